/*
 * A holder read through getters, with fields named after the JSON keys. code and message give the
 * status of the answer, and data.video_types lists the channel names as plain strings. DataChannel
 * pairs a name with a select flag and, unlike the rest, has setters, so screens can build and
 * toggle channels themselves.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/video_types: the theater's channels.
 */
public class ChannelBean implements Serializable {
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
         * Stays null when the answer carries no video_types.
         */
        private List<String> video_types;

        public List<String> getVideo_types() {
            return video_types;
        }

        public static class DataChannel implements Serializable {
            private String name;
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * The only mutable flag here, so which channel is selected is kept on the item itself.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
