/*
 * Lets the user pick a courier from a given list and type a tracking number, then submits both to
 * the updateTrack API for the record identified by id. The company field opens a picker that
 * stores the chosen TrackCompany and shows its name. Submit checks that both fields are filled
 * before sending. On success the listener gets the number and company and the dialog closes, and
 * on failure the error text is shown and the dialog stays open.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.databinding.DialogUpdateTrackBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.UpdateTrackReq;

import java.util.List;

/**
 * Function:修改快递公司
 */
public class UpdateTrackDialog extends CenterDialog {
    private Activity mContext;


    private TrackCompany trackCompany;
    private UpdateTrackListener updateTrackListener;
    private List<TrackCompany> list;

    /**
     * This constructor only stores the activity and wires no list, listener or buttons, so the
     * submit flow exists only through the four-argument constructor.
     */
    public UpdateTrackDialog(Activity activity, int res) {
        super(activity, res);
        mContext = activity;
    }


    public UpdateTrackDialog(Activity context, String id, List<TrackCompany> list, UpdateTrackListener updateTrackListener) {
        super(context, R.layout.dialog_update_track);
        this.mContext = context;
        this.list = list;
        this.updateTrackListener = updateTrackListener;

        // All handlers are attached here in the constructor, through the binding returned by
        // getViewBinding.
        DialogUpdateTrackBinding binding = (DialogUpdateTrackBinding) getViewBinding();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, company first and then number, and each one shows its
                // own toast and stops.
                String num = binding.num.getText();
                if (StringUtils.isEmpty(binding.companyName.getText())) {
                    ToastManager.showMessage(mContext, "请选择快递公司");
                    return;
                }
                if (StringUtils.isEmpty(num)) {
                    ToastManager.showMessage(mContext, "请输入快递单号");
                    return;
                }
                UpdateTrackReq req = new UpdateTrackReq();
                // trackCompany is the entry last chosen in the picker, and id is the record passed
                // to the constructor.
                req.trackCmpId = trackCompany.id;
                req.trackNo = num;
                req.id = id;

                Api.getInstance(mContext).updateTrack(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object obj) {
                        // The listener gets the number as typed and the chosen company before the
                        // dialog is dismissed.
                        ToastManager.showMessage(UpdateTrackDialog.this.mContext, "快递修改成功");
                        if (updateTrackListener != null) {
                            updateTrackListener.onUpdateTrack(num, trackCompany);
                        }
                        UpdateTrackDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling it shows the inherited error text and does not
                        // dismiss, so the user can try again.
                        super.onError(e);
                        ToastManager.showMessage(UpdateTrackDialog.this.mContext, error);
                    }
                });
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        binding.companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty list shows a failure toast instead of a picker, and a new picker
                // is built on each tap.
                if (!StringUtils.isListEmpty(list)) {

                    OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            // options1 indexes straight into list, because the picker is filled
                            // from that same list.
                            trackCompany = list.get(options1);
                            binding.companyName.setText(trackCompany.name);
                        }
                    }).setTitleText("选择快递").isDialog(true)
                            .build();

                    pickerView.setPicker(list);
                    pickerView.show();
                } else {

                    ToastManager.showMessage(mContext, "快递公司获取失败");
                }
            }
        });

    }


    public interface UpdateTrackListener {
        void onUpdateTrack(String num, TrackCompany trackCompany);
    }
}
