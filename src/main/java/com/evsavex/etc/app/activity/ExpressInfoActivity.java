/*
 * Shows the shipment tracking for one parcel. Company name, tracking number and company code come
 * from intent extras. The screen also fetches the list of track companies into a field. When the
 * tracking number is empty, it shows the tips view and never queries tracking. Otherwise it shows
 * the list and loads the tracking entries into it.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.databinding.ActivityExpressInfoBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.PostInfoItem;

import java.util.ArrayList;
import java.util.List;

public class ExpressInfoActivity extends StaffTopBarBaseActivity {
    private ActivityExpressInfoBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_express_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityExpressInfoBinding) getContentViewBinding();
        setTitle("物流信息");
    }

    /**
     * Holds the track-company list from getAllTrackCompany; it is null until that response
     * arrives.
     */
    private List<TrackCompany> list;
    private String trackCmpName;
    private String trackNo;
    private String trackCmpCode;

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The company request is started before the extras are read and runs no matter what the
        // tracking-number check decides.
        getAllTrackCompany();
        trackCmpName = getIntentString("trackCmpName");
        trackNo = getIntentString("trackNo");
        trackCmpCode = getIntentString("trackCmpCode");
        binding.expNumber.setText(trackNo);
        binding.expName.setText(trackCmpName);
        // With no tracking number there is nothing to query, so the tips view replaces the list
        // and the method returns before getPost.
        if(StringUtils.isEmpty(trackNo)){
            binding.tips.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }else {
            binding.tips.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        getPost();

    }


    private void getAllTrackCompany() {
        Api.getInstance(mContext).getAllTrackCompany().subscribe(new FilterSubscriber<List<TrackCompany>>(mContext) {
            @Override
            public void onNext(List<TrackCompany> trackCompanies) {
                list = trackCompanies;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Queries tracking by company code and number. A null or empty result only closes the dialog
     * and keeps the views as initContentData left them. A non-empty result wraps each TrackBean in
     * a PostInfoItem, in response order, and hands them to the list in one call.
     */
    private void getPost() {
        showLoadingDialog();
        Api.getInstance(mContext).getTrackInf(trackCmpCode, trackNo)
                .subscribe(new FilterSubscriber<List<TrackBean>>(mContext) {
                    @Override
                    public void onNext(List<TrackBean> trackBeans) {
                        hideLoadingDialog();
                        if (!StringUtils.isListEmpty(trackBeans)) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tips.setVisibility(View.GONE);
                            List<MultiTypeAdapter.IItem> iItems = new ArrayList<>();
                            for (TrackBean trackBean : trackBeans) {
                                PostInfoItem postInfoItem = new PostInfoItem(trackBean);
                                iItems.add(postInfoItem);
                            }
                            binding.recyclerView.addNormal(false,iItems);
                            binding.tips.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    // On error the dialog is closed and a message is shown; the list keeps
                    // whatever it held before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
