/*
 * A help screen that routes to other screens: two buttons open activities directly, a plate lookup
 * passes the entered plate to ReasonQueryActivity, and three question entries open one web address
 * with type 1, 2 or 3 appended. The plate field uses a custom keyboard helper created on the first
 * touch release; a lookup tap, a touch on the root view and onPause each hide it.
 */
package com.evsavex.etc.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.InputPlateActivity;
import com.evsavex.etc.app.activity.ObuManagerActivity;
import com.evsavex.etc.app.activity.ReasonQueryActivity;
import com.evsavex.etc.app.databinding.FragmentStHelpBinding;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.app.utils.LaunchUtil;

public class STHelpFragment extends BaseFragment {
    private FragmentStHelpBinding binding;
    private KeyboardUtil keyboardUtil;
    /**
     * The base address ends in "type=" so each question entry only appends its number.
     */
    private String url = "https://html.example/serviceCenter.html?type=";

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentStHelpBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_st_help;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.obuFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, InputPlateActivity.class);
            }
        });

        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });

        binding.reasonQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before validation, so it closes whether or not the input
                // is accepted.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                // Trimmed text is checked, so whitespace alone counts as empty; a valid plate is
                // passed under the key "plateNumber".
                String plateNumber = binding.plateNumber.getText().toString().trim();
                if (StringUtils.isEmpty(plateNumber)) {
                    showMessage("请输入车牌号");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("plateNumber", plateNumber);
                    RouterManager.next(mContext, ReasonQueryActivity.class, bundle);
                }
            }
        });

        binding.plateNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil == null) {
                        // Built with the field alone, without a separate keyboard view.
                        keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                // Returning false lets the field still take focus and place the cursor.
                return false;
            }
        });

        binding.q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, q1 opens the base address followed by "1".
                LaunchUtil.launchActivityByUrl(mContext, url + "1");
            }
        });

        binding.q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "2");
            }
        });

        binding.q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + "3");
            }
        });

        binding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches that reach the root view hide the custom keyboard; returning false
                // leaves the event to normal handling.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding here keeps the custom keyboard from staying open when another screen covers this
        // one.
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
    }

    /**
     * Closes the system soft keyboard for the given view's window, separate from the custom
     * keyboard; HIDE_NOT_ALWAYS leaves it open if the user explicitly forced it open.
     */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            // A null view makes this method do nothing.
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
