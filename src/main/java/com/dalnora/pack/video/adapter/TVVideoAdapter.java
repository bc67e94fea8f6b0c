/*
 * Lists drama videos in a RecyclerView, with each row a TVItemHolder inflated from
 * tv_video_item_layout. setData copies a non-empty list and refreshes the rows. onBindViewHolder
 * hands the item, context, position and whole list to the holder's setData, then sets the title,
 * the episode total and the visibility of left_rl2 and the lock overlay. getData returns the
 * adapter's own backing list.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvidex.kdjc.R;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolder;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import common.AppContextHolder;
import common.ChannelHelper;
import common.DjxLogger;

public class TVVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    private TVItemHolder tVItemHolder;
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private static final String TAG = "TVVideoAdapter";

    private Context mContext;
    private int unLockCur = 0;
    public TVVideoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            DjxLogger.d(TAG, " onBindViewHolder:" + position + " mVideoItemEntity.size() " + mVideoItemEntity.size());
            // With no data, binding stops before touching the holder.
            if(mVideoItemEntity == null || mVideoItemEntity.size() == 0){
                return;
            }
            if (holder instanceof TVItemHolder) {
                tVItemHolder = (TVItemHolder) holder;
                DjxLogger.d(TAG, " onBindViewHolder: mVideoItemEntity.get(position).getStatus()" + mVideoItemEntity.get(position).getStatus());
                tVItemHolder.setData(mVideoItemEntity.get(position),mContext,position,mVideoItemEntity);
                // Hidden only when adType is 1 and the channel is not "vivo". For example, adType
                // 1 on "vivo" shows it, and adType 0 shows it on any channel.
                if(AppConfig.adType == 1 && !ChannelHelper.getChannel(AppContextHolder.getContext()).equals("vivo")){
                    tVItemHolder.left_rl2.setVisibility(View.GONE);
                }else{
                    tVItemHolder.left_rl2.setVisibility(View.VISIBLE);
                }
                // Status 1 always hides the lock. Any other status shows it unless the same adType
                // and channel rule hides it.
                if(mVideoItemEntity.get(position).getStatus() == 1){
                    tVItemHolder.videoLayout.lockView.setVisibility(View.GONE);
                }else{
                    if(AppConfig.adType == 1 && !ChannelHelper.getChannel(AppContextHolder.getContext()).equals("vivo")){
                        tVItemHolder.videoLayout.lockView.setVisibility(View.GONE);
                    }else{
                        tVItemHolder.videoLayout.lockView.setVisibility(View.VISIBLE);
                    }
                }
                tVItemHolder.tv_title.setText(mVideoItemEntity.get(position).getTitle());
                // A total of 80 gives "（已完结 共80集）".
                tVItemHolder.tv_title2.setText("（已完结 共" + mVideoItemEntity.get(position).getTotal() + "集）");
            }
        }catch (Exception ex){
            // Exceptions from binding, including those from the holder's setData, are logged and
            // swallowed, so one bad item does not stop the list.
            DjxLogger.logInfo(TAG, "AnswerVideoAdapter error:" + ex.getMessage());
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_video_item_layout, parent, false);
        return new TVItemHolder(itemView);
    }

    public void setData(List<VideoPlayData> argList) {
        // An empty list leaves both the data and the rows untouched, with no refresh.
        if(argList.size() > 0) {
            mVideoItemEntity.clear();
            mVideoItemEntity.addAll(argList);
            notifyDataSetChanged();
        }
    }

    /**
     * Callers receive the live list, so changing it alters what the adapter binds, and they must
     * trigger a refresh themselves.
     */
    public List<VideoPlayData> getData(){
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }

    public void setUnLockCur(int cur){
        unLockCur = cur;
    }
}
