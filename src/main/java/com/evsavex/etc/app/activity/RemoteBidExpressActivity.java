/*
 * Lets staff view and submit the courier name and tracking number for the ETC order given by the
 * "etcOrderId" extra. On start, netGetExpress pre-fills both fields from the server. Text watchers
 * keep the send button enabled only while both fields hold text. The click handler checks again
 * before netSaveExpress posts the values and closes the screen on success.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityRemoteBidExpressBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.view.LimitInputTextWatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程投标快递信息
 */
public class RemoteBidExpressActivity extends StaffTopBarBaseActivity {

    ActivityRemoteBidExpressBinding binding;
    /**
     * Read in initContentView and sent with both the query request and the save request.
     */
    String etcOrderId;

    @Override
    public int getContentView() {
        return R.layout.activity_remote_bid_express;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("快递信息");
        binding = (ActivityRemoteBidExpressBinding) getContentViewBinding();
        etcOrderId = getIntentString("etcOrderId");

        // The pattern given to this watcher matches any character that is not an ASCII letter or
        // digit. The tracking number field also gets the enable-check watcher added in
        // initContentData.
        binding.etExpressNum.addTextChangedListener(new LimitInputTextWatcher(binding.etExpressNum, "[^A-Za-z0-9]"));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.etExpressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same rule sits in both watchers, so editing either field updates the button,
                // and text in only one field leaves it disabled.
                if (binding.etExpressName.length() > 0 && binding.etExpressNum.length() > 0) {
                    binding.btnSend.setEnabled(true);
                } else {
                    binding.btnSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etExpressNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etExpressName.length() > 0 && binding.etExpressNum.length() > 0) {
                    binding.btnSend.setEnabled(true);
                } else {
                    binding.btnSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSend.setOnClickListener(view -> {
            // Checks again on click and reports the first empty field, name before number.
            if(binding.etExpressName.length() == 0){
                showMessage("请输入快递名称");
            }else if(binding.etExpressNum.length() == 0){
                showMessage("请输入快递单号");
            }else{
                netSaveExpress();
            }
        });

        netGetExpress();
    }

    /**
     * 快递信息提交
     */
    public void netSaveExpress(){
        showLoadingDialog();
        // Values are sent exactly as typed, under the keys postCompany and postNo, together with
        // etcOrderId.
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("postCompany", binding.etExpressName.getText().toString());
        params.put("postNo", binding.etExpressNum.getText().toString());
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().savePostInfo(params)).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object info) {
                hideDialog();
                showMessage("提交成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 快递信息获取
     */
    public void netGetExpress(){
        // No loading dialog is shown for this request; a failure only shows the error.
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMailInfoByEtcOrderId(etcOrderId)).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> info) {
                if(info != null){
                    String expressName = info.get("postCompany");
                    String expressNum = info.get("postNo");
                    // setText fires the fields' watchers, so once the name is set after the
                    // number, the send button becomes enabled if both values came back non-empty.
                    // Null values become empty strings.
                    binding.etExpressNum.setText(expressNum==null ? "" : expressNum);
                    binding.etExpressName.setText(expressName==null ? "" : expressName);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }
}
