/*
 * Builds a service tab whose content is all hard-coded. initView sets up layout managers and
 * spacing for the function list and the video-tutorial list. initData then fills four lists:
 * functions, video tutorials, discounts and help. initData reads the binding field that initView
 * assigns, so initView must run first. A tap either opens an activity, opens a web page, or, for a
 * tutorial, passes its video address to VideoPlayActivity.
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
import com.evsavex.etc.app.activity.st_obuchange.STCheckObuChangeActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.ETCDiscountBean;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.HelpInfo;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.FragmentStServiceBinding;
import com.evsavex.etc.app.item.ETCDiscountItem;
import com.evsavex.etc.app.item.ETCHelpItem;
import com.evsavex.etc.app.item.ServiceFunctionItem;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class STServiceFragment extends BaseFragment {
    /**
     * Data-binding object for this fragment's layout; it is null until initView assigns it.
     */
    FragmentStServiceBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_st_service;
    }

    @Override
    public void initView(Bundle bundle) {
        // The cast assumes the base class inflated fragment_st_service, the layout that
        // getLayoutId returns.
        binding = (FragmentStServiceBinding) getViewDataBinding();

        // Gives each function cell 12 dp of right spacing, converted to pixels for the current
        // screen density.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(getActivity(), 12.0F);
            }
        });


        // Two columns, so the two function entries added in initData sit side by side on one row.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Vertical scrolling is turned off, so this grid does not scroll by itself; six tutorials
        // in two columns make three rows.
        binding.rvETCVideoTutorial.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Uses the same 12 dp right spacing as the function grid, added here through the standard
        // RecyclerView method.
        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(getActivity(), 12.0F);
            }
        });

    }


    @Override
    public void initData(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        // 功能
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_st_function_obuchange, "OBU更换", STCheckObuChangeActivity.class, true)));
        // Unlike the entry above, which names an activity class to open, this entry supplies its
        // own click listener, which opens a web page through LaunchUtil.
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_st_function_customer, "客服服务", false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, "https://media.example/app/yxt/customService/home.html");
            }
        })));


        // Each tutorial holds a thumbnail, a title, a category and a video address, and the order
        // of adding is the order shown.
        List<VideoTutorialBean> videoList = new ArrayList<>();

        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_wx_st, "微信充值", "ETC充值", "https://media.example/course/deposit/deposit_wx2.MP4"));
        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_abc_st, "农行充值", "ETC充值", "https://media.example/course/deposit/deposit_abc.MP4"));
        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_reactivation_st, "重新激活", "OBU重新激活", "https://media.example/course/deposit/deposit_react.MP4"));
        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_open_card_st, "个人开卡", "ETC开卡", "https://media.example/course/deposit/person_etc.MP4"));
        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_open_card_st, "企业开卡", "ETC开卡", "https://media.example/course/deposit/enter_openetc.MP4"));
        videoList.add(new VideoTutorialBean(R.mipmap.image_video_tutorial_enterprise_recharge_st, "企业充值", "ETC充值", "https://media.example/course/deposit/deposit_enter.MP4"));


        DefaultAdapter videoTutorialAdapter = new DefaultAdapter(getActivity());
        // BR.item is the binding variable each row's bean is bound to. The click handler casts the
        // clicked view's tag to VideoTutorialBean, so it depends on that tag holding the row's
        // bean.
        videoTutorialAdapter.setList(videoList, R.layout.item_fragment_service_video_tutorial, BR.item, view -> {
            VideoTutorialBean bean = (VideoTutorialBean) view.getTag();
            Bundle args = new Bundle();
            // The video address travels under the key "url", and the receiving screen must read
            // that same key to find it.
            args.putString("url", bean.videoUrl);
            RouterManager.next(getActivity(), VideoPlayActivity.class, args);
        });

        binding.rvETCVideoTutorial.setAdapter(videoTutorialAdapter);

        // ETC优惠活动
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("江苏", "85折", "省内高速", "江苏运政车")));
        // Together with the entry above, these are five fixed discount rows: region, discount,
        // scope and eligible vehicles. The last row covers all other regions.
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("山东", "85折", "省内高速", "全类型货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车")));


        // ETC 帮助
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("办理货车ETC需要哪些证件？", "需要行驶证、身份证，如果办理江苏运政卡还需要提供道路运输证。")));
        // Help entries are fixed question-and-answer pairs, shown in the order added. This answer
        // differs from ServiceFragment's version by adding a clause about binding personal top-up.
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("企业车辆能否办理？", "可以办理，绑定个人充值可以现场或邮寄办理，绑定企业银行卡扣款请联系市场人员提交企业其他证件。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC设备如何使用？", "ETC设备包含ETC卡和OBU设备，需要激活OBU设备后配套使用才能正常通行ETC车道。ETC卡片取出可刷卡通行人工车道。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("OBU设备如何充电？", "支持太阳能充电，正常情况下处于待机状态，只有通行收费站时车道会唤醒设备进行交易。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC激活前后设备屏幕显示什么？", "激活前：显示“已拆卸”“标签失效”等，属于正常情况。 激活后：正常应该显示“记账卡”或者“card”，两秒后熄灭即为正常激活状态。")));


    }


}
