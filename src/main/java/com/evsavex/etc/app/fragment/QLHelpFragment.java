/*
 * Help screen with two kinds of entries. Two of them open the OBU-related activities through
 * RouterManager. Four question entries open the help-center page through LaunchUtil, each with its
 * own type number appended to a shared base address.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.InputPlateActivity;
import com.evsavex.etc.app.activity.ObuManagerActivity;
import com.evsavex.etc.app.databinding.FragmentQlHelpBinding;
import com.evsavex.etc.app.utils.LaunchUtil;

public class QLHelpFragment extends BaseFragment {
    private FragmentQlHelpBinding binding;
    /**
     * Base address that ends in a type query parameter left open; each question handler appends
     * its own number.
     */
    private String url = "https://help.example/serviceCenter.html?type=";

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ql_help;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding.obuFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes to InputPlateActivity without extras; obuManager below does the same for
                // ObuManagerActivity.
                RouterManager.next(mContext, InputPlateActivity.class);
            }
        });
        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });
        binding.q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating the int gives the base address followed by 4; q2, q3 and q4 append
                // 5, 6 and 7 in turn.
                LaunchUtil.launchActivityByUrl(mContext, url + 4);

            }
        });
        binding.q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + 5);

            }
        });
        binding.q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + 6);

            }
        });
        binding.q4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, url + 7);

            }
        });
    }
}
