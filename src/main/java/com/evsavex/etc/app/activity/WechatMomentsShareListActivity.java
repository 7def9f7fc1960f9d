/*
 * Shows a paged list of social-feed share materials filtered by a row of material types. netType
 * loads the types, preselects the first and calls reloadData, which requests page 1 of that type
 * through netList. Tapping a type swaps the selection, clears the list and restarts paging.
 * Pull-to-refresh and load-more on the list change the shared page counter before calling netList.
 * Responses are checked against the currently selected type so that late replies for an earlier
 * type are dropped.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.bean.WeChatMaterialType;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ItemWechatMomentsShareDetails;
import com.evsavex.etc.app.item.ItemWechatMomentsShareType;

import java.util.ArrayList;
import java.util.List;

public class WechatMomentsShareListActivity extends StaffTopBarBaseActivity {


    @Override
    public int getContentView() {
        return R.layout.activity_wechat_moments_share_list;
    }

    /**
     * Assigned in initContentView; every later method reads both recycler views through it, so
     * initContentView must run first.
     */
    ActivityWechatMomentsShareListBinding binding;

    List<WeChatMaterial> list;

    /**
     * Currently selected material type; it stays null until netType succeeds, and netList,
     * reloadData and isStale all read its id.
     */
    WeChatMaterialType type;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityWechatMomentsShareListBinding) getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("朋友圈素材");

        binding.rvList.setEnableRefresh(true);
        binding.rvList.setEnableLoadMore(true);

        // Each item gets 15 dp of bottom spacing, and the first item also gets the same top
        // spacing, so the gap above the first card matches the gaps between cards.
        binding.rvList.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                if (position == 0)
                    outRect.top = outRect.bottom;
            }
        });

        list = new ArrayList<>();

    }

    /**
     * Shared page cursor: it is reset to 1 on refresh or a type change, raised by load-more, and
     * lowered again by netList when a later page fails.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    public void initContentData(Bundle savedInstanceState) {

        binding.rvType.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {

            @Override
            public void onLoadMoreData() {
            }

            @Override
            public void onRefreshData() {
            }

            @Override
            public void onItemClick(final int position) {

                // Single selection: all type items are cleared first and then only the tapped one
                // is marked, followed by a full redraw.
                for (MultiTypeAdapter.IItem item : binding.rvType.getAdapter().getItems())
                    ((ItemWechatMomentsShareType) item).isSelect(false);
                ItemWechatMomentsShareType item = ((ItemWechatMomentsShareType) binding.rvType.getAdapter().getItems().get(position));
                item.isSelect(true);

                binding.rvType.getAdapter().notifyDataSetChanged();

                // Types are compared by reference, so tapping the already selected type changes
                // nothing. A different type empties the list and restarts at page 1.
                if (type != item.type) {
                    binding.rvList.getAdapter().clearItems();
                    type = item.type;
                    page = 1;
                    netList(type.id);
                }

            }
        });


        binding.rvList.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is raised before the request. If it fails, netList's onError moves it
                // back, so the next load-more asks for the same page again.
                page++;
                netList(type.id);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                netList(type.id);
            }

            @Override
            public void onItemClick(int position) {

                WeChatMaterial weChatMaterial = ((ItemWechatMomentsShareDetails) binding.rvList.getAdapter().getItems().get(position)).getWeChatMaterial();

                Bundle bundle = new Bundle();
                bundle.putString("id", weChatMaterial.id);
                RouterManager.next(mContext, WechatMomentsShareDetailsActivity.class, bundle);

            }
        });

        netType();
    }

    @Override
    public void reloadData(View v) {
        // With no type items loaded yet the whole type list is fetched again; otherwise only page
        // 1 of the current type is reloaded.
        super.reloadData(v);
        if (binding.rvType.getAdapter().getItemCount() == 0)
            netType();
        else {
            page = 1;
            netList(type.id);
        }
    }

    public void netType() {

        showLoadingView();

        Api.getInstance(this).req(Api.getInstance(this).getService().findMaterialByMaterialType())
                .subscribe(new FilterSubscriber<List<WeChatMaterialType>>(this) {

            @Override
            public void onNext(List<WeChatMaterialType> weChatMaterialTypes) {

                if (weChatMaterialTypes == null || weChatMaterialTypes.size() == 0) {
                    showNoDataView();
                    return;
                }

                // Only the item at index 0 is created selected, which matches type being set to
                // the first entry below.
                for (WeChatMaterialType type : weChatMaterialTypes) {
                    if (weChatMaterialTypes.indexOf(type) == 0)
                        binding.rvType.addItem(new ItemWechatMomentsShareType(mContext, true, type));
                    else
                        binding.rvType.addItem(new ItemWechatMomentsShareType(mContext, false, type));
                }

                showSuccess();

                type = weChatMaterialTypes.get(0);
                // The type list now has items, so reloadData takes its else branch and requests
                // page 1 of the first type.
                reloadData(binding.rvList);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoDataView();
            }
        });

    }

    public void netList(String id) {

        // The full loading view appears only while the list is empty, so a refresh or load-more
        // keeps the visible items on screen.
        if (binding.rvList.getAdapter().getItemCount() == 0)
            binding.rvList.showLoadingView();

        Api.getInstance(this).req(Api.getInstance(this).getService().findMaterialResPage(id, page, pageSize))
                .subscribe(new FilterSubscriber<List<WeChatMaterial>>(this) {

            @Override
            public void onNext(List<WeChatMaterial> weChatMaterials) {

                // Drops replies for a type that is no longer selected. For example, if the user
                // taps type A and then B before A answers, A's reply carries id A while the
                // current id is B, and it is ignored.
                if (isStale(id))
                    return;

                if (!StringUtils.isListEmpty(weChatMaterials)) {
                    binding.rvList.showSuccess();

                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();

                    for (WeChatMaterial weChatMaterial : weChatMaterials)
                        list.add(new ItemWechatMomentsShareDetails(mContext, weChatMaterial));

                    // The flag is false only for page 1, so the call can tell a first or refreshed
                    // page apart from a follow-on page.
                    binding.rvList.addNormal(page != 1, list);
                    // Load-more stays on only when a full page arrived. With a pageSize of 20, a
                    // reply of 13 items marks the last page and turns it off.
                    binding.rvList.setEnableLoadMore(weChatMaterials.size() == pageSize);

                } else {
                    binding.rvList.finish();

                    // An empty reply shows the no-data view only when nothing is listed at all;
                    // otherwise the items already loaded stay visible.
                    if (binding.rvList.getAdapter().getItemCount() <= 0)
                        binding.rvList.showNoDataView();
                    else
                        binding.rvList.showSuccess();


                }

                binding.rvList.finish();

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isStale(id))
                    return;
                binding.rvList.finish();
                if (binding.rvList.getAdapter().getItemCount() <= 0)
                    binding.rvList.showNoDataView();
                else {
                    binding.rvList.showSuccess();
                    // Undoes the increment from onLoadMoreData so the failed page is retried. If
                    // page 3 fails, page drops to 2 and the next load-more asks for 3 again.
                    if (page > 1)
                        page--;
                }
            }
        });

    }

    /**
     * Compares the type id a request was made with against the selected type's id; a null on
     * either side counts as a match only when both are null.
     */
    private boolean isStale(String id) {
        String current = type == null ? null : type.id;
        return id == null ? current != null : !id.equals(current);
    }

}
