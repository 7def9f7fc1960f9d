/*
 * Shows the number segments of one order in two tabs, OBU and ETC. The intent supplies the order
 * id and a segment type, and the type picks which API call queryMatNums makes. A non-empty result
 * is cached in segmentList. Each tab click then re-filters that cached list through changeData
 * into the adapter, with no new request. The load-state wrapper registered in initData reruns the
 * same query when the user taps reload.
 */
package com.evsavex.etc.app.activity.material;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.callback.ErrorCallback;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MatCat;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.databinding.ActivitySegmentDetailBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SegmentDetailActivity extends StaffTopBarBaseActivity {

    private ActivitySegmentDetailBinding binding;
    private DefaultAdapter detailsAdapter;
    /**
     * Picks the API call in queryMatNums; a value matching neither GoodApplySegment nor MatSegment
     * means no request is made at all.
     */
    private String mSegmentType = "";
    private String orderId = "";
    public static final String IdKey = "id";
    public static final String SegmentTypeKey = "segment_type_key";

    /**
     * Last non-empty result, shared by queryMatNums and changeData; stays null until a load
     * returns at least one segment.
     */
    private List<Segment> segmentList;

    /**
     * Segment type value that makes queryMatNums call goodApplyFindMatNumList.
     */
    public static final String GoodApplySegment = "goodApplySegment";
    /**
     * Segment type value that makes queryMatNums call findMatNumList.
     */
    public static final String MatSegment = "matSegment";

    @Override
    public int getContentView() {
        return R.layout.activity_segment_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySegmentDetailBinding) getContentViewBinding();
        setTitle("号段明细");
        mSegmentType = getIntent().getStringExtra(SegmentTypeKey);
        orderId = getIntent().getStringExtra(IdKey);
        detailsAdapter = new DefaultAdapter(this);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetails.setAdapter(detailsAdapter);
        // The OBU tab is highlighted from the start, before any data arrives.
        selectTab(true, false);
        // Tab clicks only filter segmentList again. Before the first load it is null, so
        // changeData shows an empty list and the no-data view.
        binding.linObu.setOnClickListener(v -> {
            selectTab(true, false);
            changeData(true);
        });
        binding.linEtc.setOnClickListener(v -> {
            selectTab(false, true);
            changeData(false);
        });
    }

    /**
     * Highlights the tab by setting its text and indicator as selected and bolding its label.
     * Callers always pass opposite flags, so one tab is active.
     */
    private void selectTab(boolean isObu, boolean isEtc) {
        binding.tvObu.setSelected(isObu);
        binding.obuIndicator.setSelected(isObu);
        binding.tvObu.setTypeface(isObu ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT);

        binding.tvEtc.setSelected(isEtc);
        binding.etcIndicator.setSelected(isEtc);
        binding.tvEtc.setTypeface(isEtc ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A reload from the load-state view (for example after the error callback below) reruns
        // queryMatNums with the same order id and type.
        loadService = LoadSir.getDefault().register(binding.linContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                queryMatNums();
            }
        });
        super.initData(savedInstanceState);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        queryMatNums();
    }

    /**
     * 查询号段
     */
    private void queryMatNums() {
        if (mSegmentType.equals(GoodApplySegment)) {
            Api.getInstance(mContext)
                    .goodApplyFindMatNumList(orderId)
                    .subscribe(new FilterSubscriber<List<Segment>>(mContext) {
                        @Override
                        public void onNext(List<Segment> segments) {
                            if (!StringUtils.isListEmpty(segments)) {
                                // Each successful load resets the view to the OBU tab, even if ETC
                                // was showing when the reload started.
                                segmentList = segments;
                                selectTab(true, false);
                                changeData(true);
                            } else {
                                // A null or empty list leaves segmentList holding any earlier
                                // result, so later tab clicks can still show old data.
                                showNoDataView();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            showMessage(error);
                            // The error callback shows the retry view whose reload calls
                            // queryMatNums again.
                            loadService.showCallback(ErrorCallback.class);
                        }
                    });
        } else if (mSegmentType.equals(MatSegment)) {
            Api.getInstance(mContext)
                    .findMatNumList(orderId)
                    .subscribe(new FilterSubscriber<List<Segment>>(mContext) {
                        @Override
                        public void onNext(List<Segment> segments) {
                            if (!StringUtils.isListEmpty(segments)) {
                                segmentList = segments;
                                selectTab(true, false);
                                changeData(true);
                            } else {
                                showNoDataView();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            showMessage(error);
                            loadService.showCallback(ErrorCallback.class);
                        }
                    });
        }
    }

    /**
     * Filters by exclusion, not inclusion. The OBU tab drops only ETC-category segments and the
     * ETC tab drops only OBU-category ones, so a segment of any other category appears in both
     * tabs. Example: categories ETC, OBU and a third one give OBU plus the third on the OBU tab,
     * and ETC plus the third on the ETC tab. setTabType is applied to every cached segment,
     * excluded ones too, so the shared objects carry the tab type of the latest call.
     */
    private void changeData(boolean isObuSelect) {
        List<Segment> dataList = new ArrayList<>();
        if (segmentList != null) {
            for (Segment segment : segmentList) {
                if (isObuSelect) {
                    segment.setTabType("obu");
                    // Objects.equals keeps a null category id from throwing here.
                    if (Objects.equals(segment.getMatCatId(), MatCat.ETC.getCatId())) {
                        continue;
                    }
                    dataList.add(segment);
                } else {
                    segment.setTabType("etc");
                    if (Objects.equals(segment.getMatCatId(), MatCat.OBU.getCatId())) {
                        continue;
                    }
                    dataList.add(segment);
                }
            }
        }
        // A new list is built on every call and handed to the adapter with the row layout and its
        // binding variable.
        detailsAdapter.setList(dataList, R.layout.item_segment_detail, BR.item);
        // Emptiness is judged after filtering, so one tab can show no data while the other has
        // rows.
        if (dataList.isEmpty()) {
            showNoDataView();
        } else {
            showSuccess();
        }
    }
}
