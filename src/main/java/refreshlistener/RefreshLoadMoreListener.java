/*
 * Callbacks from RefreshLayout, which passes itself so the receiver can call finishRefresh or
 * finishLoadMore when its data arrives.
 */
package refreshlistener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

/**
 * Told when the list should be loaded again, or its next page loaded.
 */
public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
