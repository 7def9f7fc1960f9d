/*
 * Shows a read-only handling record: the time and remark from intent extras, and a three-column
 * grid of image URLs. Tapping an image opens ImagePageActivity with that URL. The image section is
 * made visible only when the URL list is not empty.
 */
package com.evsavex.etc.app.activity.work_order;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionDetailsBinding;
import com.evsavex.etc.app.databinding.ItemActivitySolutionDetailsBinding;

import java.util.List;

public class SolutionDetailsActivity extends StaffTopBarBaseActivity {
    ActivityWorkOrderSolutionDetailsBinding binding;
    String solutionTime;
    String solutionRemark;

    /**
     * Image URLs passed as a Serializable list under "listCredentals". The list may be absent or
     * empty.
     */
    List<String> listCredentals;

    @Override
    public int getContentView() {
        return R.layout.activity_work_order_solution_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);

        setTitle("处理方案");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Requires the intent to carry extras, because getExtras() is dereferenced without a
        // check. The cast to List<String> is unchecked.
        listCredentals = (List<String>) getIntent().getExtras().getSerializable("listCredentals");
        solutionTime =  getIntentString("solutionTime");
        solutionRemark =  getIntentString("solutionRemark");

        binding.tvSolutionTime.setText(solutionTime);
        binding.tvSolutionRemark.setText(solutionRemark);

        binding.rvCredentals.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adds a 15 dp gap to the right of and below every cell.
        binding.rvCredentals.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = outRect.right;
            }
        });
        // An empty DefaultAdapter is set first because initAdapter takes the adapter back from the
        // RecyclerView and fills it.
        binding.rvCredentals.setAdapter(new DefaultAdapter(this));

        if (!StringUtils.isListEmpty(listCredentals)) {
            binding.llCredentals.setVisibility(View.VISIBLE);
            initAdapter(binding.rvCredentals, listCredentals);
        }
    }

    /**
     * Wraps each URL in a FileItem in list order, so grid order follows the extras list. The
     * RecyclerView passed in must already hold a DefaultAdapter.
     */
    public void initAdapter(RecyclerView recyclerView, List<String> listURL) {
        DefaultAdapter defaultAdapter = (DefaultAdapter) recyclerView.getAdapter();
        for (String url : listURL) {
            defaultAdapter.addItem(new FileItem(url));
        }

    }

    class FileItem extends DefaultAdapter.BaseItem {
        String url;

        public FileItem(String url) {
            super(R.layout.item_activity_solution_details, url, 0);
            this.url = url;
        }

        @Override
        public void onBindViewHolder(@NonNull DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            ItemActivitySolutionDetailsBinding binding = (ItemActivitySolutionDetailsBinding) viewBind;

            // Cell side is (screen width − 90 dp) / 3 in whole pixels. For example, a 1080 px
            // screen at 3x density gives (1080 − 270) / 3 = 270 px squares.
            int size = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            binding.ivImage.setLayoutParams(params);

            GlideApp.with(mContext).load(url).into(binding.ivImage);
            // The URL goes under the key "image" in the bundle given to ImagePageActivity.
            binding.ivImage.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("image", url);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            });
        }
    }
}
