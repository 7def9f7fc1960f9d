/*
 * Collects a plate number and a phone number, validates them, and sends them as a CreateQiLuRes
 * through Api.createQiLu. The plate field uses a KeyboardUtil on-screen keyboard that is created
 * the first time the field is touched. The phone field uses the system soft keyboard, and each
 * field's touch handler hides the other keyboard so only one is visible. Taps on the root view and
 * the back key close the custom keyboard before the screen is left. A successful submit sets
 * RESULT_OK and finishes the activity.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityCreateQiluPerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.CreateQiLuRes;
import com.evsavex.etc.app.utils.KeyboardUtil;

/**
 * 新增业绩
 */
public class CreateQiLuPerformanceActivity extends StaffTopBarBaseActivity {
    private ActivityCreateQiluPerformanceBinding binding;

    /**
     * Null until the plate field is first touched; every later use checks for null, so before that
     * the root, phone and back handlers leave it alone.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_create_qilu_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateQiluPerformanceBinding) getContentViewBinding();
        setTitle("新增业绩");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.plateNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_UP so one tap switches keyboards once; the system keyboard
                // opened from the phone field is hidden before the custom keyboard is shown.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.phone);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                // Returning false leaves the event unconsumed, so the field still gets its normal
                // touch handling.
                return false;
            }
        });
        binding.root.setOnClickListener(v -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
        });

        binding.phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        });
        binding.btnSure.setOnClickListener(v -> {
            String plateNumber = binding.plateNumber.getText().toString().trim();
            String phone = binding.phone.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty plate, then empty phone,
            // then phone format via isPhoneMobile.
            if (StringUtils.isEmpty(plateNumber)) {
                showMessage("请输入车牌号");
                return;
            } else if (StringUtils.isEmpty(phone)) {
                showMessage("请输入手机号");
                return;
            } else if (!StringUtils.isPhoneMobile(phone)) {
                showMessage(getResources().getString(R.string.check_phone_error));
                return;
            }
            int length = plateNumber.length();
            int plateColor;
            // Plate color depends only on length: an 8-character plate gives 4, and any other
            // length, for example 7, gives 0.
            if (plateNumber.length() == 8) {
                plateColor = 4;
            } else {
                plateColor = 0;
            }
            showLoadingDialog();
            CreateQiLuRes qiLuRes = new CreateQiLuRes();
            qiLuRes.ownerPhone = phone;
            qiLuRes.plateNum = plateNumber;
            qiLuRes.plateColor = plateColor;
            Api.getInstance(mContext).createQiLu(qiLuRes).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object response) {
                    hideLoadingDialog();
                    showMessage("新增成功");
                    // RESULT_OK tells the launching screen that a record was added.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });


        });
    }

    /**
     * Hides the system soft keyboard using the given view's window token; a null view is ignored.
     */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the custom keyboard if it is showing, and only a later press
            // finishes the activity.
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }
}
