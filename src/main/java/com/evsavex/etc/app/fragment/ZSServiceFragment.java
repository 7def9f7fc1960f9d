/*
 * Builds a fixed service page: a two-column grid of function tiles and a list of video tutorials.
 * The first tile opens the OBU change activity and the second opens a customer-service web page.
 * Each tutorial row opens the video player with that tutorial's URL. No network data is loaded;
 * every entry is defined in code.
 */
package com.evsavex.etc.app.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.VideoPlayActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZSCheckObuChangeActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.FragmentZsServiceBinding;
import com.evsavex.etc.app.item.ServiceFunctionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class ZSServiceFragment extends BaseFragment {

    FragmentZsServiceBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_zs_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentZsServiceBinding) getViewDataBinding();
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each tile gets a 12dp right offset to separate the columns.
                outRect.right = DensityUtil.dip2px(getActivity(), 12f);
            }
        });
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // This tile carries a target activity class instead of a click listener.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_zs_function_obuchange,"OBU更换", ZSCheckObuChangeActivity.class,true)));
        // This tile opens a web page through LaunchUtil instead of an activity.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(),new FunctionBean(R.mipmap.icon_service_zs_function_customer,"客服服务",false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext,"https://oss.vendor.example/app/ygs/customService/home.html");
            }
        })));

        // The tutorial list disables its own vertical scrolling.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each tutorial row gets a 12dp right offset, matching the function tiles.
                outRect.right = DensityUtil.dip2px(getActivity(),12f);
            }
        });
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<VideoTutorialBean> list = new ArrayList<>();
        list.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_zs, "ETC开卡", "客车ETC开卡", "https://oss.vendor.example/course/deposit/zscar_openetc.MP4"));
        list.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_zs,"重新激活","OBU重新激活","https://oss.vendor.example/course/ygs_reactive.MP4"));

        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        // The click handler reads the VideoTutorialBean from the clicked view's tag, so the
        // adapter must set each row's tag to its bean. Its videoUrl is passed under "url" to
        // VideoPlayActivity.
        adapter.setList(list, R.layout.item_fragment_service_video_tutorial, BR.item, view -> {
            VideoTutorialBean bean = (VideoTutorialBean)view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url",bean.videoUrl);
            RouterManager.next(getActivity(), VideoPlayActivity.class,bundle);
        });
        binding.rvETCVideoTutorial.setAdapter(adapter);
    }
}
