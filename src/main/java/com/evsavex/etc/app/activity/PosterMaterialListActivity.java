/*
 * Lists poster materials in a two-column staggered grid with pull-to-refresh and paged loading,
 * and opens the detail screen for a tapped item. The page counter is shared by the refresh,
 * load-more and reload paths, which all end in netList. netList either replaces the adapter
 * contents (page 1) or appends to them (later pages). Load-more stays enabled only while the
 * server returns full pages, and a failed load-more rolls the page back so the next attempt asks
 * for the same page.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.databinding.ActivityPosterMaterialListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ItemPosterMaterial;

import java.util.ArrayList;
import java.util.List;

public class PosterMaterialListActivity extends StaffTopBarBaseActivity {
    ActivityPosterMaterialListBinding binding;
    List<WeChatMaterial> list;
    /**
     * 1-based page number; refresh and reload reset it to 1, and load-more increments it before
     * each request.
     */
    int page = 1;
    /**
     * A response with exactly this many items is taken to mean more may follow.
     */
    int pageSize = 20;
    @Override
    public int getContentView() {
        return R.layout.activity_poster_material_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("海报素材");
        binding = (ActivityPosterMaterialListBinding)getContentViewBinding();
        binding.rvPoster.setEnableRefresh(true);
        binding.rvPoster.setEnableLoadMore(true);
        ((DefaultItemAnimator)binding.rvPoster.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)binding.rvPoster.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvPoster.getRecyclerView().getItemAnimator().setChangeDuration(0);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps after scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvPoster.setLayoutManager(staggeredGridLayoutManager);
        binding.rvPoster.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 form the first row of the two-column grid, so only the top row
                // gets the 10dp top gap.
                if(pos == 0 || pos == 1){
                    outRect.top = DensityUtil.dip2px(mContext,10);
                }
            }
        });
        binding.rvPoster.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                netList();
            }

            @Override
            public void onRefreshData() {
                page = 1;
                netList();
            }

            @Override
            public void onItemClick(int position) {
                // Every item netList adds is an ItemPosterMaterial, so the cast recovers the
                // material and its id for the detail screen.
                ItemPosterMaterial item = (ItemPosterMaterial)binding.rvPoster.getAdapter().getItems().get(position);
                WeChatMaterial weChatMaterial = item.getMaterial();
                Bundle bundle = new Bundle();
                bundle.putString("id",weChatMaterial.id);
                RouterManager.next(mContext,PosterMaterialDetailsActvity.class,bundle);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        netList();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        netList();
    }

    public void netList(){
        // The full-screen loading view appears only on an empty list; when items are already
        // shown, the refresh or load-more indicator is used instead.
        if (binding.rvPoster.getAdapter().getItemCount() == 0){
            binding.rvPoster.showLoadingView();
        }
        Api.getInstance(this).req(Api.getInstance(this).getService().findPosterMaterialPage(page,20))
                .subscribe(new FilterSubscriber<List<WeChatMaterial>>(this) {
                    @Override
                    public void onNext(List<WeChatMaterial> weChatMaterials) {
                        if (!StringUtils.isListEmpty(weChatMaterials)){
                            binding.rvPoster.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (WeChatMaterial item : weChatMaterials){
                                list.add(new ItemPosterMaterial(mContext,item));
                            }
                            MultiTypeAdapter adapter = binding.rvPoster.getAdapter();
                            // When appending, for example 20 existing items plus 20 new gives
                            // getItemCount 40, so the insert is reported from index 20 for 20
                            // items.
                            if (page !=1){
                                adapter.addItems(list);
                                adapter.notifyItemRangeInserted(adapter.getItemCount()-list.size(),list.size());
                                binding.rvPoster.getRefreshLayout().finishLoadMore(true);

                            }else{
                                adapter.clearItems();
                                adapter.addItems(list);
                                adapter.notifyDataSetChanged();
                                binding.rvPoster.getRefreshLayout().finishRefresh(true);
                            }
                            // For example, 20 items keep load-more on, while 13 turn it off
                            // because the last page has been reached.
                            binding.rvPoster.setEnableLoadMore(weChatMaterials.size()==pageSize);


                        }else{
                            binding.rvPoster.finish();
                            if (page == 1){
                                binding.rvPoster.getAdapter().clearItems();
                                binding.rvPoster.getAdapter().notifyDataSetChanged();
                            }
                            // An empty later page leaves existing items in place, while an empty first
                            // page clears them; the empty view shows only when the list has none.
                            if (binding.rvPoster.getAdapter().getItemCount() <= 0){
                                binding.rvPoster.showNoDataView();
                            }else {
                                binding.rvPoster.showSuccess();
                            }
                        }
                        binding.rvPoster.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMoreData so the failed page is requested
                        // again; page 1 is never lowered.
                        if (page > 1){
                            page--;
                        }
                        binding.rvPoster.finish();
                        if (binding.rvPoster.getAdapter().getItemCount() <= 0){
                            // The activity-level no-data view appears only when the list is empty;
                            // otherwise the existing items stay on screen.
                            showNoDataView();
                        }
                    }
                });
    }
}
