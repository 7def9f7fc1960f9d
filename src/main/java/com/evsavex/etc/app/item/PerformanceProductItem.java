/*
 * Nested adapter item for one performance product. The base item binds the product to the layout's
 * item variable. This class adds an inner grid of "name:total" entries that wrap across lines.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.PerformanceProductInfo;
import com.evsavex.etc.app.bean.PerformanceStrategyInfo;
import com.evsavex.etc.app.databinding.ItemPerformanceProductBinding;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PerformanceProductItem extends DefaultAdapter.BaseItem {
    PerformanceProductInfo data;

    public PerformanceProductItem(PerformanceProductInfo data) {
        // Passes the layout, the product and the BR.item variable id to the base item, which binds
        // them.
        super(R.layout.item_performance_product,data, BR.item);
        this.data=data;
    }
    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemPerformanceProductBinding binding = (ItemPerformanceProductBinding) viewBind;
        // The layout manager, decoration and adapter are installed only once per inner
        // RecyclerView, so offsets do not stack on rebinds.
        if (binding.rvPerformanceQuantity.getAdapter() == null) {
            // FlexboxLayoutManager wraps entries onto new lines. Scrolling is disabled both ways
            // so the grid sits still inside its parent lists.
            binding.rvPerformanceQuantity.setLayoutManager(new FlexboxLayoutManager(binding.rvPerformanceQuantity.getContext()){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rvPerformanceQuantity.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each entry gets a 10dp top gap and a right gap of half that. The halving
                    // uses integer division, so 25px on top gives 12px on the right.
                    outRect.top= DensityUtil.dip2px(view.getContext(),10);
                    outRect.right=outRect.top/2;
                }
            });
            // The cast requires the RecyclerView's context to be an Activity.
            binding.rvPerformanceQuantity.setAdapter(new DefaultAdapter((Activity) binding.rvPerformanceQuantity.getContext()));
        }
        DefaultAdapter adapter = (DefaultAdapter) binding.rvPerformanceQuantity.getAdapter();
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        // Each detail becomes a plain text item joined with a colon, for example a detail named A
        // with total 3 shows as "A:3".
        for (PerformanceStrategyInfo detail : data.details) {
            list.add(new DefaultAdapter.BaseItem(R.layout.item_performance_quantity,detail.name+":"+detail.total, BR.item));
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
