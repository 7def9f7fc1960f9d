/*
 * Builds the main service tab. initView sizes a spacer to the status bar height and sets up the
 * function grid and a non-scrolling help list. initData adds function, discount and help entries,
 * then asks the server whether ETC cancellation is enabled. The function grid stays on one row by
 * matching its column count to its items: three for three entries, two when the project code drops
 * one, and one more when the server adds the cancellation entry. initView assigns the binding
 * field, so it must run before initData.
 */
package com.evsavex.etc.app.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseFragment;
import com.base.library.http.HttpResult;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.LogOutETCActivity;
import com.evsavex.etc.app.activity.PosterMaterialListActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareListActivity;
import com.evsavex.etc.app.bean.ETCDiscountBean;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.HelpInfo;
import com.evsavex.etc.app.databinding.FragmentServiceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ETCDiscountItem;
import com.evsavex.etc.app.item.ETCHelpItem;
import com.evsavex.etc.app.item.ServiceFunctionItem;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.common.service.ServiceManage;

import io.reactivex.Observable;

import java.util.Map;

public class ServiceFragment extends BaseFragment {
    FragmentServiceBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }


    @Override
    public void initView(Bundle bundle) {
        // The cast relies on the base class having inflated fragment_service, the layout that
        // getLayoutId returns.
        binding = (FragmentServiceBinding) getViewDataBinding();
        // The spacer's height equals the status bar height, so the content below it starts under
        // the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(params);

        // This decoration only calls the default, which sets every item offset to zero.
        binding.rvFunction.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });


        // Three columns fit the three entries that initData adds in the usual case.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Vertical scrolling is disabled, so the help list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.rvHelp.setLayoutManager(layoutManager);
    }


    @Override
    public void initData(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        // 功能
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_tab_wechat_moments, "朋友圈素材", WechatMomentsShareListActivity.class, true)));
        binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_tab_poster, "海报素材", PosterMaterialListActivity.class, true)));
        // The project code decides whether the qualification-query entry appears. For the one
        // excluded code only two entries exist, so the grid is rebuilt with two columns to keep
        // them on one row.
        if (!"company_ezt".equals(ServiceManage.getInstance().getVestService().getProjectCode())) {
            binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(), new FunctionBean(R.mipmap.icon_service_tab_query_etc_handle, "ETC资格查询", QueryETCQualificationActivity.class, true)));
        } else {
            binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }


        // ETC优惠活动
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("江苏", "85折", "省内高速", "江苏运政车")));
        // These are the same five discount rows as in STServiceFragment.
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("山东", "85折", "省内高速", "全类型货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车")));
        binding.rvETCdiscount.addItem(new ETCDiscountItem(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车")));


        // ETC 帮助
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("办理货车ETC需要哪些证件？", "需要行驶证、身份证，如果办理江苏运政卡还需要提供道路运输证。")));
        // This answer leaves out the personal top-up clause found in STServiceFragment's version.
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("企业车辆能否办理？", "可以现场或邮寄办理，绑定企业银行卡扣款请联系市场人员提交企业其他证件。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC设备如何使用？", "ETC设备包含ETC卡和OBU设备，需要激活OBU设备后配套使用才能正常通行ETC车道。ETC卡片取出可刷卡通行人工车道。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("OBU设备如何充电？", "支持太阳能充电，正常情况下处于待机状态，只有通行收费站时车道会唤醒设备进行交易。")));
        binding.rvHelp.addItem(new ETCHelpItem(new HelpInfo("ETC激活前后设备屏幕显示什么？", "激活前：显示“已拆卸”“标签失效”等，属于正常情况。 激活后：正常应该显示“记账卡”或者“card”，两秒后熄灭即为正常激活状态。")));


        // Tapping the title image opens the qualification inquiry web page.
        binding.ivTitle.setOnClickListener(view -> LaunchUtil.launchActivityByUrl(getActivity(), "https://media.example/h5/ETCQualificationInquiry/index.html"));

        // The request is sent last, so if cancellation is enabled its entry is appended after all
        // the fixed function entries.
        netLogoutEtcPermissions();
    }

    /*
      注销etc 权限验证
     * */
    public void netLogoutEtcPermissions() {
        // Asks whether ETC cancellation is enabled; onNext reads the reply as a string map.
        Observable<HttpResult<Map<String, String>>> observable = Api.getInstance(mContext).getService().cancelEtcIsEnable();

        Api.getInstance(mContext).req(observable).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                String isEnable = map.get("isEnable");
                // Only the exact string "1" enables the entry; a missing key or any other value
                // leaves the grid unchanged.
                if (null != isEnable && isEnable.equals("1")) {

                    // A column is added before the item so the grid stays one row: 3 columns
                    // become 4, or 2 become 3 for the excluded project code. The cast assumes the
                    // manager set earlier is a GridLayoutManager.
                    GridLayoutManager layoutManager = (GridLayoutManager) binding.rvFunction.getRecyclerView().getLayoutManager();
                    layoutManager.setSpanCount(layoutManager.getSpanCount() + 1);

                    binding.rvFunction.addItem(new ServiceFunctionItem(getActivity(),
                            new FunctionBean(R.mipmap.icon_service_tab_etc_logout, "ETC注销", LogOutETCActivity.class, true)));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base subscriber's handling, and the grid keeps the entries
                // it already has.
                super.onError(e);
            }
        });

    }

}
