/*
 * Shows a paged list of dispute performance records for the code passed in the fragment arguments,
 * grouped under date headers, with two drop-down filters: product type from a fixed local list and
 * dispute type fetched from the server. initView sets up the list, animations and both filter
 * adapters; initData then wires refresh and load-more, loads page 1 and fills both filter lists.
 * Tapping a filter row toggles its selection through changeConditionSelect, stores its code in
 * productCode or disputeCode, closes the panel and reloads from page 1. The page counter, last
 * date header and selected codes are fields shared by these callbacks, and the panel's closing
 * animation recolors both headers from the selected codes.
 */
package com.evsavex.etc.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.bean.FilterCondition;
import com.evsavex.etc.app.databinding.FragmentDisputePerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.DisputePerformanceItem;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.viewmodel.DisputePerformanceViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DisputePerformanceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in initView; initData and every callback assume initView ran first.
     */
    FragmentDisputePerformanceBinding binding;

    /**
     * 1-based page number; raised before a load-more request, reset to 1 on refresh or filter
     * change, and lowered again if a load-more request fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Read from the arguments under "code"; sent with every query and handed to each list item.
     */
    String code;
    /**
     * Date of the last header added; it survives across pages so a load-more page that continues
     * the same day does not repeat the header.
     */
    String curDate;

    DisputePerformanceViewModel vm;

    private DefaultAdapter productTypeAdapter;
    private DefaultAdapter disputeTypeAdapter;

    /**
     * -1 means nothing selected; otherwise the index of the selected row in the matching adapter.
     */
    private int productSelectPos = -1;
    private int disputeSelectPos = -1;

    /**
     * Empty string means no filter; the slide-out animation also uses it to choose header color
     * and arrow.
     */
    private String productCode = "";
    private String disputeCode = "";

    private Animation animationIn;
    private Animation animationOut;
    private Drawable foldDrawable;
    private Drawable expandDrawable;
    private Drawable expandDrawableSlc;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispute_performance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentDisputePerformanceBinding) getViewDataBinding();

        // With clipping off, rows scroll through the 15dp top and bottom padding instead of being
        // cut at it.
        binding.rvData.getRecyclerView().setClipToPadding(false);
        binding.rvData.getRecyclerView().setPadding(0,  DensityUtil.dip2px(getContext(), 15), 0,  DensityUtil.dip2px(getContext(), 15));

        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);

        animationIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_in);
        animationOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_top_out);

        foldDrawable = getResources().getDrawable(R.drawable.icon_arrow_up_blue);
        expandDrawable = getResources().getDrawable(R.drawable.icon_arrow_down_black);
        expandDrawableSlc = getResources().getDrawable(R.drawable.icon_arrow_down_blue);

        binding.tvProductType.setOnClickListener(this);
        binding.tvDisputeType.setOnClickListener(this);
        binding.conBg.setOnClickListener(this);

        binding.rvCondition.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Must follow the animation loading above, since it attaches listeners to those objects;
        // the adapters must exist before initData fills them.
        addAnimListener();
        initConditionAdapter();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Activity-scoped, so the count refreshed here is shared with the host activity.
        vm = getActivityViewModel(DisputePerformanceViewModel.class);
        code = getArguments().getString("code");
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is raised before the request; a failed load-more request lowers it so
                // the next attempt asks for the same page.
                page++;
                queryPerformance(true, productCode, disputeCode);
            }

            @Override
            public void onRefreshData() {
                // A pull-to-refresh also refreshes the count in the activity view model, then
                // reloads page 1 with the current filters.
                vm.queryDisputePerformanceNum(getActivity());
                reloadData(binding.rvData);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        reloadData(binding.rvData);
        queryAbnormalTypes();
        // The click listener passed here is empty; row taps are handled in the onBindViewHolder
        // override in initConditionAdapter.
        productTypeAdapter.addList(getProductTypes(), R.layout.item_layout_condition, com.evsavex.etc.app.BR.condition, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void queryAbnormalTypes() {
        // Cleared first so a repeated call does not append a second copy of the types.
        disputeTypeAdapter.clear();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryAbnormalTypes())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        if(stringStringMap != null) {
                            List<FilterCondition> filterConditions = new ArrayList<>();
                            // Each map key becomes a condition code and its value the label; the
                            // rows follow the map's iteration order.
                            Iterator iterCode = stringStringMap.keySet().iterator();
                            while (iterCode.hasNext()){
                                FilterCondition condition = new FilterCondition();
                                String code = (String) iterCode.next();
                                condition.setCode(code);
                                condition.setValue(stringStringMap.get(code));
                                filterConditions.add(condition);
                            }
                            disputeTypeAdapter.addList(filterConditions, R.layout.item_layout_condition, com.evsavex.etc.app.BR.condition, v -> {

                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Resetting to page 1 and passing loadMore false makes the query act as a fresh load, not
        // an append.
        page = 1;
        queryPerformance(false, productCode, disputeCode);
    }

    public void queryPerformance(boolean loadMore, String productCode, String abnormalType) {
        // The loading view is shown only over an empty list, so existing rows stay visible during
        // a refresh.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryDisputePerformance(code, page, pageSize, productCode, abnormalType))
                .subscribe(new FilterSubscriber<PageRes<DisputePerformanceBean>>(mContext) {
                    @Override
                    public void onNext(PageRes<DisputePerformanceBean> disputePerformanceBeanPageRes) {
                        if (!StringUtils.isListEmpty(disputePerformanceBeanPageRes.rows)) {
                            binding.rvData.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            // On page 1 a header for the first row's date is added and curDate
                            // set, so the loop below does not add a second header for that row.
                            if (page == 1) {
                                long timeLong = TimeUtil.getTimeInMillis(disputePerformanceBeanPageRes.rows.get(0).createTime, "yyyy-MM-dd HH:mm:ss");
                                curDate = DateUtils.getChDateStr(timeLong);
                                items.add(new DatetimeItem(curDate));
                            }
                            for (DisputePerformanceBean bean : disputePerformanceBeanPageRes.rows) {
                                // A header is inserted whenever a row's date differs from the
                                // previous one: rows dated A, A, B give header A, two rows, header
                                // B, one row. Timestamps are parsed with the pattern "yyyy-MM-dd
                                // HH:mm:ss".
                                long timeLong = TimeUtil.getTimeInMillis(bean.createTime, "yyyy-MM-dd HH:mm:ss");
                                String chDate = DateUtils.getChDateStr(timeLong);
                                if(!chDate.equals(curDate)) {
                                    curDate = chDate;
                                    items.add(new DatetimeItem(curDate));
                                }
                                items.add(new DisputePerformanceItem(mContext, bean, DisputePerformanceFragment.this.code));
                            }
                            binding.rvData.addNormal(loadMore, items);
                            // Load more stays on only after a full page: 20 rows with pageSize 20
                            // keeps it on, 13 rows marks the last page and turns it off.
                            binding.rvData.setEnableLoadMore(disputePerformanceBeanPageRes.rows.size() != pageSize ? false : true);
                        } else {
                            // An empty first page, as when filters match nothing, still passes an
                            // empty list so the previous results are replaced.
                            if (page == 1) {
                                binding.rvData.addNormal(loadMore, new ArrayList<>());
                            }
                            binding.rvData.finish();
                            if (binding.rvData.getAdapter().getItemCount() > 0) {
                            } else {
                                binding.rvData.showNoDataView();
                            }
                            if (!loadMore) {
                                binding.rvData.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            page--;
                        }
                        showMessage(error);
                        // On failure, rows already shown stay visible; the no-data view appears
                        // only when the list is empty.
                        if (binding.rvData.getAdapter().getItemCount() == 0) {
                            binding.rvData.showNoDataView();
                        } else {
                            binding.rvData.showSuccess();
                        }
                        binding.rvData.finish();
                    }
                });
    }

    private void initConditionAdapter() {
        // Each adapter overrides binding so every row's click goes through the shared selection
        // logic with the position captured at bind time.
        productTypeAdapter = new DefaultAdapter(requireActivity()) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns the new selected index, or -1 when the tapped row was already
                        // selected.
                        productSelectPos = changeConditionSelect(productTypeAdapter, productSelectPos, position);
                        hideAnim();
                        if(productSelectPos == -1) {
                            productCode = "";
                            binding.tvProductType.setText("请选择产品类型");
                        } else {
                            // The label falls back to the placeholder text when the condition has
                            // no value.
                            FilterCondition condition = (FilterCondition) ((DefaultAdapter.BaseItem) productTypeAdapter.getItemList().get(productSelectPos)).getBean();
                            productCode = condition.getCode();
                            String txtName = condition.getValue() != null ? condition.getValue() : "请选择产品类型";
                            binding.tvProductType.setText(txtName);
                        }
                        // A filter change restarts at page 1 and queries with both current codes.
                        page = 1;
                        queryPerformance(false, productCode, disputeCode);
                    }
                });
            }
        };
        disputeTypeAdapter = new DefaultAdapter(requireActivity()) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disputeSelectPos = changeConditionSelect(disputeTypeAdapter, disputeSelectPos, position);
                        hideAnim();
                        if(disputeSelectPos == -1) {
                            disputeCode = "";
                            binding.tvDisputeType.setText("请选择争议业绩类型");
                        } else {
                            FilterCondition condition = (FilterCondition) ((DefaultAdapter.BaseItem) disputeTypeAdapter.getItemList().get(disputeSelectPos)).getBean();
                            disputeCode = condition.getCode();
                            String txtName = condition.getValue() != null ? condition.getValue() : "请选择争议业绩类型";
                            binding.tvDisputeType.setText(txtName);
                        }
                        page = 1;
                        queryPerformance(false, productCode, disputeCode);
                    }
                });
            }
        };
    }

    /**
     * Single-selection toggle. With nothing selected, the tapped row is selected; with another row
     * selected, that one is cleared and the tapped one selected; tapping the selected row clears
     * it and returns -1. Example: selected 2, tap 4 gives 4 and redraws rows 2 and 4; tapping 4
     * again gives -1. Each changed row is notified so its view rebinds.
     */
    private int changeConditionSelect(DefaultAdapter adapter, int conditionSelectPos, int position) {
        if(conditionSelectPos == -1) {
            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) adapter.getItemList().get(position)).getBean();
            bean.setSelect(true);
            adapter.notifyItemChanged(position);
            return position;
        }else if(conditionSelectPos != position){
            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) adapter.getItemList().get(conditionSelectPos)).getBean();
            bean.setSelect(false);
            adapter.notifyItemChanged(conditionSelectPos);

            bean = (FilterCondition) ((DefaultAdapter.BaseItem) adapter.getItemList().get(position)).getBean();
            bean.setSelect(true);
            adapter.notifyItemChanged(position);
            return position;
        } else {
            FilterCondition bean = (FilterCondition) ((DefaultAdapter.BaseItem) adapter.getItemList().get(position)).getBean();
            bean.setSelect(false);
            adapter.notifyItemChanged(position);
            return -1;
        }
    }

    @Override
    public void onClick(View v) {
        // Both headers share one panel and one condition list; the tapped header opens the panel
        // with an up arrow, or closes it if open, and the list is switched to that header's
        // adapter either way.
        if(v.getId() == R.id.tv_product_type) {
            if(binding.linCondition.getVisibility() == View.GONE) {
                binding.ivProductType.setBackground(foldDrawable);
                showAnim();
            } else {
                hideAnim();
            }
            binding.rvCondition.setAdapter(productTypeAdapter);
        } else if(v.getId() == R.id.tv_dispute_type) {
            if(binding.linCondition.getVisibility() == View.GONE) {
                binding.ivDispute.setBackground(foldDrawable);
                showAnim();
            } else {
                hideAnim();
            }
            binding.rvCondition.setAdapter(disputeTypeAdapter);
        } else if(v.getId() == R.id.con_bg) {
            hideAnim();
        }
    }

    /**
     * Only starts the slide-out; the panel stays visible until the animation's end callback hides
     * it.
     */
    private void hideAnim() {
        binding.rvCondition.startAnimation(animationOut);
    }

    /**
     * The panel is made visible first so the slide-in can be seen.
     */
    private void showAnim() {
        binding.linCondition.setVisibility(View.VISIBLE);
        binding.rvCondition.startAnimation(animationIn);
    }

    private void addAnimListener() {
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After sliding out, each header shows black1 text and a black down arrow when its
                // filter is empty, otherwise mainColor text and a blue down arrow.
                binding.linCondition.setVisibility(View.GONE);
                binding.tvProductType.setTextColor(productCode.equals("") ? mContext.getResources().getColor(R.color.black1) : mContext.getResources().getColor(R.color.mainColor));
                binding.tvDisputeType.setTextColor(disputeCode.equals("") ? mContext.getResources().getColor(R.color.black1) : mContext.getResources().getColor(R.color.mainColor));
                binding.ivProductType.setBackground(productCode.equals("") ? expandDrawable : expandDrawableSlc);
                binding.ivDispute.setBackground(disputeCode.equals("") ? expandDrawable : expandDrawableSlc);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fixed list of six product types, each with a code and a label and all unselected; dispute
     * types come from the server instead.
     */
    private List<FilterCondition> getProductTypes() {
        List<FilterCondition> productTypes = new ArrayList<>();
        FilterCondition productType1 = new FilterCondition("54013", "招商货车记账卡", false);
        FilterCondition productType2 = new FilterCondition("54014", "招商客车记账卡", false);
        FilterCondition productType3 = new FilterCondition("13022", "太行通卡客车", false);
        FilterCondition productType4 = new FilterCondition("13021", "太行通卡货车", false);
        FilterCondition productType5 = new FilterCondition("43012", "湘通卡", false);
        FilterCondition productType6 = new FilterCondition("52012", "九州卡", false);
        productTypes.add(productType1);
        productTypes.add(productType2);
        productTypes.add(productType3);
        productTypes.add(productType4);
        productTypes.add(productType5);
        productTypes.add(productType6);
        return productTypes;
    }
}
