/*
 * Gives the refresh, load-more and item-click callbacks of RecyclerViewBase empty bodies, so
 * subclasses override only the ones they need.
 */
package com.base.library.adapter;

import com.base.library.widget.RecyclerViewBase;

public abstract class BaseEventListener implements RecyclerViewBase.RecyclerViewEventListener {

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onItemClick(int position) {

    }
}
