/*
 * Shows material stock as a pull-to-refresh list and links to stock-out, stock-in and a team
 * materials screen. The team screen is offered only when a current user exists whose type is not
 * 4. Stock is fetched from the API in onStart and again on each refresh. Each StockBean is wrapped
 * in a StockItem before being handed to the list. When the vest service reports isEzt, the top bar
 * uses a white style with dark icon and text.
 */
package com.evsavex.etc.app.activity.material;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.databinding.ActivityMaterialInventoryBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.StockItem;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

public class MaterialInventoryActivity extends StaffTopBarBaseActivity {
    ActivityMaterialInventoryBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_material_inventory;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMaterialInventoryBinding) getContentViewBinding();
        setTitle("物料库存");
        // Only under isEzt are the background, back icon and title color changed; otherwise the
        // base activity's top bar look stays.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            setTopBarBgColor(Color.WHITE);
            setTopLeftButton(R.drawable.back_black);
            setTopBarTextColor(getResources().getColor(R.color.text_color));
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        // Type 4 users get an empty right button, while other users get "团队物资", tinted mainColor
        // under isEzt. With no current user, no right button is set here.
        if (curUser != null && curUser.realmGet$type() == 4) {
            setTopRightButton("");
        } else if (curUser != null && curUser.realmGet$type() != 4) {
            if (ServiceManage.getInstance().getVestService().isEzt()) {
                setTopRightButton("团队物资", R.color.mainColor);
            } else {
                setTopRightButton("团队物资");
            }

        }
        // Transparent 10dp dividers, drawn before the first and after the last row too, serve
        // purely as spacing between rows.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        // Only refresh triggers work; load more does nothing and is switched off once data
        // arrives, and item clicks are ignored.
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onRefreshData() {
                getData();
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        binding.matOut.setOnClickListener(view -> RouterManager.next(mContext, MaterialOutActivity.class));
        binding.matIn.setOnClickListener(view -> RouterManager.next(mContext, MaterialInActivity.class));
    }

    @Override
    public void onRightMenuClick(View v) {
        super.onRightMenuClick(v);
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        // The type check is repeated so that tapping the empty button shown to type 4 users opens
        // nothing.
        if (curUser != null && curUser.realmGet$type() != 4) {
            RouterManager.next(mContext, TeamMaterialActivity.class);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart reloads the list each time the screen becomes visible again, for
        // example after returning from the stock-in or stock-out screens.
        getData();
    }

    private void getData() {
        Api.getInstance(mContext).getStockList(false).subscribe(new FilterSubscriber<List<StockBean>>(mContext) {
            @Override
            public void onNext(List<StockBean> stockBeans) {
                if (!StringUtils.isListEmpty(stockBeans)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    for (StockBean bean : stockBeans) {
                        list.add(new StockItem(bean));
                    }
                    binding.recyclerView.addNormal(false, list);
                    binding.recyclerView.setEnableLoadMore(false);
                } else {
                    // An empty or null result still passes an empty list to addNormal. The no-data
                    // view appears only if the adapter then holds no items.
                    binding.recyclerView.addNormal(false, new ArrayList<>());
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After FilterSubscriber's own handling, the no-data view is shown even if rows
                // are already listed, and the subscriber's error text is displayed.
                binding.recyclerView.showNoDataView();
                showMessage(error);
            }
        });
    }

}
