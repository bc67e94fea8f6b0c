/*
 * Binds reward tasks into rows showing the task's description, its reward amount, a now/need
 * counter and a progress bar, and styles the action button from the task's status. Tapping the
 * button passes the row's task to the listener set through setOnClickListener, whatever the status
 * is. The button text, background and color change only for the three known statuses.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemFuliLayoutBinding;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskFuliAdapter extends DataBoundAdapter<ItemFuliLayoutBinding> {
    public TaskFuliAdapter(List<SignBean.DataDTO.TaskListDTO> list) {
        super(R.layout.item_fuli_layout);
        this.mList = list;
    }

    public List<SignBean.DataDTO.TaskListDTO> mList = new ArrayList<>();
    public View view;

    @Override
    public void bindItem(DataBoundViewHolder<ItemFuliLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getDesc());
        // A show reward of 0.5 reads "0.5元", and now 2 with need 5 reads "(2/5)".
        holder.binding.textRedDes2.setText(mList.get(position).getShow_reward() + "元");
        holder.binding.textTitle2.setText("(" + mList.get(position).getNow_count() + "/" + mList.get(position).getNeed_count() + ")");
        try {
            // process is a fraction scaled to a percentage, so 0.4 gives 40. The cast truncates,
            // so 0.999 gives 99. A failure (no process) shows an empty bar.
            holder.binding.taskProgress.setProgress((int) (mList.get(position).getProcess() * 100));
        } catch (Exception e) {
            holder.binding.taskProgress.setProgress(0);
        }
        // Status 0 means go do it, 1 means claim, and 2 means claimed. Any other value, or none,
        // keeps the button a recycled row already showed.
        switch (mList.get(position).getStatus() == null ? -1 : mList.get(position).getStatus()) {
            // Go-do is red text on btn_go, claim is white on btn_linqu, and claimed is white on
            // btn_havelinqu. Each case sets all three properties, so a reused row does not keep
            // the previous style.
            case 0:
                holder.binding.btnLinqu.setText("去完成");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.btn_go));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#F34D38"));
                break;
            case 1:
                holder.binding.btnLinqu.setText("领取");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.btn_linqu));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                holder.binding.btnLinqu.setText("已领取");
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.btn_havelinqu));
                break;
        }
        // The position is captured at bind time, and the task is read from the list when tapped,
        // so it reflects the list as it is then. The listener must be set first, because
        // onTaskClick is called without a null check.
        holder.binding.btnLinqu.setOnClickListener(v -> {
            iClickService.onTaskClick(mList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }


    OnTaskFuliClickListener iClickService;

    public void setOnClickListener(OnTaskFuliClickListener iClickService) {
        // The adapter reads this listener at tap time, so replacing it also affects rows that are
        // already bound.
        this.iClickService = iClickService;
    }

    public interface OnTaskFuliClickListener {
        void onTaskClick(SignBean.DataDTO.TaskListDTO bean);
    }
}
