/*
 * Empty RecyclerView view holder whose protected constructor passes a null item view.
 */
package dev.brasano.s2forever.earn_point.view;

import android.support.v7.widget.RecyclerView;

public class ViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ViewAdapter$ViewHolder() {
        super(null);
    }
}
