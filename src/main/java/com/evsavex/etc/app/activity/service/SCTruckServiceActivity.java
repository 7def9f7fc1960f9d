/*
 * Builds a card service hub with a two-column function grid and a one-column video tutorial list.
 * The function grid holds one customer-service entry that opens a web page by URL. Tapping a
 * tutorial sends its video URL under "url" to VideoPlayActivity. The layout is the same one used
 * by the other two service hubs.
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
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBinding;
import com.evsavex.etc.app.item.ETCServiceFuntionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class SCTruckServiceActivity extends StaffTopBarBaseActivity {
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
        setTitle("四川记账卡服务");

        // Gives each grid cell 12dp of right padding.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        binding.rvFunction.setLayoutManager(new GridLayoutManager(mContext, 2));

        // One column, with vertical scrolling turned off, so the list itself never scrolls
        // vertically.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        // This entry gets a click listener instead of a target activity, and opens the
        // customer-service page through LaunchUtil.
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_sc_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://car-etc-oss.example/app/yxt/customService/home.html");
            }
        })));

        List<VideoTutorialBean> videoTutorialBeans = new ArrayList<>();
        // The single tutorial shown here; its URL is passed on unchanged to the player.
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card, "ETC开卡", "货车ETC开卡", "https://car-etc-oss.example/course/new/%E5%9B%9B%E5%B7%9DETC%E9%A2%84%E4%BB%98%E5%8D%A1-%E5%8E%8B%E7%BC%A9.mp4"));
        DefaultAdapter etcServiceVideoTutorialItemDefaultAdapter = new DefaultAdapter(mContext);
        // BR.item is the binding variable that the tutorial layout reads. The cast assumes each
        // item view is tagged with its own VideoTutorialBean.
        etcServiceVideoTutorialItemDefaultAdapter.setList(videoTutorialBeans, R.layout.item_fragment_service_video_tutorial, BR.item, view -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoTutorialBean.videoUrl);
            RouterManager.next(mContext, VideoPlayActivity.class,bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(etcServiceVideoTutorialItemDefaultAdapter);
    }

}
