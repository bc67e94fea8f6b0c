/*
 * Shows a dialog pinned to the bottom of the screen, with a horizontal row of share actions whose
 * keys come from settings. The constructor settles the key list: loaded keys are filtered against
 * a supported set, or the defaults are used when nothing was loaded. onCreate inflates the layout
 * and hands a copy of the list to the adapter, so changes such as hidePrivacySetting only take
 * effect if made before the dialog is first shown. Picking an item forwards its key to the
 * callback and dismisses, and dismissing drops the callback.
 */
package com.bytedance.sdk.djx.proguard.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.proguard.adapter.ItemAdapterBase;
import com.bytedance.sdk.djx.proguard.settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    protected List<String> reportItems;
    private ShareCallback listener;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.djx_draw_share_dialog_style);
        initItems();
    }

    /**
     * If filtering removes every loaded key, the list stays empty; the defaults are used only when
     * the loaded list was empty to start with. Example: loaded [x] gives an empty row, while
     * loaded [] gives [report, privacy_setting].
     */
    private void initItems() {
        this.reportItems = new ArrayList<>(loadItems());
        if (!reportItems.isEmpty()) {
            filterItems(reportItems);
        } else {
            this.reportItems = this.defaultItems();
        }
    }

    /**
     * Runs from onCreate after setContentView, because the view lookups need the inflated layout.
     */
    private void initViews() {
        View cancel1 = findViewById(R.id.djx_share_layout_cancel1);
        TextView cancel2 = findViewById(R.id.djx_share_layout_cancel2);
        cancel1.setOnClickListener(cancelClickListener);
        cancel2.setOnClickListener(cancelClickListener);
        RecyclerView recyclerView = findViewById(R.id.djx_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ItemAdapterBase shareItemAdapter = new ShareItemAdapter(getContext(), new ShareItemAdapter.ShareItemAdapterListener() {
            @Override
            public void onSelect(String item) {
                if (ShareDialog.this.listener != null) {
                    ShareDialog.this.listener.onSelect(item);
                }
                // Dismiss runs even when no listener is set, so a pick always closes the dialog.
                dismiss();
            }
        });
        shareItemAdapter.setItems(new ArrayList<String>(this.reportItems));
        recyclerView.setAdapter(shareItemAdapter);
    }

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public List<String> defaultItems() {
        List<String> list = new ArrayList<>();
        list.add("report");
        list.add("privacy_setting");
        return list;
    }

    public List<String> fallbackItems() {
        List<String> list = new ArrayList<>();
        list.add("report");
        list.add("privacy_setting");
        return list;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the callback means a dialog shown again needs setListener called anew to report
        // picks.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.djx_draw_share_layout);
        if (getWindow() != null) {
            try {
                getWindow().setWindowAnimations(R.style.djx_animation_share_style);
            } catch (Throwable ignored) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(), pinning the dialog to the bottom edge
        // at full width and content height with no decor padding.
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(lp);
            } catch (Throwable ignored) {
            }
        }
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    public List<String> loadItems() {
        return SettingsManager.getInstance().getShareItems();
    }

    // Keeps only the supported entries, in order and without duplicates
    private void filterItems(@NonNull List<String> list) {
        List<String> origin = new ArrayList<>(list);
        list.clear();
        List<String> ref = fallbackItems();
        // Example: [privacy_setting, share, report, privacy_setting] becomes [privacy_setting,
        // report]; the order of first occurrences is kept.
        for (int i = 0; i < origin.size(); i++) {
            String item = origin.get(i);
            if (ref.contains(item) && !list.contains(item)) {
                list.add(item);
            }
        }
    }

    /**
     * Removes the privacy entry only when the flag is false; it edits reportItems, which the
     * adapter copies in onCreate.
     */
    public void hidePrivacySetting(boolean privacyEnabled) {
        if (!privacyEnabled) {
            if (this.reportItems != null) {
                this.reportItems.remove("privacy_setting");
            }
        }
    }


    public interface ShareCallback {
        void onSelect(String type);
    }

}
