/*
 * Builds the stored-value card service hub, with two functions and a two-column grid of six video
 * tutorials. Its structure matches the other service hubs that share activity_st_truck_service: a
 * two-column function grid above a video list that does not scroll. The OBU replacement entry
 * routes to STCheckObuChangeActivity. The customer-service entry opens a web page through
 * LaunchUtil. Tapping a tutorial reads the bean from the tapped view's tag and passes its video
 * URL to VideoPlayActivity under "url".
 */
package com.evsavex.etc.app.activity.service;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.activity.st_obuchange.STCheckObuChangeActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBinding;
import com.evsavex.etc.app.item.ETCServiceFuntionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class STTruckServiceActivity extends StaffTopBarBaseActivity {
    ActivityStTruckServiceBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_st_truck_service;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("苏通储值卡服务中心");

        // Adds 12dp to the right of every function cell, so the two columns are separated.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        binding.rvFunction.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Two columns, so the six tutorials below fill three rows. Vertical scrolling is turned
        // off, so the list never scrolls itself.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Adds 12dp to the right of every tutorial cell, including the last cell in each row.
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        // A class-based entry: the item opens STCheckObuChangeActivity itself when tapped.
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_st_function_obuchange, "OBU更换", STCheckObuChangeActivity.class, true)));
        // A listener-based entry: instead of naming an activity, it opens the customer-service web
        // page.
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_st_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://car-etc-oss.example/app/yxt/customService/home.html");
            }
        })));

        // List order sets the display order: items fill left to right, then top to bottom.
        List<VideoTutorialBean> videoTutorialBeans = new ArrayList<>();
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_wx_st, "微信充值", "ETC充值", "https://car-etc-oss.example/course/deposit/deposit_wx2.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_abc_st, "农行充值", "ETC充值", "https://car-etc-oss.example/course/deposit/deposit_abc.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_st, "重新激活", "OBU重新激活", "https://car-etc-oss.example/course/deposit/deposit_react.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_st, "个人开卡", "ETC开卡", "https://car-etc-oss.example/course/deposit/person_etc.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_open_card_st, "企业开卡", "ETC开卡", "https://car-etc-oss.example/course/deposit/enter_openetc.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_recharge_st, "企业充值", "ETC充值", "https://car-etc-oss.example/course/deposit/deposit_enter.MP4"));

        DefaultAdapter etcServiceVideoTutorialItemDefaultAdapter = new DefaultAdapter(mContext);
        // The same tap handler serves every tutorial. It relies on the adapter tagging each item
        // view with its bean, and sends only the video URL.
        etcServiceVideoTutorialItemDefaultAdapter.setList(videoTutorialBeans, R.layout.item_fragment_service_video_tutorial, BR.item, view -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoTutorialBean.videoUrl);
            RouterManager.next(mContext, VideoPlayActivity.class,bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(etcServiceVideoTutorialItemDefaultAdapter);
    }

}
