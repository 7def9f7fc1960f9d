/*
 * Shows a shipment's recipient and courier details and its tracking history, and lets the user
 * change the courier and tracking number. Recipient, courier and number come from intent extras,
 * while the courier list is fetched once in the background and handed to the update dialog.
 * getPost always queries with the current courier code and number fields, which the dialog
 * callback overwrites before it queries again.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.databinding.ActivityPostInfoBinding;
import com.evsavex.etc.app.dialog.UpdateTrackDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.PostInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class PostInfoActivity extends StaffTopBarBaseActivity {
    private ActivityPostInfoBinding binding;
    /**
     * Current courier code, number and name: these start from the intent extras and are replaced
     * after each edit.
     */
    private String trackCmpCode;
    private String trackNo;
    private String trackCmpName;
    /**
     * Null until the courier request succeeds; the dialog receives whatever it holds at the moment
     * it opens.
     */
    private List<TrackCompany> list;

    @Override
    public int getContentView() {
        return R.layout.activity_post_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPostInfoBinding) getContentViewBinding();
        setTitle("物流信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Started before the extras are read, but the result arrives asynchronously.
        getAllTrackCompany();
        trackCmpCode = getIntentString("trackCmpCode");
        trackNo = getIntentString("trackNo");
        trackCmpName = getIntentString("trackCmpName");

        binding.expNumber.setText(trackNo);
        binding.expName.setText(trackCmpName);
        binding.name.setText(getIntentString("name"));
        binding.phone.setText(getIntentString("phone"));
        binding.address.setText(getIntentString("address"));

        // With no tracking number the query is skipped and the tips view shows in place of the
        // list.
        if (StringUtils.isEmpty(trackNo)) {
            binding.tips.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tips.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            getPost();
        }

        // The submit button and the edit link open the same update dialog.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        });

        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        });
    }

    private void edit() {
        // The "id" extra identifies the shipment to the dialog; the callback stores the new
        // values, shows them, then reloads the trail.
        new UpdateTrackDialog(mContext, getIntentString("id"), list, new UpdateTrackDialog.UpdateTrackListener() {
            @Override
            public void onUpdateTrack(String mailno, TrackCompany trackCompany) {
                trackNo = mailno;
                // The company id becomes the code that getTrackInf receives.
                trackCmpCode = trackCompany.id;
                trackCmpName = trackCompany.name;

                binding.expNumber.setText(trackNo);
                binding.expName.setText(trackCmpName);
                getPost();
            }
        }).show();
    }

    private void getAllTrackCompany() {
        Api.getInstance(mContext).getAllTrackCompany()
                .subscribe(new FilterSubscriber<List<TrackCompany>>(mContext) {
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

    private void getPost() {
        showLoadingDialog();
        Api.getInstance(mContext).getTrackInf(trackCmpCode, trackNo)
                .subscribe(new FilterSubscriber<List<TrackBean>>(mContext) {
                    @Override
                    public void onNext(List<TrackBean> trackBean) {
                        hideLoadingDialog();
                        // A non-empty trail becomes one PostInfoItem per entry in returned order,
                        // and the edit link is made visible. An empty result shows the tips and
                        // hides the list, leaving the edit link as it was.
                        if (!StringUtils.isListEmpty(trackBean)) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tips.setVisibility(View.GONE);
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (TrackBean bean : trackBean) {
                                list.add(new PostInfoItem(bean));
                            }
                            binding.recyclerView.addNormal(false, list);
                            binding.tips.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.edit.setVisibility(View.VISIBLE);
                        } else {
                            binding.tips.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // On failure the dialog closes and a message shows; view visibility is
                        // left unchanged.
                        showMessage(error);
                    }
                });
    }
}
