/*
 * Holds the history answer: status fields, the dramas watched lately and the newcomer task.
 * TheaterHistoryAdapter shows each HistorySkitsDTO's cover, title and play_count. NoviceInfo gives
 * progress as current out of need, with the video type the task is about.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/history_skits: the dramas watched lately and the newcomer task.
 */
public class TheaterTopHistoryBean implements Serializable {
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
        private List<HistorySkitsDTO> history_skits;
        /**
         * Stays null when the answer carries no newcomer task, so callers must check before
         * reading it.
         */
        private NoviceInfo novice_info;

        public List<HistorySkitsDTO> getHistory_skits() {
            return history_skits;
        }

        public NoviceInfo getNovice_info() {
            return novice_info;
        }

        public static class HistorySkitsDTO implements Serializable {
            private String tv_id;
            private String title;
            private String desc;
            private String cover_image;
            private String channel_type;
            private String innerDataStr;
            /**
             * A string, as the server sends it.
             */
            private String play_time;
            private int total;
            /**
             * Shown by TheaterHistoryAdapter as the episode reached, out of total.
             */
            private int play_count;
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

            public String getPlay_time() {
                return play_time;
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
        }

        public static class NoviceInfo implements Serializable {
            /**
             * Paired with current: need 5 and current 2 leaves three to go.
             */
            private int need;
            private int current;
            private String video_type;

            public int getNeed() {
                return need;
            }

            public int getCurrent() {
                return current;
            }

            public String getVideo_type() {
                return video_type;
            }
        }
    }
}
