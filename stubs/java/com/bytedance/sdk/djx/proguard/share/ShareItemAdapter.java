// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: the share sheet's entries, each a tappable label.
package com.bytedance.sdk.djx.proguard.share;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.proguard.adapter.ItemAdapterBase;

public class ShareItemAdapter extends ItemAdapterBase {
    private final Context context;
    private final ShareItemAdapterListener listener;

    public interface ShareItemAdapterListener {
        void onSelect(String item);
    }

    public ShareItemAdapter(Context context, ShareItemAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private static String label(String item) {
        switch (item) {
            case "report":
                return "举报";
            case "privacy_setting":
                return "隐私设置";
            default:
                return item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(label(item));
        text.setOnClickListener(v -> listener.onSelect(item));
    }
}
