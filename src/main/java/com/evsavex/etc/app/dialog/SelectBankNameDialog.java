/*
 * Shows a centred, non-cancelable list of banks that is built entirely in the constructor. Each
 * bank gets one row with its name and a check icon, which is filled only when the bank's name
 * equals the current name. Tapping a row passes that BankBean to the listener and dismisses the
 * dialog.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.CenterDialog;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.databinding.DialogSelectBankNameBinding;
import com.evsavex.etc.app.databinding.LayoutSelectBankNameBinding;

import java.util.List;

public class SelectBankNameDialog extends CenterDialog {

    private Context mContext;
    private IOnClickListener mListener;

    private List<BankBean> bankBeanList;
    private String name;

    private DialogSelectBankNameBinding binding;


    /**
     * This constructor sets no list, name, binding or listener, so it adds no rows.
     */
    public SelectBankNameDialog(Activity context, int layout) {
        super(context, layout);
        mContext = context;
    }

    public SelectBankNameDialog(Context context, String name, List<BankBean> bankBeanList, IOnClickListener listener) {
        super(context, R.layout.dialog_select_bank_name);
        mContext = context;
        mListener = listener;
        this.bankBeanList = bankBeanList;
        this.name = name;
        // The cast assumes that CenterDialog inflated dialog_select_bank_name through data
        // binding.
        this.binding = (DialogSelectBankNameBinding) getViewBinding();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both name and bankBeanList must be non-null. For example, if name is "A" and the list
        // holds banks "A" and "B", only the row for "A" gets listcheck_s.
        for (final BankBean bankBean : bankBeanList) {
            LayoutSelectBankNameBinding layoutSelectBankNameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.layout_select_bank_name, null, false);

            layoutSelectBankNameBinding.imgCheck.setImageResource(name.equals(bankBean.name) ? R.mipmap.listcheck_s : R.mipmap.listcheck_f);
            layoutSelectBankNameBinding.name.setText(bankBean.name);
            binding.llContent.addView(layoutSelectBankNameBinding.getRoot());
            // Each listener captures its own bankBean. With a null listener, a tap neither reports
            // anything nor closes the dialog, and since the dialog is not cancelable it cannot be
            // closed by the user.
            layoutSelectBankNameBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSelect(bankBean);
                        dismiss();
                    }
                }
            });
        }
    }

    public interface IOnClickListener {
        void onSelect(BankBean bankBean);
    }
}
