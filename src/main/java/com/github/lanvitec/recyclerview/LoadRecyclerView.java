/*
 * Triggers paging from scrolling: each onScrolled checks whether a LinearLayoutManager shows the
 * last adapter item and, if so, sets loading and calls the listener. The caller must later call
 * loadMoreComplete or setNoMore to clear loading, or no further page is ever requested.
 */
package com.github.lanvitec.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that asks its LoadingListener for the next page once its last item is shown. It asks
 * once until loadMoreComplete or setNoMore, and no more after setNoMore(true).
 */
public class LoadRecyclerView extends RecyclerView {

    public interface LoadingListener {

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    /**
     * True from the onLoadMore call until loadMoreComplete or setNoMore, so repeated scroll events
     * at the end do not fire repeated requests.
     */
    private boolean loading;
    private boolean noMore;

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setNoMore(boolean noMore) {
        this.loading = false;
        this.noMore = noMore;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        // Empty lists must be excluded: with zero items findLastVisibleItemPosition returns -1
        // (NO_POSITION), which equals getItemCount() - 1 and would fire a load.
        if (loadingListener == null || loading || noMore || !(layoutManager instanceof LinearLayoutManager)
                || layoutManager.getItemCount() == 0) {
            return;
        }
        // Example: with 20 items, a last visible index of 19 fires a load and 18 waits.
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }
}
