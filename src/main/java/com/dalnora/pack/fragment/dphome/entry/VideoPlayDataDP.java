/*
 * Describes one episode in the player's episode list. It repeats the drama-level fields (id,
 * title, cover, type, total, counts, collect flag, unlocked list) next to the episode's own
 * position and status. Unlike the parsed detail bean it has setters, so entries can be built and
 * filled in code. It is Serializable so it can be passed in intents.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

/**
 * One episode of a drama in the player's episode list: its number (position) and whether it is open (status 1) or locked (0).
 */
public class VideoPlayDataDP implements Serializable {
    private String tv_id;
    private String title;
    private String cover_image;
    private String tv_type;
    private int total;
    private int position;
    private int play_count;
    private int red_count;
    /**
     * status holds only this episode's open or locked flag, while the open episode numbers travel
     * separately in unlock_list; set both together so they agree.
     */
    private int status;
    /**
     * Like the other ints, 0 until set.
     */
    private int is_collect;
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

    public String getTv_type() {
        return tv_type;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getRed_count() {
        return red_count;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        // Stores the caller's list itself, so later changes to that list show here too.
        this.unlock_list = unlock_list;
    }
}
