/*
 * Plain public fields named after the JSON keys, filled from the remote config. The two delays are
 * longs, and the drama of the day reuses VideoConfig's type.
 */
package com.dalnora.pack.entity;

import com.dalnora.pack.video.entity.VideoConfig;

/**
 * The remote config: the review switches, the permission request, the notice shown on start and the
 * drama of the day.
 */
public class ConfigBean {
    public boolean forbid_screen;
    public boolean forbid_red_envelope;
    public boolean hs_flag;
    public boolean req_perm_flag;
    public boolean location_flag;
    public long per_dialog_delay;
    public String notice_content;
    public long notice_delay;
    public VideoConfig.DataBeans.DayRecommendBeans day_recommend;
}
