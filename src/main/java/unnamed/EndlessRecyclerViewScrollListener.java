/*
 * Watches a RecyclerView's scrolling and asks for the next page once the user nears the end of the
 * list. State carries over between scroll events: previousTotal and loading together show whether
 * the last request has filled in yet. A new load can fire only after the item count has grown. If
 * the count shrinks, the paging state is reset.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold of the end. Only one
 * load runs at a time.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    public int visibleThreshold = 3;
    // The current offset index of data you have loaded
    public int currentPage = 0;
    // The total number of items in the dataset after the last load
    public int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;
    // Sets the starting page index
    public int startingPageIndex = 0;

    /**
     * The constructor accepts only a LinearLayoutManager, but the field is typed broadly so
     * onScrolled can test which subtype it holds.
     */
    public RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Example with visibleThreshold 3 and 20 items loaded (previousTotal 20, loading false).
        // When the last visible position is 17, 17+3=20 is not greater than 20, so nothing
        // happens. At 18, 21 is greater than 20, so page 1 is requested and loading turns true. It
        // turns false again only once the count goes above 20.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // In a staggered grid each span reports its own last position, and the largest one is
            // used.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItemPosition) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count shrank, assume the list is invalidated
        // and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            // The page count restarts, so the next onLoadMore after a reset asks for
            // startingPageIndex+1.
            this.currentPage = this.startingPageIndex;
            this.previousTotal = totalItemCount;
            // With an empty list, loading is set to true so that the first items to arrive count
            // as a finished load. Without this, a load request would fire at once.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotal)) {
            // Any growth in the count counts as the end of the pending load, even if the items
            // came from somewhere else.
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.

        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Incremented before the call, so from start index 0 the first request is for page 1.
            currentPage++;
            // totalItemCount is passed as it was before this load, and loading is set only after
            // the call returns.
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount);
}
