/*
 * Manages one sealing box, identified by the "boxId" intent extra. getBox loads the box, fills the
 * header and then loads the first page of the box's orders. The box field stays null until that
 * load succeeds. The refresh handler and both buttons return early while it is null, and the box's
 * id, volume and batchId drive every later request. The confirm button first asks getFinish
 * whether the box may be sealed, then calls finishBox either directly or after the user confirms a
 * dialog. Paging uses page and pageSize, shared by the refresh and load-more handlers.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.Box;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.bean.Finish;
import com.evsavex.etc.app.databinding.ActivitySealMatBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.SealMatItem;

import java.util.ArrayList;
import java.util.List;

public class SealMatActivity extends StaffTopBarBaseActivity {
    private ActivitySealMatBinding binding;
    /**
     * The page number is 1-based. Load more raises it before requesting, a failed load-more lowers
     * it again, and refresh resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * This is null until queryBox succeeds; getOrderList reads box.id, so it must only run after
     * that.
     */
    private Box box;

    @Override
    public int getContentView() {
        return R.layout.activity_seal_mat;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySealMatBinding) getContentViewBinding();
        setTitle("封箱物料管理");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                // Refreshing before the box has loaded would have no id to query, so the spinner
                // is just stopped.
                if (box == null) {
                    binding.recyclerView.finish();
                    return;
                }
                page = 1;
                getOrderList(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        // Passes the box's volume, batchId and id to the batch selection screen under request code
        // 100.
        binding.seal.setOnClickListener(v -> {
            if (box == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("volume",box.volume);
            bundle.putString("batchId", box.batchId);
            bundle.putString("boxId", box.id);
            RouterManager.next(mContext, SelectBatchTwoActivity.class,bundle,100);
        });

        binding.btnSure.setOnClickListener(v -> {
            if (box == null) {
                return;
            }
            showLoadingDialog();
            // Asks the server whether the box may be sealed before sealing it; the loading dialog
            // is hidden as soon as any answer arrives.
            Api.getInstance(mContext).getFinish(box.id)
                    .subscribe(new FilterSubscriber<Finish>(mContext) {
                        @Override
                        public void onNext(Finish data) {
                            hideLoadingDialog();
                            if (data != null) {

                                if (data.canFinish) {
                                    finishBox();
                                } else {
                                    // When sealing is not allowed outright, the server's remark is
                                    // shown, and only the positive button goes on to seal. A null
                                    // response does nothing beyond hiding the dialog.
                                    DialogBaseManager.showTitleYesNoDialog(mContext,
                                            "该箱状态描述：",
                                            data.remark,
                                            "确认封箱",
                                            "暂不封箱",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                        finishBox();
                                                    }
                                                }
                                            });
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });


        });

        getBox();

    }


    /**
     * Loads the box from the "boxId" extra, stores it, fills the header, and only then starts the
     * first order page, because that request needs box.id.
     */
    private void getBox() {
        showLoadingDialog();
        Api.getInstance(mContext).queryBox(getIntentString("boxId"))
                .subscribe(new FilterSubscriber<Box>(mContext) {
                    @Override
                    public void onNext(Box data) {
                        hideLoadingDialog();
                        box = data;

                        // An empty code shows a placeholder until a box number has been generated.
                        if (StringUtils.isEmpty(box.code)) {
                            binding.orderNum.setText("编号待生成");
                        } else {
                            binding.orderNum.setText("编号：" + box.code);
                        }
                        // The header shows the assigned count first and the to-assign count
                        // second.
                        binding.total.setText("已激活" + box.assigned + "，待激活" + box.toAssign);
                        binding.status.setText(getStatus());
                        binding.tvDatetime.setText(DateUtils.getShortChStr(box.createTime));
                        getOrderList(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Seals the box, then shows success and closes the screen. Errors show the subscriber's error
     * text and keep the screen open.
     */
    private void finishBox() {
        if (box != null) {
            showLoadingDialog();
            Api.getInstance(mContext).finishBox(box.id)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object data) {
                            hideLoadingDialog();
                            showMessage("封箱成功");
                            finish();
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

    /**
     * isMore decides whether results are appended (true) or replace the list (false).
     */
    private void getOrderList(boolean isMore) {
        Api.getInstance(mContext).listBoxOrder(box.id, page, pageSize)
                .subscribe(new FilterSubscriber<List<BoxOrder>>(mContext) {
                    @Override
                    public void onNext(List<BoxOrder> data) {

                        if (!StringUtils.isListEmpty(data)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> datalist = new ArrayList<>();
                            for (BoxOrder orderBean : data) {
                                datalist.add(new SealMatItem(mContext, orderBean));
                            }
                            binding.recyclerView.addNormal(isMore, datalist);
                            // Load more stays enabled only when a full page arrived. For example,
                            // 20 items with pageSize 20 enables it, and 7 items disables it.
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            // On an empty page the no-data view is shown if the list holds
                            // nothing, or if this was a first-page load.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!isMore) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isMore) {
                            // Undoes the increment made before a load-more request, so the next
                            // attempt asks for the same page again.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    /**
     * Maps box.status to a label: 1, 5, 10 and 15 have labels, and any other value yields an empty
     * string. It needs box to be non-null.
     */
    public String getStatus() {
        String result = "";
        switch (box.status) {
            case 1:
                result = "待封装";
                break;
            case 5:
                result = "待邮寄";
                break;
            case 10:
                result = "已邮寄";
                break;
            case 15:
                result = "已收货";
                break;
        }
        return result;
    }
}
