/*
 * Builds a row of four equal-width text tabs in code, one for each entry of KEYS, labelled from
 * LABELS at the same index. A tap recolours the tabs through setSelectedTab and only then tells
 * the listener, so the highlight has already moved when the caller hears of the click.
 * getIndexByKey turns a key into the index that setSelectedTab and the listener use. refreshBadge
 * reads the cash balance from UserManager to mark the last tab.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.UserManager;

/**
 * The home screen's bottom tabs. Each tab has a key that other screens name it by; a tap tells the
 * listener the tab's index. The "mine" tab shows a dot while the user has something to claim.
 */
public class BottomNavigationView extends LinearLayout {
    /**
     * Index i here is tab i, label i and the id passed to the listener, so KEYS and LABELS must
     * stay the same length and order.
     */
    public static final String[] KEYS = {"key_theater_page", "key_video_page", "key_book_city_page", "key_withdraw_page"};
    private static final String[] LABELS = {"剧场", "推荐", "短剧", "我的"};
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int id);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        for (int i = 0; i < KEYS.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(LABELS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A copy for the lambda, since the loop variable is not effectively final.
            int index = i;
            tab.setOnClickListener(v -> {
                setSelectedTab(index);
                if (listener != null) {
                    listener.onClick(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The first tab starts highlighted, and the listener is not told.
        setSelectedTab(0);
    }

    /** The tab's index, or 0 for a key no tab has. */
    public int getIndexByKey(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return i;
            }
        }
        // So an unknown or null key selects the first tab; KEYS[i].equals(null) is false.
        return 0;
    }

    public void setSelectedTab(int index) {
        // Only the child at index turns red, so an index outside 0 to 3 leaves every tab grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FE4742") : Color.parseColor("#666666"));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the "mine" tab while the user's cash can be withdrawn. */
    public void refreshBadge() {
        // The last child is the mine tab, because the constructor adds the tabs in KEYS order and
        // adds nothing else.
        TextView mine = (TextView) getChildAt(KEYS.length - 1);
        boolean claimable = UserManager.getInstance().getCashBalance() > 0;
        // The text is rebuilt from the label each time, so repeated calls never stack dots, and a
        // balance of exactly 0 clears the dot.
        mine.setText(claimable ? LABELS[KEYS.length - 1] + " •" : LABELS[KEYS.length - 1]);
    }
}
