/*
 * Floats text lines right to left across a FrameLayout, driven by one Runnable that reposts itself
 * on the view's queue. startBarrage fetches the lines once through RedPacketApi and starts the
 * loop at the same moment. Until the fetch returns, the loop keeps ticking but skips while lines
 * is empty. pauseBarrage stops the posting, and stopBarrage also removes the lines already on
 * screen.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.utils.RedPacketApi;

import java.util.ArrayList;
import java.util.List;

import common.SpHelper;

/**
 * Lines that float across the view, one every LINE_MILLIS: the users' latest withdrawals from the
 * server. Off while the barrage setting (BARRAGE_SWITCH) is off.
 */
public class BarrageView2 extends FrameLayout {
    static final long LINE_MILLIS = 1500;
    private final List<String> lines = new ArrayList<>();
    /**
     * Guards both the loop and startBarrage, so a second start while running neither refetches nor
     * posts a second loop.
     */
    private boolean running;
    private int next;

    private final Runnable nextLine = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!lines.isEmpty()) {
                // next counts every line shown and wraps through the list, so with three lines the
                // order is 0, 1, 2, 0, and so on.
                floatLine(lines.get(next++ % lines.size()));
            }
            postDelayed(this, LINE_MILLIS);
        }
    };

    public BarrageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBarrage() {
        // The setting counts as on when it was never stored.
        if (running || !SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
            return;
        }
        running = true;
        // The callback clears lines first, so a refetch after a pause and a new start does not
        // duplicate entries.
        RedPacketApi.fetchScrollList(list -> {
            lines.clear();
            for (ScrollData.DataBeans.MoneyListBeans item : list) {
                lines.add(item.getName() + " 刚刚提现了" + item.getMoney() + "元");
            }
        });
        post(nextLine);
    }

    public void pauseBarrage() {
        running = false;
        removeCallbacks(nextLine);
    }

    public void stopBarrage() {
        pauseBarrage();
        removeAllViews();
    }

    private void floatLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(Color.WHITE);
        line.setBackgroundColor(0x66000000);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // next has already been incremented, so lines cycle through slots 1, 2, 0: three rows two
        // text heights apart.
        line.setY((next % 3) * line.getTextSize() * 2);
        // Each line starts just past the right edge and ends one width beyond the left over three
        // LINE_MILLIS, so up to three lines move at once, and each removes itself at the end.
        line.setX(getWidth());
        line.animate().x(-getWidth()).setDuration(LINE_MILLIS * 3).withEndAction(() -> removeView(line)).start();
    }
}
