/*
 * Static confirmation screen shown once goods are received; its only action is a button that
 * closes it and returns to the previous screen.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityReceiptCompleteBinding;

/**
 * 已收货
 */
public class ReceiptCompleteActivity extends StaffTopBarBaseActivity {

    private ActivityReceiptCompleteBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_receipt_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReceiptCompleteBinding) getContentViewBinding();
        setTitle("收货完成");
        binding.btnBack.setOnClickListener(v-> finish());
    }

    /**
     * The screen shows only fixed layout content, so no data is loaded here.
     */
    @Override
    public void initContentData(Bundle savedInstanceState) {

    }
}
