package com.evsavex.etc.app.activity.material;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.databinding.ActivityMaterialOutBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.MatOutOrderItem;
import com.evsavex.etc.app.request.OrderIdReq;
import com.evsavex.etc.app.utils.CopyTextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料转出
 */
public class MaterialOutActivity extends StaffTopBarBaseActivity {
    private ActivityMaterialOutBinding binding;

    private int page = 1;
    private final int pageSize = 20;
    private MatOrderBean matOrderBean;
    @Override
    public int getContentView() {
        return R.layout.activity_material_out;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMaterialOutBinding) getContentViewBinding();
        setTitle("物料转出");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.bgContentColor)).thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof MatOutOrderItem) {

                }
            }
        });
        binding.btnCreate.setOnClickListener(view -> RouterManager.next(mContext, CreateMatOutActivity.class));
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        Api.getInstance(mContext).getMatOrderList(1, page, pageSize).subscribe(new FilterSubscriber<List<MatOrderBean>>(mContext) {
            @Override
            public void onNext(List<MatOrderBean> matOrderBeans) {
                if (!StringUtils.isListEmpty(matOrderBeans)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    for (MatOrderBean orderBean : matOrderBeans) {
                        list.add(new MatOutOrderItem(orderBean, v -> {
                            matOrderBean = orderBean;
                            int id = v.getId();
                            if (id == R.id.refuse) {
                                RouterManager.next(mContext, RefuseReasonActivity.class, 100);
                            } else if (id == R.id.tv_confirm_out) {
                                DialogBaseManager.showYesNoDialog(mContext, "是否确认出库", "确定", "取消", (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        sure();
                                    }
                                });

                            } else if (id == R.id.look) {
                                Bundle bundle = new Bundle();
                                bundle.putString("trackNo", orderBean.trackNo);
                                bundle.putString("trackCmpCode", orderBean.trackCmpId);
                                bundle.putString("trackCmpName", orderBean.trackCmpName);
                                bundle.putString("name", orderBean.contact);
                                bundle.putString("phone", orderBean.phone);
                                bundle.putString("address", orderBean.address + orderBean.detail);
                                bundle.putString("id", orderBean.id);
                                RouterManager.next(mContext, PostInfoActivity.class, bundle);
                            } else if (id == R.id.tv_copy) {

                                String text = matOrderBean.trackNo == null ? "" : matOrderBean.trackNo;
                                CopyTextHelper.getInstance(MaterialOutActivity.this).copyText(text);
                                ToastManager.showMessage(MaterialOutActivity.this, "复制成功！");
                            }
                        }));
                    }
                    binding.recyclerView.addNormal(isLoadMore, list);
                    binding.recyclerView.setEnableLoadMore(matOrderBeans.size() == pageSize);
                } else {
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            refuse(data.getStringExtra("reason"));
        }
    }

    private void sure() {
        showLoadingDialog();
        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;
        Api.getInstance(mContext).confirmInOrder(req).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                matOrderBean.status = 2;
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void refuse(String reason) {
        showLoadingDialog();
        OrderIdReq req = new OrderIdReq();
        req.orderId = matOrderBean.id;
        req.refuseReason = reason;
        Api.getInstance(mContext).refuseInOrder(req).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                matOrderBean.status = 5;
                matOrderBean.refuseReason = reason;
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });

    }
}
