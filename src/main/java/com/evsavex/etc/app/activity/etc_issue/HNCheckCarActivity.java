/*
 * Adds axle and tire count pickers to the default car check page through the hn check car layout's
 * data binding. Tapping a picker row opens a list dialog of fixed choices, and the chosen text
 * goes into that row's TextView. After the parent assembles the order, assemblyData copies both
 * TextViews into the order details held by the view model.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityHnCheckCarBinding;
import com.evsavex.etc.app.dialog.ListDialog;

public class HNCheckCarActivity extends DefaultCheckCarActivity {
    /**
     * Obtained by casting the base class's content binding, which fits the hn check car layout
     * returned by getContentView.
     */
    ActivityHnCheckCarBinding binding;

    @Override
    public int getContentView() {
        return com.evsavex.etc.app.R.layout.activity_hn_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);

        binding = (ActivityHnCheckCarBinding) getContentViewBinding();
    }

    @Override
    protected void initListener() {
        // The parent's listeners stay; only the axle and tire rows are added.
        super.initListener();
        binding.rlAxle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStringDialog(strsAxle, binding.tvAxle);
            }
        });

        binding.rlTiresNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStringDialog(strsTiresNum, binding.tvTiresNum);
            }
        });
    }

    /**
     * 显示字符串选择框，选中项写入tvAssignment
     */
    protected void showStringDialog(String[] strs, TextView tvAssignment) {
        // With a null array no dialog is shown.
        if (strs == null) {
            return;
        }
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strs.length;
            }

            @Override
            public CharSequence getItemString(int index) {
                return strs[index];
            }

            @Override
            public void onClick(int index) {
                // Only the text is kept; assemblyData reads it back from the TextView.
                tvAssignment.setText(strs[index]);
            }

        });
        listDialog.show();
    }

    @Override
    protected void assemblyData() {
        // The parent fills the order first, then wheelCount and vehicleAxles take the TextViews'
        // current text, which is layout text if nothing was picked.
        super.assemblyData();
        OrderDetails orderDetails = vm.orderDetailsLD.getValue();
        orderDetails.wheelCount = binding.tvTiresNum.getText().toString();
        orderDetails.vehicleAxles = binding.tvAxle.getText().toString();
    }

    //车轴
    String[] strsAxle = new String[]{"2", "3"};
    //轮胎数
    String[] strsTiresNum = new String[]{"4", "6", "8"};
}
