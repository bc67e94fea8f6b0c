/*
 * Only the nested DayRecommendBeans has content: a mutable bean for a recommended drama with a
 * getter and a setter for each field. The popups read its id, channel type and innerDataStr to
 * open the player, and its cover, title, people_num and red_count to fill their layouts.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoConfig implements Serializable {

    /**
     * DataBeans has no fields of its own; it only serves as the scope for DayRecommendBeans.
     */
    public static class DataBeans implements Serializable {

        /** A drama recommended in a popup. */
        public static class DayRecommendBeans implements Serializable {
            /**
             * tv_id, channel_type and innerDataStr are passed together to
             * DPPlayVideoKSActivity.startAction to open this drama.
             */
            private String tv_id;
            private String title;
            private String cover_image;
            private String channel_type;
            private String innerDataStr;
            private String tv_type;
            private int play_count;
            private int total;
            /**
             * red_count is an int here, unlike the string in VideoPlayData, and the popups turn it
             * into text with String.valueOf.
             */
            private int red_count;
            /**
             * This amount is a double here, while RedData's BigRedInfo carries its cash amounts as
             * strings.
             */
            private double video_level_cash;
            /**
             * people_num is a string that the hot popup shows as it is, in front of its viewer
             * label.
             */
            private String people_num;
            /**
             * The setter keeps the caller's list itself rather than a copy, so later changes made
             * through either reference are seen by both.
             */
            private List<Integer> unlock_list;

            public String getTv_id() {
                return tv_id;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public String getTv_type() {
                return tv_type;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public int getPlay_count() {
                return play_count;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getRed_count() {
                return red_count;
            }

            public void setRed_count(int red_count) {
                this.red_count = red_count;
            }

            public double getVideo_level_cash() {
                return video_level_cash;
            }

            public void setVideo_level_cash(double video_level_cash) {
                this.video_level_cash = video_level_cash;
            }

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
