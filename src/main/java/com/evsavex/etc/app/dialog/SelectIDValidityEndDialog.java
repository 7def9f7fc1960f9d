/*
 * Shows a bottom-anchored dialog where the user either picks a year-month-day date between
 * 1970-01-01 and 2100-12-31 or taps a fixed long-term option. Either choice goes to the nested
 * OnTimeSelectListener, and the dialog then dismisses itself. The date picker is built during
 * onCreate and drawn inside this dialog's own layout. The window is then stretched to full width
 * at the bottom of the screen. If no listener is set, a choice still closes the dialog but reports
 * nothing.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogSelectIdValidityEndBinding;

import java.util.Calendar;
import java.util.Date;

public class SelectIDValidityEndDialog extends Dialog {

    private Context mContext;
    private DialogSelectIdValidityEndBinding binding;
    OnTimeSelectListener onTimeSelectListener;

    public SelectIDValidityEndDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_id_validity_end, null, false);
        setContentView(binding.getRoot());

        // Calendar.set with three arguments changes only year, month and day, so the time-of-day
        // fields keep the current time.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        Calendar initialDate = Calendar.getInstance();

        // The long-term option reports a null date plus fixed text, so callers must tell the two
        // outcomes apart by which argument is null.
        binding.tvLongTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(null, "长期");
                }
                dismiss();
            }
        });

        // A picked date arrives with null content, the reverse of the long-term case.
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(date, null);
                }
                dismiss();
            }
        });
        // Cancel only dismisses and makes no listener call, so the caller sees no selection at
        // all.
        builder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The flags show only the year, month and day columns. isDialog(false) with setDecorView
        // draws the picker into timeLayout instead of its own popup, which is why show() is called
        // here.
        builder.setRangDate(startDate, endDate)
                .setDate(initialDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false).setDecorView(binding.timeLayout);
        TimePickerView pickerView = builder.build();
        pickerView.show();

        // 获取对话框的window对象
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置对话框在屏幕底部显示
        window.getDecorView().setPadding(0, 0, 0, 0); // 设置对话框宽度撑满屏幕宽度
        // 获取window对象的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度填充整个屏幕
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度自适应内容高度
        // 应用布局参数到window对象
        window.setAttributes(params);
    }

    /**
     * The field is read only when a click happens, so setting it any time before the user chooses
     * is enough.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Each call carries exactly one non-null argument: the date from the picker or the text from
     * the long-term option.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String content);
    }

}
