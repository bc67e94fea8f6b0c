/*
 * Holds the parsed newcomer-task answer as code, message and a data object whose novice_info gives
 * how many are needed, how many are done, and a video type. Fields are filled by name during
 * parsing and only read afterwards.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;

/**
 * The answer of video/start_video: the newcomer task.
 */
public class NotifyData implements Serializable {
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
        private NoviceInfo novice_info;

        public NoviceInfo getNovice_info() {
            return novice_info;
        }

        public static class NoviceInfo implements Serializable {
            /**
             * need and current default to 0 when their keys are absent.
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
