/*
 * Shows episode-number cells for a drama in a RecyclerView. Data lands in tvEntitiesDp either
 * directly from setDataDP or from setData, which converts each VideoPlayData into a
 * VideoPlayDataDP. handleType binds each cell: it sets the number text, shows the lock for status
 * 0 unless adType is 1, and highlights the cell whose position equals current_order. Clicking a
 * cell passes its VideoPlayDataDP and episode number to the registered listener.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvidex.kdjc.R;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import common.DjxLogger;

public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
//每个item对应一条list数据
private List<VideoPlayData> tvEntities = new ArrayList<>();

    private List<VideoPlayDataDP> tvEntitiesDp = new ArrayList<>();
private Context context;
    private ItemClickListener onItemClickListener;
    /**
     * Compared with each episode's position value, not with the adapter index. It is set only in
     * the constructor, so the highlighted episode stays fixed for this adapter.
     */
    private int current_order;
    private static final String TAG = "TvBottomAdapter";

public TvBottomAdapter(Context context,int current_order) {
        this.context = context;
        this.current_order = current_order;
}

    public interface ItemClickListener {
        /**
         * position is the episode's own position value, which need not equal the cell's adapter
         * index.
         */
        void onItemClick(VideoPlayDataDP entity, int position);
    }

//循环使用ViewHolder，其条目为同一布局
public final class ViewHolder extends RecyclerView.ViewHolder {

    TextView tv_episode_num;

    RelativeLayout rl_lock;
    View select_view;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_episode_num = itemView.findViewById(R.id.tv_episode_num);
        rl_lock = itemView.findViewById(R.id.rl_lock);
        select_view = itemView.findViewById(R.id.select_view);
    }


}

    private void handleType(RecyclerView.ViewHolder holderBase, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        ViewHolder holder = (ViewHolder) holderBase;
        VideoPlayDataDP videoData = tvEntitiesDp.get(position);
        holder.tv_episode_num.setText("" + videoData.getPosition());

        // Status 0 with adType 0 shows the lock, and status 0 with adType 1 hides it. Any non-zero
        // status hides it.
        if (videoData.getStatus() == 0) {
            if (AppConfig.adType == 1) {
                holder.rl_lock.setVisibility(View.GONE);
            } else {
                holder.rl_lock.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rl_lock.setVisibility(View.GONE);
        }

        DjxLogger.logInfo(TAG, "current_order " + current_order + " position " + position);

        // With current_order 3, the cell whose position is 3 gets select_view and #FF4B00 text,
        // and every other cell gets white text. Both branches are needed because cells are
        // recycled.
        if (videoData.getPosition() == current_order) {
            holder.select_view.setVisibility(View.VISIBLE);
            holder.tv_episode_num.setTextColor(Color.parseColor("#FF4B00"));
        } else {
            holder.select_view.setVisibility(View.GONE);
            holder.tv_episode_num.setTextColor(Color.parseColor("#ffffff"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(videoData, videoData.getPosition());
                }
            }
        });
    }

//返回ViewHolder类的实例
@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context from the constructor rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.tv_video_bottom_item_layout, parent, false);
        return new ViewHolder(itemView);
}

//更新数据的方法
    public void setData(List<VideoPlayData> newObjects) {
        // An empty list is ignored and leaves both lists and the cells as they were.
        if(newObjects.size() > 0) {
            DjxLogger.logInfo(TAG, "objects " + newObjects.size());
            tvEntities.clear();
            tvEntities.addAll(newObjects);
            // The cells show the DP list: each episode goes in as its number and lock state.
            tvEntitiesDp.clear();
            // Only position, status and title are carried over, so the click listener sees no
            // other VideoPlayData fields.
            for (VideoPlayData data : newObjects) {
                VideoPlayDataDP episode = new VideoPlayDataDP();
                episode.setPosition(data.getPosition());
                episode.setStatus(data.getStatus());
                episode.setTitle(data.getTitle());
                tvEntitiesDp.add(episode);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces only tvEntitiesDp and leaves tvEntities as the last setData call left it. An empty
     * list is ignored.
     */
    public void setDataDP(List<VideoPlayDataDP> newObjects) {
        if(newObjects.size() > 0) {
            DjxLogger.logInfo(TAG, "objects " + newObjects.size());
            tvEntitiesDp.clear();
            tvEntitiesDp.addAll(newObjects);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return tvEntitiesDp == null ? 0 : tvEntitiesDp.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Unlike the other adapters, binding here is not wrapped in a try, so an exception
            // propagates to RecyclerView.
            handleType(holder,position);
    }

    public void setOnItemClickListener(ItemClickListener commandPositionListener) {
        this.onItemClickListener = commandPositionListener;
    }
}
