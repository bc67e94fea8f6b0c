/*
 * A mutable bean with a getter and a setter for each field. Because it is Serializable, a whole
 * object can travel as an Intent extra.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

/**
 * A drama, or one of its episodes, as the video lists and PlayVideoActivity show it; passed as the extra videoData.
 */
public class VideoPlayData implements Serializable {
    private String tv_id;
    private String title;
    private String desc;
    private String cover_image;
    private String channel_type;
    /**
     * total is the episode count, and PlayVideoActivity builds one page for each episode.
     */
    private int total;
    /**
     * PlayVideoActivity reads play_count on the drama as the episode to resume; on each episode it
     * builds, play_count holds that episode's number.
     */
    private int play_count;
    /**
     * red_count is a string; PlayVideoActivity parses it and uses 0 when it is not a whole number.
     */
    private String red_count;
    /**
     * position is the 1-based episode number that PlayVideoActivity sets on each episode it
     * builds.
     */
    private int position;
    /**
     * status is copied unchanged from the drama onto each of its episodes.
     */
    private int status;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getRed_count() {
        return red_count;
    }

    public void setRed_count(String red_count) {
        this.red_count = red_count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
