/*
 * Holds one parsed drama-detail answer in three nested levels: a status code and message, a data
 * wrapper, and res_data with the drama itself. There are only getters, so values arrive through
 * reflection-based JSON parsing that fills the fields by their snake_case names, which must match
 * the server's keys exactly. Every level is Serializable, so the whole answer can travel in an
 * Intent or Bundle.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/video: one drama with this user's progress, red packets and open episodes.
 */
public class DPTheaterDetailsBean implements Serializable {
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
         * Null when the answer has no data object, so callers must check both getData() and this
         * before reading the drama.
         */
        private ResDataDTO res_data;

        public ResDataDTO getRes_data() {
            return res_data;
        }

        public static class ResDataDTO implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;
            private String tv_type;
            /**
             * These ints read 0 when the key is missing, so a real zero cannot be told from an
             * absent value.
             */
            private int total;
            private int play_count;
            private int red_count;
            private int collect_skits_status;
            private String gold_reward1;
            private String gold_reward2;
            private String gold_reward3;
            /**
             * Null when the key is absent, so check before iterating.
             */
            private List<Integer> unlock_list;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getTv_type() {
                return tv_type;
            }

            public int getTotal() {
                return total;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }

            public int getCollect_skits_status() {
                return collect_skits_status;
            }

            public String getGold_reward1() {
                return gold_reward1;
            }

            public String getGold_reward2() {
                return gold_reward2;
            }

            public String getGold_reward3() {
                return gold_reward3;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }
        }
    }
}
