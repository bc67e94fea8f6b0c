/*
 * Holds a response with a code, a message and data. Its skit_info carries the three values that
 * identify another drama to open: tv_id, channel_type and innerDataStr. The fields have getters
 * only; nothing here sets them.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

/**
 * The answer of video/view_others: another drama to play.
 */
public class ViewOtherData implements Serializable {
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
        private SkitInfo skit_info;

        public SkitInfo getSkit_info() {
            return skit_info;
        }

        public static class SkitInfo implements Serializable {
            /**
             * These three values match the arguments the popups pass to
             * DPPlayVideoKSActivity.startAction.
             */
            private String tv_id;
            private String channel_type;
            private String innerDataStr;

            public String getTv_id() {
                return tv_id;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }
        }
    }
}
