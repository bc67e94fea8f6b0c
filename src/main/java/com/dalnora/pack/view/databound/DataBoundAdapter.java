/*
 * Inflates every row from the one data-binding layout id given at construction, and hands each
 * holder to the subclass's bindItem. All rows share one view type, since layoutId is fixed and
 * getItemViewType is not overridden.
 */
package com.dalnora.pack.view.databound;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are one data-binding layout; subclasses fill each row.
 */
public abstract class DataBoundAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<T>> {
    private final int layoutId;

    public DataBoundAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindItem(DataBoundViewHolder<T> holder, int position);

    @NonNull
    @Override
    public DataBoundViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the rows itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<T> holder, int position) {
        bindItem(holder, position);
        // Applies the values bindItem just set at once, so a recycled row shows this position's
        // data now rather than on the next frame.
        holder.binding.executePendingBindings();
    }
}
