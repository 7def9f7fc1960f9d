/*
 * Shows a bottom sheet with an example picture and three actions (album, camera, cancel), and
 * passes the chosen action to the listener type it shares with UploadPhotoDialog before closing.
 * The constructor only stores the context, listener and example image. onCreate inflates the
 * layout, wires the clicks and then stretches the window across the bottom of the screen.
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

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.ViewPictrueCarHeadBinding;

public class UploadPhotoCarHeadDialog extends Dialog {

    private Context mContext;
    private ViewPictrueCarHeadBinding binding;
    private UploadPhotoDialog.IOnClickListener mLisenter;

    int example =  R.mipmap.image_head_photo_example_car;

    public UploadPhotoCarHeadDialog(Context context, int example, UploadPhotoDialog.IOnClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;

        this.mLisenter = listener;
        // A value of 0 keeps the car-head example from the field initializer. Any other value is
        // passed to setImageResource instead, so passing 0 shows image_head_photo_example_car.
        if (example!=0)
            this.example = example;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pictrue_car_head, null, false);
        setContentView(binding.getRoot());

        binding.ivExample .setImageResource(example);

        binding.tvViewPictureAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing. The dialog itself never opens the album or the camera.
                mLisenter.openPicture();
                dismiss();
            }
        });
        binding.tvViewPictureCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLisenter.openCamera();
                dismiss();
            }
        });
        binding.tvViewPictureCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // These window settings come after setContentView. BOTTOM gravity, zero decor padding and
        // MATCH_PARENT width make the sheet sit flush against the bottom edge, and WRAP_CONTENT
        // lets the inflated layout decide the height.
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }
}
