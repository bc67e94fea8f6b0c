package com.dalnora.pack.bean;

/**
 * The answer of video/show_banners: the banner's dramas, in the same shape as show_recommend's.
 */
public class BannerRecommendBean extends RecommendBean {
}
