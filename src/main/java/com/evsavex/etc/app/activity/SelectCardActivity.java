/*
 * Fetches the available card types and inflates one row per type into the llEtc container, each
 * row showing the type's image and name. Tapping a name starts one of two vehicle-check screens,
 * chosen by the type id, and passes that id as typeId. The screen then sets RESULT_OK and finishes
 * at once. onActivityResult also closes the screen on any RESULT_OK.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.databinding.ActivitySelectCardBinding;
import com.evsavex.etc.app.databinding.LayoutEtcTypeBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import java.util.List;

public class SelectCardActivity extends StaffTopBarBaseActivity {
    private ActivitySelectCardBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_select_card;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectCardBinding) getContentViewBinding();
        setTitle("选择卡片类型");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getEtcType();
    }


    private void getEtcType() {
        // The dialog is hidden in both onNext and onError.
        showLoadingDialog();
        Api.getInstance(mContext)
                .getEtcTypes()
                .subscribe(new FilterSubscriber<List<EtcType>>(mContext) {
                    @Override
                    public void onNext(List<EtcType> etcTypes) {
                        hideLoadingDialog();
                        // A null or empty list leaves existing rows untouched. Otherwise the old
                        // rows are removed first, so a repeated fetch does not stack duplicate
                        // rows.
                        if (!StringUtils.isListEmpty(etcTypes)) {
                            binding.llEtc.removeAllViews();
                            for (EtcType etcType : etcTypes) {
                                // The row is inflated with a null parent and attachToRoot false,
                                // then added with addView. Because of the null parent, the root's
                                // layout_ attributes from the XML are not resolved against llEtc.
                                LayoutEtcTypeBinding typeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_etc_type, null, false);
                                GlideImageManager.getInstance(mContext).displayImage(etcType.url, typeBinding.imgBg);
                                typeBinding.tvName.setText(etcType.name);
                                binding.llEtc.addView(typeBinding.getRoot());
                                // Only the name text responds to taps; the image does not.
                                typeBinding.tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The enhanced-for variable etcType is fresh on each
                                        // iteration, so each listener captures its own type.
                                        Bundle bundle=new Bundle();
                                        bundle.putString("typeId",etcType.id);
                                        // Id 5201 opens CebCheckCarActivity and id 3201 opens
                                        // CheckCarActivity. Any other id starts nothing but still
                                        // reaches setResult and finish below.
                                        if ("5201".equals(etcType.id)){
                                            RouterManager.next(mContext,CebCheckCarActivity.class,bundle,100);
                                        }
                                        if ("3201".equals(etcType.id)){
                                            RouterManager.next(mContext,CheckCarActivity.class,bundle,100);
                                        }
                                        // RESULT_OK is set and this screen closes right after
                                        // starting the next one, without waiting for that screen's
                                        // result.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any request code closes this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
