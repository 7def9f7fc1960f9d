/*
 * Builds the car buy-out service hub, with an OBU replacement entry and a customer-service entry
 * above a one-column list of two video tutorials. It uses the same activity_st_truck_service
 * layout as the other hubs. Only the data differs: the OBU entry routes to
 * ZSCheckObuChangeActivity, and the customer-service entry points to a different web page than the
 * other two hubs use. Tapping a tutorial passes its video URL to VideoPlayActivity under "url".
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
import com.evsavex.etc.app.activity.zs_obuchange.ZSCheckObuChangeActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBinding;
import com.evsavex.etc.app.item.ETCServiceFuntionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class ZSCarBuyOutServiceActivity extends StaffTopBarBaseActivity {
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
        setTitle("客车微信买断服务");

        // Adds 12dp to the right of every function cell.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        binding.rvFunction.setLayoutManager(new GridLayoutManager(mContext, 2));

        // One column, so the two tutorials stack vertically. Vertical scrolling is turned off, so
        // the list never scrolls itself.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Adds 12dp to the right of every tutorial row.
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });

        // Tapping this entry opens ZSCheckObuChangeActivity through the item, with no listener of
        // its own.
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_zs_buy_out_function_obuchange, "OBU更换", ZSCheckObuChangeActivity.class, true)));
        // This entry uses a listener instead of a target activity, and opens the customer-service
        // web page through LaunchUtil.
        binding.rvFunction.addItem(new ETCServiceFuntionItem(mContext, new FunctionBean(R.mipmap.icon_service_zs_buy_out_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://car-etc-oss.example/app/ygs/customService/home.html");
            }
        })));

        // Both tutorials, in display order; each URL goes to the player unchanged.
        List<VideoTutorialBean> videoTutorialBeans = new ArrayList<>();
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_zs, "ETC开卡", "客车ETC开卡",  "https://car-etc-oss.example/course/deposit/zscar_openetc.MP4"));
        videoTutorialBeans.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_zs, "重新激活", "OBU重新激活", "https://car-etc-oss.example/course/ygs_reactive.MP4"));

        DefaultAdapter defaultAdapter = new DefaultAdapter(mContext);
        // The cast assumes the adapter tags each item view with its VideoTutorialBean; only its
        // videoUrl is forwarded.
        defaultAdapter.setList(videoTutorialBeans, R.layout.item_fragment_service_video_tutorial, BR.item, view -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoTutorialBean.videoUrl);
            RouterManager.next(mContext, VideoPlayActivity.class,bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(defaultAdapter);
    }

}
