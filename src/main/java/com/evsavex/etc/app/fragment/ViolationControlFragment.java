/*
 * Shows a paged list of violation-control records for the status code passed in the fragment
 * arguments, grouped under date header rows, and lets the user lift a restriction or view an
 * operator's chain of higher and lower users. A view model fetched with getActivityViewModel
 * publishes a count per status code, and the observer reloads the list whenever the count for this
 * code changes. The fields page and curDate carry state between requests: page picks the next page
 * to fetch and curDate keeps date headers from repeating across pages. Lifting a restriction asks
 * the view model for new counts, which in turn refreshes the list.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.UserLevel;
import com.evsavex.etc.app.bean.ViolationControlBean;
import com.evsavex.etc.app.databinding.FragmentViolationControlBinding;
import com.evsavex.etc.app.dialog.CommonCheckBoxDialog;
import com.evsavex.etc.app.dialog.HigherAndLowerDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.ViolationControlItem;
import com.evsavex.etc.app.responses.ViolationControlNumRes;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.evsavex.etc.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ViolationControlFragment extends BaseFragment {

    /**
     * Assigned in initView and used by every later step that touches the list.
     */
    FragmentViolationControlBinding binding;

    /**
     * Status code read from the "code" argument; it selects this fragment's entry in the count
     * list, filters the query and is handed to each item.
     */
    String code;

    /**
     * Its count LiveData drives reloads here, and queryViolationControlNum is called again after a
     * refresh or an unfreeze.
     */
    ViolationControlViewModel vm;

    /**
     * One-based page index; it is raised before a load-more request and lowered again if that
     * request fails, so the same page is retried.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Last count seen for this code, starting at 0, so a first count of 0 triggers no reload while
     * any other first count does.
     */
    int dataNum;
    /**
     * Date of the last header row emitted; it persists between pages so a page that continues the
     * same day adds no second header.
     */
    String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_violation_control;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentViolationControlBinding) getViewDataBinding();

        binding.rvData.getRecyclerView().setClipToPadding(false);//允许内容滑动到padding区域
        binding.rvData.getRecyclerView().setPadding(0, DensityUtil.dip2px(getContext(), 15f), 0, DensityUtil.dip2px(getContext(), 15f));
        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vm = getActivityViewModel(ViolationControlViewModel.class);
        // The fragment must be created with arguments that hold "code".
        code = getArguments().getString("code");

        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Advance first so queryPerformance fetches the next page; onError undoes this.
                page++;
                queryPerformance(true);
            }

            @Override
            public void onRefreshData() {
                // Pull-to-refresh both requests fresh counts and reloads page 1 directly.
                vm.queryViolationControlNum(getActivity());
                reloadData(binding.rvData);
            }

            @Override
            public void onItemClick(int position) {

            }

        });

        // For the entry matching this code, a changed count is stored and the list reloaded: an
        // empty list runs a page-1 query with the loading view, otherwise autoRefresh goes through
        // onRefreshData. For example, dataNum 3 and a new count of 2 after an unfreeze triggers
        // autoRefresh.
        vm.ldViolationControlNum.observe(this, list -> {
            for (ViolationControlNumRes resBean : list) {
                if (code.equals(resBean.statusCode)) {
                    int resNum = resBean.statusNum;
                    if (dataNum != resNum) {//对比数据个数变化
                        dataNum = resNum;

                        if (binding.rvData.getAdapter().getItemCount() == 0) {
                            page = 1;
                            queryPerformance(false);
                        } else {
                            binding.rvData.autoRefresh();
                        }

                    }
                }
            }
        });

        reloadData(binding.rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Reload always restarts from page 1 and replaces the rows.
        page = 1;
        queryPerformance(false);
    }

    public void queryPerformance(boolean isLoadMord) {

        // The loading view appears only when nothing is shown yet, so existing rows stay visible
        // while they refresh.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }

        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryViolationControl(code, page, pageSize)).subscribe(new FilterSubscriber<List<ViolationControlBean>>(mContext) {
            @Override
            public void onNext(List<ViolationControlBean> beanList) {
                if (!StringUtils.isListEmpty(beanList)) {
                    binding.rvData.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    // The first page always starts with a header, because curDate left over from
                    // an earlier load would otherwise suppress it.
                    if (page == 1) {
                        long time = 0;
                        // An unparseable createTime falls back to 0, so that record is grouped
                        // under whatever date getChDateStr gives for 0.
                        try {
                            time = Long.parseLong(beanList.get(0).createTime);
                        } catch (Exception e) {
                        }
                        curDate = DateUtils.getChDateStr(time);
                        list.add(new DatetimeItem(curDate));
                    }

                    for (ViolationControlBean bean : beanList) {
                        long time = 0;
                        try {
                            time = Long.parseLong(bean.createTime);
                        } catch (Exception e) {
                        }
                        // Headers are added whenever the date differs from the previous record, so
                        // only consecutive records share one; a date seen again later gets another
                        // header.
                        if (!DateUtils.getChDateStr(time).equals(curDate)) {
                            curDate = DateUtils.getChDateStr(time);
                            list.add(new DatetimeItem(curDate));
                        }

                        // Each item's listeners capture that record's id and employeeId.
                        ViolationControlItem item = new ViolationControlItem(mContext, bean, ViolationControlFragment.this.code);
                        item.setUnfreezeClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unfreezeViolationControl(bean.id);
                            }
                        });
                        item.setHigherLevelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showHigherLevelDialog(bean.employeeId);
                            }
                        });
                        list.add(item);

                    }

                    // The flag makes addNormal append for load-more and replace for a refresh.
                    binding.rvData.addNormal(isLoadMord, list);
                    // Load-more stays on only after a full page: 20 records allow another request,
                    // 13 mark the end, and an exact multiple of 20 costs one extra empty request.
                    binding.rvData.setEnableLoadMore(beanList.size() == pageSize);
                } else {
                    // An empty first page clears the old rows.
                    if (page == 1) {
                        binding.rvData.addNormal(isLoadMord, new ArrayList<>());
                    }
                    binding.rvData.finish();
                    if (binding.rvData.getAdapter().getItemCount() <= 0) {
                        binding.rvData.showNoDataView();
                    }

                    if (!isLoadMord) {
                        binding.rvData.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undo the increment from onLoadMoreData so the failed page is requested again.
                if (isLoadMord) {
                    page--;
                }
                showMessage(error);
                // With rows already shown, the list stays in its success state rather than
                // switching to the no-data view.
                if (binding.rvData.getAdapter().getItemCount() == 0) {
                    binding.rvData.showNoDataView();
                } else {
                    binding.rvData.showSuccess();
                }
                binding.rvData.finish();
            }
        });
    }

    /**
     * 解除管控
     *
     * @param id
     */
    public void unfreezeViolationControl(String id) {
        CommonCheckBoxDialog dialog = new CommonCheckBoxDialog(getActivity(), "解除限制", "解除限制后，若该操作员再次违规作业，平台依据相关服务规范约定，结算给您及您单位的服务费将受到损失，请慎重！", null, "取消", "确认解除");
        dialog.setOnCommonTipsClickListener(new CommonCheckBoxDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick(boolean isCheck) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(boolean isCheck) {
                // Confirming has no effect until the checkbox is ticked.
                if (!isCheck) {
                    showMessage("请同意相关协议");
                    return;
                }
                showLoadingDialog();
                // On success the counts are requested again, and the count observer then reloads
                // the list if this code's count changed.
                vm.req(getActivity(), Api.getInstance(getActivity()).getService().unfreezeViolationControl(id)).observe(getActivity(), result -> {
                    hideDialog();
                    if (result.isSuccess()) {
                        showMessage("解除管控成功");
                        vm.queryViolationControlNum(getActivity());
                    } else {
                        showMessage(result.message);
                    }
                });
                // The dialog closes as soon as the request is sent, before its result arrives.
                dialog.dismiss();
            }
        });
        dialog.setCheckBoxText("我已知晓并清楚相关服务管理规范");
        dialog.show();
    }

    /**
     * 查询上下级关系
     *
     * @param employeeId
     */
    public void showHigherLevelDialog(String employeeId) {
        showLoadingDialog();
        vm.req(getActivity(), Api.getInstance(getActivity()).getService().queryHigherLevelUser(employeeId)).observe(getActivity(), result -> {
            hideDialog();
            if (result.isSuccess()) {
                // A successful but empty result is reported as no relationship found and shows no
                // dialog.
                if (result.data == null || result.data.size() == 0) {
                    showMessage("未查询到代理上下级关系");
                    return;
                }
                List listUserLevel = new ArrayList();
                for (int i = 0; i < result.data.size(); i++) {
                    UserInfo userInfo = result.data.get(i);
                    // Each user becomes a level numbered by its position in the result, with a
                    // phone masked by hidePhone and the name.
                    UserLevel userLevel = new UserLevel(i, StringUtils.hidePhone(userInfo.mobile), userInfo.realmGet$name());
                    listUserLevel.add(userLevel);
                }

                HigherAndLowerDialog dialog = new HigherAndLowerDialog();
                dialog.setListUserLevel(listUserLevel);
                // The host context must be a FragmentActivity, as the cast requires.
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
            } else {
                showMessage(result.message);
            }
        });
    }

}
