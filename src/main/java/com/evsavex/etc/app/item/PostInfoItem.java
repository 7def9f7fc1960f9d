/*
 * Binds one step of a shipment-tracking timeline. The row's position among total decides whether
 * the latest marker shows, whether the connecting dash below is drawn, and which color the dot
 * takes.
 */
package com.evsavex.etc.app.item;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.databinding.ItemPostInfoBinding;

public class PostInfoItem extends BaseItem {
    public TrackBean data;

    public PostInfoItem(TrackBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_post_info;
    }
    /**
     * Set on each bind from the base class's stored binding.
     */
    private ItemPostInfoBinding itemPostInfoBinding;

    @Override
    public void onBinding(int total, int pos, ViewDataBinding viewBinding) {
        super.onBinding(total, pos, viewBinding);
        itemPostInfoBinding = ((ItemPostInfoBinding) getViewDataBinding());
        // Only the first row shows the latest marker.
        if (pos == 0) {
            itemPostInfoBinding.latest.setVisibility(View.VISIBLE);
        } else {
            itemPostInfoBinding.latest.setVisibility(View.GONE);
        }
        // The last row hides the dash, so the timeline line stops at the final step.
        if (pos == total - 1) {
            itemPostInfoBinding.dash.setVisibility(View.GONE);
        } else {
            itemPostInfoBinding.dash.setVisibility(View.VISIBLE);
        }
        // The first row takes one color, the last row another, and middle rows grey. With a single
        // row, pos 0 is both first and last: the marker shows, the dash is hidden, and the
        // first-row color wins because it is checked first.
        if (pos == 0) {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#00C556"));
        } else if (pos == total - 1) {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#1690FF"));
        } else {
            itemPostInfoBinding.dot.setSolidColor(Color.parseColor("#AAAAAA"));
        }
    }

}
