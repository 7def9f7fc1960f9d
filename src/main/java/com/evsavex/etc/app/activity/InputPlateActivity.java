/*
 * Lets staff type a plate number on a custom in-app keyboard and look up the matching order, then
 * open ReActivateOBUActivity for it. initContentData wires the submit button to submit() and the
 * plate field's touch handling to a lazily created KeyboardUtil. The keyboard instance is shared
 * with onKeyDown, where the back key first closes the keyboard and only finishes the screen once
 * it is hidden. After a successful lookup this screen sets RESULT_OK and finishes.
 */
package com.evsavex.etc.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.ActivityInputPlateBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.KeyboardUtil;

/**
 * 输入车牌
 */
public class InputPlateActivity extends StaffTopBarBaseActivity {
    private ActivityInputPlateBinding binding;
    /**
     * Stays null until the plate field is first touched, so onKeyDown must null-check it before
     * asking whether the keyboard is showing.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_input_plate;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityInputPlateBinding) getContentViewBinding();
        this.setTitle("输入车牌");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        binding.plateNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacting only to ACTION_UP runs the keyboard logic once per tap rather than once
                // for each down and up event.
                if (event.getAction()== MotionEvent.ACTION_UP) {
                    // The first tap builds the keyboard bound to the plate field. Every tap then
                    // hides the system input method before showing the custom keyboard, so the two
                    // never appear together.
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }

                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it as
                // usual.
                return false;
            }
        });
    }


    /**
     * 根据车牌查找车主订单+etcTypeId
     */
    private void submit() {
        String plateNumber = binding.plateNumber.getText().toString().trim();
        // The check runs on the trimmed text, so input made only of spaces shows the prompt and
        // sends no request.
        if (StringUtils.isEmpty(plateNumber)) {
            showMessage("请输入车牌号");
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).getEtcByPlateNo(plateNumber).subscribe(new FilterSubscriber<OrderBean>(mContext){
            @Override
            public void onNext(OrderBean order) {
                hideLoadingDialog();
                // A null order only closes the loading dialog; the screen stays open and no
                // message is shown.
                if (order != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("etcTypeId", order.etcTypeId);
                    // Passes the trimmed text the user entered, not a value taken from the
                    // returned order.
                    bundle.putString("plateNumber", plateNumber);
                    bundle.putString("name", order.name);
                    RouterManager.next(mContext, ReActivateOBUActivity.class, bundle);
                    // The result is set before finish() so the screen that started this one
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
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

    // 隐藏系统键盘
    public void  hideSoftKeyboard(View view){
        // A null view is ignored. HIDE_NOT_ALWAYS asks the system to hide only input it did not
        // open on an explicit request.
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //捕捉返回事件按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back closes the custom keyboard if it is showing, and closes the screen only when it
            // is not.
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            }else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The screen closes only when request code 100 comes back with RESULT_OK; other codes
            // and results leave it open.
            if (requestCode == 100) {
                finish();
            }
        }
    }
}
