/*
 * Builds the passenger-car account card service screen. initContentView fetches the layout
 * binding, and initContentData relies on that binding already being set. initContentData sets the
 * title and fills two lists: a two-column function grid with one customer-service entry that opens
 * a web page, and a non-scrolling single-column list of three tutorials whose clicks open
 * VideoPlayActivity with the chosen video address.
 */
package com.evsavex.etc.app.activity.service;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBinding;
import com.evsavex.etc.app.item.ETCServiceFuntionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招商客车记账卡服务
 */
public class ZSCarServiceActivity extends StaffTopBarBaseActivity {

    ActivityStTruckServiceBinding binding;

    @Override
    public int getContentView() {
        // Same layout resource as the truck service screen, so both activities share the binding
        // class and view ids.
        return R.layout.activity_st_truck_service;
    }

    @Override
    public void initContentView(Bundle bundle) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("客车记账卡服务");

        // Gives every function cell a 12dp right gap, converted to pixels for the current screen
        // density each time offsets are queried.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12.0F);
            }
        });
        binding.rvFunction.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Vertical scrolling is turned off so the tutorial list does not scroll on its own; with
        // one column, the entries stack top to bottom.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(mContext, 1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12.0F);
            }
        });

        //服务功能数据
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_zs_car_function_customer, "客服服务", false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the customer-service entry hands a fixed web address to
                        // LaunchUtil instead of opening a native screen.
                        LaunchUtil.launchActivityByUrl(mContext, "https://etc-oss.example/app/service/customService/home.html");
                    }
                })));

        // Insertion order is display order: open card, account recharge, then OBU reactivation.
        // Each bean carries the cover image, title, subtitle and video address.
        List<VideoTutorialBean> videoTutorialBeanList = new ArrayList<>();
        //ETC开卡
        videoTutorialBeanList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card, "ETC开卡", "客车ETC开卡", "https://etc-oss.example/course/new/%E5%AE%A2%E8%BD%A6%E9%A2%84%E4%BB%98%E5%8D%A1-%E5%8E%8B%E7%BC%A9.mp4"));
        //账户充值
        videoTutorialBeanList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_recharge, "账户充值", "ETC充值", "https://etc-oss.example/course/new/%E8%B4%A6%E6%88%B7%E5%85%85%E5%80%BC-%E5%8E%8B%E7%BC%A9.mp4"));
        //重新激活
        videoTutorialBeanList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_st, "重新激活", "OBU重新激活", "https://etc-oss.example/course/new/%E5%AE%A2%E8%BD%A6%E9%87%8D%E6%96%B0%E6%BF%80%E6%B4%BB-%E5%8E%8B%E7%BC%A9.mp4"));

        DefaultAdapter adapter = new DefaultAdapter(mContext);
        // Each bean is bound to the item layout through the BR.item variable. The click handler
        // reads the bean back from the clicked view's tag, so it depends on the adapter storing
        // the bean there and fails the cast otherwise.
        adapter.setList(videoTutorialBeanList, R.layout.item_fragment_service_video_tutorial, BR.item, v -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) v.getTag();
            Bundle bundle = new Bundle();
            // VideoPlayActivity receives the video address under the key url.
            bundle.putString("url", videoTutorialBean.videoUrl);
            RouterManager.next(mContext, VideoPlayActivity.class, bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(adapter);
    }
}
