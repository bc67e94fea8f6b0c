/*
 * Wraps a single RedData.DataBean behind a getter and has no other fields or logic.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

/**
 * A round red packet: claimable plainly (only_level_cash) or, after an ad, with more
 * (video_level_cash). Same shape as RedData.
 */
public class CircleData implements Serializable {
    private RedData.DataBean data;

    public RedData.DataBean getData() {
        return data;
    }
}
