/*
 * Holds a response: a code, a message and a DataBean. The DataBean's BigRedInfo carries the cash
 * and gold amounts as strings, and a flag says whether a video is forced. The fields have getters
 * only; nothing in this class sets them.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

/**
 * The answer of video/win_reward: the episode's red packet, claimable plainly (only_level_cash) or,
 * after an ad, with more (video_level_cash) and gold.
 */
public class RedData implements Serializable {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private BigRedInfo show_big_red_info;
        private boolean show_force_video;

        public BigRedInfo getShow_big_red_info() {
            return show_big_red_info;
        }

        public boolean isShow_force_video() {
            return show_force_video;
        }
    }

    public static class BigRedInfo implements Serializable {
        /**
         * The amounts are strings, so callers must parse them before doing any arithmetic.
         */
        private String only_level_cash;
        private String video_level_cash;
        private String gold_reward;

        public String getOnly_level_cash() {
            return only_level_cash;
        }

        public String getVideo_level_cash() {
            return video_level_cash;
        }

        public String getGold_reward() {
            return gold_reward;
        }
    }
}
