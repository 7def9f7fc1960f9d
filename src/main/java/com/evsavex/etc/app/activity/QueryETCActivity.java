/*
 * Looks up the OBU issue state for a plate number and plate colour, and uses it to steer the
 * submit button. The query stores its response in issueRes. The submit handler reads that field to
 * choose the next screen, so pressing submit acts on the most recent query outcome.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityQueryEtcBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.GetObuIssueRes;

public class QueryETCActivity extends StaffTopBarBaseActivity {

    private ActivityQueryEtcBinding binding;
    /**
     * Holds the latest successful query response; it is null before any query and after a failed
     * one.
     */
    private GetObuIssueRes issueRes;

    @Override
    public int getContentView() {
        return R.layout.activity_query_etc;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQueryEtcBinding) getContentViewBinding();
        setTitle("查询ETC");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String plateNumber = binding.plateNumber.getText();
                String color = binding.color.getText();
                // Both fields must be non-empty before any request is sent, and the plate number
                // is checked first.
                if (StringUtils.isEmpty(plateNumber)) {
                    showMessage("请输入车牌号");
                    return;
                }
                if (StringUtils.isEmpty(color)) {
                    showMessage("请选择车牌颜色");
                    return;
                }

                Api.getInstance(mContext).getIssueObu(color,plateNumber).subscribe(new FilterSubscriber<GetObuIssueRes>(mContext) {
                    @Override
                    public void onNext(GetObuIssueRes issueRes) {
                        if(issueRes!=null){
                            // The response is stored whatever its status. A status other than 1 or
                            // 2 updates issueRes but leaves the card number, status text and
                            // button as they were.
                            QueryETCActivity.this.issueRes = issueRes;
                            // Status 1 shows the card number as not yet issued and offers submit;
                            // status 2 shows it as issued and hides submit.
                            if(issueRes.obuStatus==1){
                                binding.tvCardNum.setText(issueRes.ectNo);
                                binding.tvStatus.setText("未发行");
                                binding.btnSubmit.setVisibility(View.VISIBLE);
                            }else if(issueRes.obuStatus==2){
                                binding.tvCardNum.setText(issueRes.ectNo);
                                binding.tvStatus.setText("已发行");
                                binding.btnSubmit.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query clears issueRes, so submit goes to card selection.
                        QueryETCActivity.this.issueRes = null;
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                        showMessage(error);
                    }
                });
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a stored result, only status 1 opens OBU activation, and it passes no
                // extras; any other stored status does nothing. With no stored result, card
                // selection opens.
                if(issueRes!=null){
                    if(issueRes.obuStatus==1){
                        RouterManager.next(mContext,ActivateOBUActivity.class);
                    }
                }else{
                    RouterManager.next(mContext,SelectCardActivity.class);
                }
            }
        });



    }
}
