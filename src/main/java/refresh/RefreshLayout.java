/*
 * A FrameLayout that watches any RecyclerView added as a child. When a downward scroll reaches the
 * bottom, it asks its listener for the next page. The loading flag lets only one request run until
 * the caller reports back through finishRefresh or either finishLoadMore. noMoreData, set through
 * the three-argument finishLoadMore, blocks further requests until resetNoMoreData.
 */
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import refreshlistener.RefreshLoadMoreListener;

/**
 * Holds a list and asks for its next page when it is scrolled to the end, until there is no more.
 */
public class RefreshLayout extends FrameLayout {
    private RefreshLoadMoreListener listener;
    private boolean loading;
    private boolean noMoreData;
    private boolean enableRefresh = true;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only direct RecyclerView children are watched. A list nested deeper gets no scroll
        // listener.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 keeps this to scrolls towards the end, and a false
                    // canScrollVertically(1) means the list cannot move further down. Scrolling up
                    // at the bottom asks for nothing.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** Asks for the next page unless one is loading or there is no more. */
    public void loadMore() {
        // Without a listener the call does nothing and loading stays false.
        if (!loading && !noMoreData && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void finishRefresh() {
        loading = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    /**
     * Clears loading and stores noMoreData. Passing true ends paging until resetNoMoreData.
     */
    public void finishLoadMore(int delayMillis, boolean success, boolean noMoreData) {
        loading = false;
        this.noMoreData = noMoreData;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }
}
