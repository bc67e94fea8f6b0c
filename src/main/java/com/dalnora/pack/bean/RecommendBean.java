/*
 * Holds the recommendation answer: status fields and a list of dramas. Each drama has its id,
 * texts, cover, channel, episode total, episodes watched and red packets left. BannerRecommendBean
 * reuses the same shape for banner dramas.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/show_recommend: dramas to recommend.
 */
public class RecommendBean implements Serializable {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Stays null when the answer has no recommend_skits.
         */
        private List<RecommendSkitsDTO> recommend_skits;

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public static class RecommendSkitsDTO implements Serializable {
            private String tv_id;
            private String title;
            private String desc;
            private String cover_image;
            private String channel_type;
            private String innerDataStr;
            private int total;
            /**
             * Set beside total, e.g. 3 of 40 episodes.
             */
            private int play_count;
            /**
             * Kept as a string, as sent, and the only field with a setter, so callers can change
             * the count after loading.
             */
            private String red_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public int getTotal() {
                return total;
            }

            public int getPlay_count() {
                return play_count;
            }

            public String getRed_count() {
                return red_count;
            }

            public void setRed_count(String red_count) {
                this.red_count = red_count;
            }
        }
    }
}
