/*
 * Shows one level of an organisation tree, a channel or a department, with a header (manager, name
 * and head count) and a list of child channels, departments and people. Tapping a child channel or
 * department opens another page of this same class for that child, so pages stack one level per
 * tap. getData runs on every resume. It asks for children by channelId when type is 1 and by
 * deptId otherwise, and refreshView fills the header and list from the response. The response's
 * isUpdate flag decides whether the header opens the channel or department detail page, and each
 * person's own flag decides whether tapping that person opens PeopleInfoActivity.
 */
package com.evsavex.etc.app.activity;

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
import com.evsavex.etc.app.bean.ChildInfo;
import com.evsavex.etc.app.databinding.ActivityPeopleManagerBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ChannelItem;
import com.evsavex.etc.app.item.DeptItem;
import com.evsavex.etc.app.item.PeopleItem;
import com.evsavex.etc.app.responses.ChildListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理
 */
public class PeopleManagerActivity extends StaffTopBarBaseActivity {

    private ActivityPeopleManagerBinding binding;
    private String deptId;//部门id
    private String channelId;//渠道id
    /**
     * Only the value 1 is ever tested, so any other value, including 3, makes getData query by
     * deptId and makes the header open DeptInfoActivity.
     */
    private int type;//类型:1-渠道；2-部门；3-人员
    /**
     * Set from each response in refreshView, so it stays false, and header taps do nothing, until
     * the first load succeeds.
     */
    private boolean isUpdate = false;//true-可编辑
    /**
     * Static handle to a live page, written in initContentData and cleared in onDestroy only while
     * it still points at the page being closed.
     */
    public static PeopleManagerActivity instance;


    @Override
    public int getContentView() {
        return R.layout.activity_people_manager;
    }

    @Override
    public void initContentView(Bundle savedInstance) {
        binding = (ActivityPeopleManagerBinding) getContentViewBinding();
        setTitle(getIntentString("title"));
    }

    @Override
    public void initContentData(Bundle savedInstance) {
        // Overwritten each time a page of this class is created, so with nested pages it refers to
        // the newest one until that page is destroyed.
        instance = this;
        deptId = getIntentString("deptId");
        channelId = getIntentString("channelId");
        type = getIntentInt("type");
        // The 0.5dp divider is converted to pixels, and lines are drawn above the first row and
        // below the last row as well as between rows.
        final RecycleViewDivider itemDecoration = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.light_gray)).thickness(DensityUtil.dip2px(mContext, 0.5f)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(itemDecoration);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {

            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof DeptItem) {
                    ChildInfo childInfo = ((DeptItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", childInfo.id);
                    bundle.putString("channelId", channelId);
                    bundle.putInt("type", childInfo.type);
                    bundle.putString("title", childInfo.name);
                    // Nested pages always get isCreate false, so only a page opened elsewhere with
                    // isCreate set shows the 新建 button.
                    bundle.putBoolean("isCreate", false);
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle);
                }
                if (item instanceof ChannelItem) {
                    ChildInfo childInfo = ((ChannelItem) item).data;
                    Bundle bundle = new Bundle();
                    // A channel row keeps this page's deptId and replaces channelId, the mirror of
                    // the department row above, which replaces deptId and carries channelId over.
                    bundle.putString("deptId", deptId);
                    bundle.putString("channelId", childInfo.id);
                    bundle.putInt("type", childInfo.type);
                    bundle.putString("title", childInfo.name);
                    bundle.putBoolean("isCreate", false);
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle);
                }
                if (item instanceof PeopleItem) {
                    ChildInfo childInfo = ((PeopleItem) item).data;
                    if (childInfo.isUpdate) {
                        //可编辑 才跳转详情中（不可编辑时，点击人员，则不会跳转）
                        Bundle bundle = new Bundle();
                        bundle.putString("emId", childInfo.id);
                        // Passes this page's deptId, not an id taken from the person's ChildInfo.
                        bundle.putString("deptId", deptId);
                        RouterManager.next(mContext, PeopleInfoActivity.class, bundle);
                    }
                }

            }

            @Override
            public void onLoadMoreData() {

            }
        });

        //顶部点击 跳转渠道或者部门详情页
        binding.llTop.setOnClickListener(v -> {
            if (isUpdate) {
                //可编辑时 才能跳转渠道或者部门详情
                if (type == 1) {
                    //渠道
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", channelId);
                    RouterManager.next(mContext, ChannelInfoActivity.class, bundle);

                } else {
                    //部门
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", deptId);
                    RouterManager.next(mContext, DeptInfoActivity.class, bundle);
                }
            }

        });

        //isCreate 是否可以创建
        boolean isCreate = getIntentBoolean("isCreate");
        if (isCreate) {
            //新建
            setTopRightButton("新建");
        }

    }

    @Override
    public void onRightMenuClick(View view) {
        //新建
        RouterManager.next(mContext, CreateAccountActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rather than once means returning from a nested, detail or
        // create page refetches the list and header.
        getData();
    }

    @Override
    public void onDestroy() {
        // When a nested page closes, instance becomes null rather than pointing back at the page
        // beneath, because the page beneath does not set it again on resume.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void getData() {
        // Both branches hide this dialog in onNext and in onError, and onComplete is not
        // overridden.
        showLoadingDialog();
        if (type == 1) {
            Api.getInstance(mContext).getCompanyChildList(channelId)
                    .subscribe(new FilterSubscriber<ChildListRes>(mContext) {
                        @Override
                        public void onNext(ChildListRes result) {
                            hideLoadingDialog();
                            refreshView(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs before the inherited error field is read by
                            // showMessage.
                            super.onError(e);
                            hideLoadingDialog();
                            showNoDataView();
                            showMessage(error);
                        }
                    });
        } else {
            Api.getInstance(mContext).getDeptChildList(deptId)
                    .subscribe(new FilterSubscriber<ChildListRes>(mContext) {
                        @Override
                        public void onNext(ChildListRes result) {
                            hideLoadingDialog();
                            refreshView(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showNoDataView();
                            showMessage(error);
                        }
                    });
        }
    }

    private void refreshView(ChildListRes childListRes) {
        // A null response shows the whole page's no-data view, while an empty child list fills the
        // header and shows only the list's no-data view.
        if (childListRes != null) {
            showSuccess();
            isUpdate = childListRes.isUpdate;
            if (isUpdate) {
                //可编辑
                binding.imgMore.setVisibility(View.VISIBLE);
            } else {
                binding.imgMore.setVisibility(View.GONE);
            }
            binding.manager.setText(childListRes.manager);
            binding.name.setText(childListRes.name);
            // The head count gets 人 appended, so a total of 12 shows as 12人.
            binding.total.setText(childListRes.total + "人");
            if (!StringUtils.isListEmpty(childListRes.childInfos)) {
                binding.recyclerView.showSuccess();
                List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                for (int i = 0; i < childListRes.childInfos.size(); i++) {
                    ChildInfo childInfo = childListRes.childInfos.get(i);
                    if (childInfo.isSelf) {
                        // This renames the ChildInfo object inside the response itself, so the
                        // suffix also travels in the title bundle when that row is tapped.
                        childInfo.name = childInfo.name + "（自己）";
                    }
                    // Children whose type is not 1, 2 or 3 get no row and are silently dropped.
                    switch (childInfo.type) {
                        case 1:
                            //渠道
                            list.add(new ChannelItem(childInfo));
                            break;
                        case 2:
                            //部门
                            list.add(new DeptItem(childInfo));
                            break;
                        case 3:
                            //人员
                            list.add(new PeopleItem(childInfo));
                            break;
                    }
                }
                binding.recyclerView.addNormal(false, list);
            } else {
                binding.recyclerView.showNoDataView();
            }
        } else {
            showNoDataView();
        }
    }


}
