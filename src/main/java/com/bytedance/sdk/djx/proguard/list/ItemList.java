/*
 * Keeps an ordered list of share items in a private copy, so a null source gives an empty list and
 * later edits to the source don't reach it.
 */
package com.bytedance.sdk.djx.proguard.list;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    @NonNull
    private final List<ShareItem> items;

    public ItemList(List<? extends ShareItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = new ArrayList<>(items);
        }
    }

    public ShareItem get(int position) {
        return this.items.get(position);
    }

    /**
     * Returns the inner list itself, not a copy.
     */
    public List<? extends ShareItem> getItems() {
        return this.items;
    }

    public void addItems(int position, List<? extends ShareItem> itemList) {
        items.addAll(position, itemList);
    }

    public void clear() {
        items.clear();
    }

}
