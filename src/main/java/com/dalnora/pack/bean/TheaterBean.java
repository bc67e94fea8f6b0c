/*
 * Holds a paged-list response as plain data. A wrapper carries code, message, ecp and a DataDTO,
 * whose payload is a list of ChoiceSkitsDTO items plus total_page. Each class is a getter/setter
 * shell with no validation, and all implement Serializable so the tree can go through Java
 * serialization. NoticeInfo is a separate nested type holding two Integer counts and two type
 * strings.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

public class TheaterBean implements Serializable {
    private Integer ecp;
    private String message;
    private Integer code;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * current and need are both boxed Integers. Once both are null-checked they compare directly,
     * so current 2 against need 5 gives 2 < 5, which is true.
     */
    public static class NoticeInfo implements Serializable {
        private Integer current;
        private Integer need;
        private String tx_type;
        private String video_type;

        public Integer getCurrent() {
            return current;
        }

        public Integer getNeed() {
            return need;
        }

        public String getTx_type() {
            return tx_type;
        }

        public String getVideo_type() {
            return video_type;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setNeed(Integer need) {
            this.need = need;
        }

        public void setTx_type(String tx_type) {
            this.tx_type = tx_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }
    }

    /**
     * total_page is boxed and reads null when never set. choice_skits also stays null until
     * setChoice_skits runs.
     */
    public static class DataDTO implements Serializable {
        private List<ChoiceSkitsDTO> choice_skits;
        private Integer total_page;

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public Integer getTotal_page() {
            return total_page;
        }

        public void setChoice_skits(List<ChoiceSkitsDTO> choice_skits) {
            this.choice_skits = choice_skits;
        }

        public void setTotal_page(Integer total_page) {
            this.total_page = total_page;
        }

        /**
         * Mixes primitive and boxed types. play_count, total and video_type are ints that default
         * to 0, whereas red_count is a String. tv_type is a String while video_type is an int, so
         * the two type fields cannot be compared without conversion.
         */
        public static class ChoiceSkitsDTO implements Serializable {
            private String channel_type;
            private String cover_image;
            /**
             * The only camelCase field among snake_case siblings. Its accessors keep that
             * spelling, so its bean property name is innerDataStr.
             */
            private String innerDataStr;
            private int play_count;
            private String red_count;
            private String title;
            private int total;
            private String tv_id;
            private String tv_type;
            /**
             * unlock_list holds boxed Integers. contains(3) autoboxes and matches by value, but
             * remove(3) selects the int overload and removes the element at index 3. The list may
             * also be null when it was never set.
             */
            private List<Integer> unlock_list;
            private int video_type;

            public String getChannel_type() {
                return channel_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public int getPlay_count() {
                return play_count;
            }

            public String getRed_count() {
                return red_count;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }

            public String getTv_id() {
                return tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public int getVideo_type() {
                return video_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public void setRed_count(String red_count) {
                this.red_count = red_count;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }

            public void setVideo_type(int video_type) {
                this.video_type = video_type;
            }
        }
    }
}
