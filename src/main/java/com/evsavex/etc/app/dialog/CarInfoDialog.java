/*
 * Shows a BoxOrder's contact phone, plate number, contact name and address in a centered dialog.
 * Back and outside taps close it.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.base.library.dialog.CenterDialog;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.databinding.DialogCarInfoBinding;

public class CarInfoDialog extends CenterDialog {

    private Activity mContext;

    /**
     * Only inflates the given layout; no order fields are filled in.
     */
    public CarInfoDialog(@NonNull Activity context, int layout) {
        super(context, layout);
        this.mContext = context;
    }

    public CarInfoDialog(@NonNull Activity context, BoxOrder boxOrder) {
        super(context, R.layout.dialog_car_info);
        this.mContext = context;
        DialogCarInfoBinding binding = (DialogCarInfoBinding) getViewBinding();
        binding.phone.setText(boxOrder.contactPhone);
        binding.plateNumber.setText(boxOrder.plateNumber);
        binding.name.setText(boxOrder.contactName);
        binding.address.setText(boxOrder.contactAddress);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

}
