/*
 * Extends the default vehicle-check screen with pickers for axle count and tire count. Each picker
 * opens a list dialog over a fixed set of choices and writes the chosen value into its TextView.
 * assemblyData runs the base assembly and then copies both texts into the order details.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityHnCheckCarBinding;
import com.evsavex.etc.app.dialog.ListDialog;

public class DefaultCheckCarV2Activity extends DefaultCheckCarActivity {
    ActivityHnCheckCarBinding binding;
    /**
     * Fixed choices shown by the axle and tire pickers; changing the allowed values means editing
     * these arrays.
     */
    String[] strsAxle = { "2", "3" };
    String[] strsTiresNum = { "4", "6", "8" };

    @Override
    public int getContentView() {
        return R.layout.activity_hn_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        binding = (ActivityHnCheckCarBinding) getContentViewBinding();
    }

    @Override
    protected void initListener () {
        super.initListener();

        binding.rlAxle.setOnClickListener(new View.OnClickListener() {//车轴数选择
            @Override
            public void onClick(View v) {
                showStringDialog(strsAxle, binding.tvAxle);
            }
        });

        binding.rlTiresNum.setOnClickListener(new View.OnClickListener() {//轮胎数量选择
            @Override
            public void onClick(View v) {
                showStringDialog(strsTiresNum, binding.tvTiresNum);
            }
        });
    }


    // 单行选择框
    protected void showStringDialog(String[] strs, final TextView tvAssignment) {
        // A null array opens no dialog.
        if (strs == null) {
            return;
        }
        new ListDialog(DefaultCheckCarV2Activity.this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strs.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strs[position];
            }

            @Override
            public void onClick(int position) {
                // The chosen text is what assemblyData later reads, so the TextView itself holds
                // the selection.
                tvAssignment.setText(strs[position]);
            }
        }).show();
    }


    @Override
    protected void assemblyData(){
        super.assemblyData();
        OrderDetails details = vm.orderDetailsLD.getValue();
        // Reads the TextViews as they stand, so if nothing was picked, the layout's initial text
        // is sent.
        details.wheelCount = binding.tvTiresNum.getText().toString();
        details.vehicleAxles = binding.tvAxle.getText().toString();
    }
}
