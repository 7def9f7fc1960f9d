/*
 * Shows one status's complaint work orders as a paged, pull-to-refresh list and runs the actions
 * on each order. initData reads the status argument and wires refresh, load-more and reload
 * events, and onStart, search and those events all go through reloadData, which resets to page 1
 * and calls queryComplaint. queryComplaint sends the page, the page size, the search text and the
 * status, then groups the returned rows under date header items. Item button clicks go to
 * handleWorkOrder, addCommplaintBlack, querySubordinate, a dialer prompt, or one of two solution
 * screens, and a successful handling request triggers a new refresh.
 */
package com.evsavex.etc.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.activity.work_order.SolutionDetailsActivity;
import com.evsavex.etc.app.activity.work_order.SolutionSubmitActivity;
import com.evsavex.etc.app.bean.ComplaintOrderInfo;
import com.evsavex.etc.app.databinding.FragmentComplaintManageBinding;
import com.evsavex.etc.app.dialog.SubordinateForComplaintDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ComplaintManageItem;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.responses.QueryComplaintOrderRes;
import com.evsavex.etc.app.responses.SubordinatesForComplaintRes;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 投诉工单
 */
public class ComplaintManageFragment extends BaseFragment {

    /**
     * Page number sent with the next query; reloadData resets it to 1, load-more raises it by one,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Rows asked for per page; a reply with exactly this many rows is taken to mean more pages may
     * exist.
     */
    private int pageSize = 20;
    FragmentComplaintManageBinding binding;
    /**
     * Date of the last header item added, kept across pages so a new page does not repeat the
     * previous page's last date.
     */
    String curDate;
    /**
     * Time of the last accepted reload, used by reloadData to drop repeat reloads that come too
     * close together.
     */
    long reloadDataTime;

    /**
     * 工单状态，从参数 "status" 读取
     */
    private int status;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding= (FragmentComplaintManageBinding) getViewDataBinding();


        // The top and bottom padding set below is drawn as scrollable space instead of clipping
        // the items.
        binding.recyclerView.getRecyclerView().setClipToPadding(false);
        int topbottom_padding = DensityUtil.dip2px(getActivity(), 15);
        binding.recyclerView.getRecyclerView().setPadding(0, topbottom_padding, 0, topbottom_padding);

        //是否可以下拉刷新
        binding.recyclerView.setEnableRefresh(true);
        //是否可以上拉加载
        binding.recyclerView.setEnableLoadMore(true);
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires a "status" int argument; getArguments() must be non-null here, and the value is
        // sent with every query.
        status=getArguments().getInt("status");
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onLoadMoreData() {
                hideKeyboard();
                // Raised before the request so queryComplaint asks for the next page; onError
                // lowers it again if this load fails.
                page++;
                queryComplaint(true);
            }

            @Override
            public void onRefreshData() {
                hideKeyboard();
                // Also asks the host activity to refresh its counts, but only when the host is
                // ComplaintManageActivity.
                if(getActivity()!=null&&getActivity() instanceof ComplaintManageActivity){
                    ((ComplaintManageActivity)getActivity()).queryNum();
                }
                reloadData(null);
            }
        });



        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                reloadData(null);
            }
        });

    }
    @Override
    public void onStart() {
        super.onStart();
        reloadData(null);
    }

    public void hideKeyboard(){
        if(getActivity()!=null&&getActivity() instanceof ComplaintManageActivity){
            ((ComplaintManageActivity)getActivity()).hideKeyboard();
        }
    }
    /**
     * Current search text and whether it is matched against the licence plate (true) or the name
     * (false); both persist for later refreshes and load-mores.
     */
    private String strSearchText;
    private boolean isSearchLicensePlateNet;

    public void search(String strSearchText, boolean isSearchLicensePlateNet) {
        this.strSearchText = strSearchText;
        this.isSearchLicensePlateNet = isSearchLicensePlateNet;
        // Empties the list before reloading so the loading view shows and old results are not
        // mixed with the new search's results.
        binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());

        reloadData(null);
    }


    /**
     * 重新加载数据
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Drops any reload less than 100 ms after the last accepted one, e.g. onStart and a
        // refresh firing together cause only one query.
        if (System.currentTimeMillis() - reloadDataTime < 100) {
            return;
        }
        // The binding is set in initView; until then there is no list to fill.
        if (binding == null) {
            return;
        }
        reloadDataTime = System.currentTimeMillis();
        page = 1;
        queryComplaint(false);

    }


    /**
     * isLoad is true for load-more, where the reply is appended, and false for a first page, where
     * it replaces the list.
     */
    public void queryComplaint(final boolean isLoad){
        // The full loading view appears only when nothing is shown yet, so a refresh over existing
        // rows keeps them visible.
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            //先显示loading
            binding.recyclerView.showLoadingView();
        }


        String licensePlate=null;
        String name=null;
        // Only one filter is sent at a time; with empty search text both stay null and the query
        // is filtered only by status.
        if(!TextUtils.isEmpty(strSearchText)){
            if(isSearchLicensePlateNet){
                licensePlate=strSearchText;
            }else {
                name=strSearchText;
            }
        }
        Api.getInstance(getActivity()).req(Api.getInstance(getActivity()).getService().queryComplaintOrder(page,pageSize,licensePlate,name,status)).subscribe(new FilterSubscriber<QueryComplaintOrderRes>(getActivity()){
            @Override
            public void onNext(final QueryComplaintOrderRes response) {
                if(!StringUtils.isListEmpty(response.rows)){
                    binding.recyclerView.showSuccess();

                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    // A first page always starts with a header for its first row's date, even if
                    // curDate already held that date from an earlier load.
                    if (page == 1) {
                        curDate = DateUtils.getChDateStr(response.rows.get(0).createTime);
                        DatetimeItem datetimeItem = new DatetimeItem(curDate);
                        items.add(datetimeItem);
                    }
                    for (final ComplaintOrderInfo orderInfo : response.rows) {

                        // Adds a header whenever the date changes, e.g. rows dated D1, D1, D2 give
                        // header D1, two items, header D2, one item.
                        if (!DateUtils.getChDateStr(orderInfo.createTime).equals(curDate)) {
                            curDate = DateUtils.getChDateStr(orderInfo.createTime);
                            DatetimeItem datetimeItem = new DatetimeItem(curDate);
                            items.add(datetimeItem);
                        }
                        final ComplaintManageItem item = new ComplaintManageItem(mContext, orderInfo);

                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order is read from the clicked view's tag instead of the
                                // loop variable.
                                final ComplaintOrderInfo orderInfo=(ComplaintOrderInfo) v.getTag();
                                if(v.getId() == R.id.tvSubordinate){//查询下级
                                    querySubordinate(orderInfo.id);
                                }
                                 else if(v.getId() == R.id.btnHandle){
                                    handleWorkOrder(item);
                                }else if(v.getId() ==R.id.btnPlatformHandle){
                                    DialogBaseManager.showYesNoDialog(mContext, "移交平台处理并接受后续平台处理方案", "确认", "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                               // Type "3" sends only the id and type, without the
                                               // channelStatus and employeeId added for type "1".
                                               handleWorkOrder(item,"3");
                                            }
                                        }
                                    });
                                }else if(v.getId() ==R.id.btnBlacklist){
                                    addCommplaintBlack(orderInfo);
                                }else if(v.getId() ==R.id.btnDetails){//查看处理方案
                                    Bundle bundle = new Bundle();
                                    // With channelStatus 2 the order opens the submit screen with
                                    // only its id; otherwise the details screen gets the time,
                                    // remark and proof list.
                                    if (orderInfo.channelStatus == 2) {

                                        bundle.putString("id", orderInfo.id);
                                        RouterManager.next(mContext, SolutionSubmitActivity.class, bundle);

                                    } else {

                                        bundle.putString("id", orderInfo.id);
                                        bundle.putString("solutionTime", orderInfo.complaintTime);
                                        bundle.putString("solutionRemark", orderInfo.handelResult);
                                        bundle.putSerializable("listCredentals", (Serializable) orderInfo.channelProofList);
                                        RouterManager.next(mContext, SolutionDetailsActivity.class, bundle);
                                    }
                                } else if(v.getId() ==R.id.btnContact){
                                    DialogBaseManager.showYesNoDialog(mContext, "确认拨打客户电话:" + orderInfo.userMobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                PhoneUtils.callPhone(mContext, orderInfo.userMobile);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        items.add(item);



                    }


                    binding.recyclerView.addNormal(isLoad, items);


                    // With pageSize 20, a 20-row reply keeps load-more on, and a 13-row reply
                    // turns it off.
                    binding.recyclerView.setEnableLoadMore(response.rows.size()==pageSize?true:false);



                }else {
                    // An empty first page clears old rows, so a search with no matches does not
                    // leave earlier results on screen.
                    if (page == 1) {
                        binding.recyclerView.addNormal(isLoad, new ArrayList<MultiTypeAdapter.IItem>());
                    }
                    binding.recyclerView.finish();
                    if(binding.recyclerView.getAdapter().getItemCount()<=0){
                        binding.recyclerView.showNoDataView();
                    }
                    // A refresh or first load with no rows always ends on the no-data view; an
                    // empty load-more keeps the rows it has and shows no-data only if the list is
                    // empty.
                    if(!isLoad){
                        binding.recyclerView.showNoDataView();
                    }
                }


            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(isLoad){
                    // Undoes the increment from onLoadMoreData, e.g. a failed load of page 2 puts
                    // page back to 1, so the next load-more asks for page 2 again.
                    page--;
                }
                showMessage(error);

                // The network-error view replaces the list only when nothing is shown; otherwise
                // the existing rows stay with just the message.
                if(binding.recyclerView.getAdapter().getItemCount()==0){
                    binding.recyclerView.showNoNetWorkView();
                }
                binding.recyclerView.finish();
            }
        });

    }

    /**
     * Default handling by the user, sent as type "1".
     */
    public void handleWorkOrder(ComplaintManageItem item){
        handleWorkOrder(item,"1");
    }
    public void handleWorkOrder(final ComplaintManageItem item,String type){
        showLoadingDialog();

        // The current user must be logged in; userInfo is used without a null check when type is
        // "1".
        UserInfo userInfo= UserManager.getInstance(mContext).getCurUser();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id",item.getComplaintOrderInfo().id);
        map.put("type", type);
        if("1".equals(type)){
            map.put("channelStatus", "2");
            map.put("employeeId", userInfo.realmGet$id());
        }
        Api.getInstance(mContext).req(Api.getInstance(getActivity()).getService().handelCommplaint(map)).subscribe(new FilterSubscriber<Object>(getActivity()){
            @Override
            public void onNext(Object object) {
                hideDialog();
                showMessage("提交成功");
                // Refreshes the list through the view's own refresh, which reaches onRefreshData
                // and so reloadData.
                binding.recyclerView.autoRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
            }
        });

    }

    public void addCommplaintBlack(final ComplaintOrderInfo orderInfo){
        showLoadingDialog();

        Api.getInstance(mContext).req(Api.getInstance(getActivity()).getService().addCommplaintBlack(orderInfo.complaintNum,orderInfo.employeeId,orderInfo.isAppeal)).subscribe(new FilterSubscriber<Object>(getActivity()){
            @Override
            public void onNext(Object object) {
                hideDialog();
                showMessage("拉黑成功");
                // Only the local order is changed and the adapter redrawn, with no reload, so the
                // order's buttons update at once.
                orderInfo.buttonSign=0;
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
            }
        });

    }
    public void querySubordinate(String id){
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(getActivity()).getService().querySubordinatesForComplaint(id)).subscribe(new FilterSubscriber<SubordinatesForComplaintRes>(getActivity()){
            @Override
            public void onNext(SubordinatesForComplaintRes subordinatesForComplaintRes) {
                hideDialog();
                SubordinateForComplaintDialog subordinateDialog = new SubordinateForComplaintDialog();
                // Passes null to getUserLevels and hands the result to a new dialog shown as a
                // child of this fragment.
                subordinateDialog.setListUserLevel(subordinatesForComplaintRes.getUserLevels(null));
                subordinateDialog.show(getChildFragmentManager(), null);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
            }
        });
    }
}
