/*
 * Shows a bottom sheet offering album, camera or cancel. The first two call IOnClickListener and
 * record which one was picked in chooseType, which can be read afterwards through getChooseType.
 * The caller supplies the listener at construction, and onCreate builds the view, wires the
 * buttons and sizes the window to full width at the bottom of the screen.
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
import com.evsavex.etc.app.databinding.ViewPictrueBinding;

public class UploadPhotoDialog extends Dialog {

    private Context mContext;
    private ViewPictrueBinding binding;
    private IOnClickListener mLisenter;

    /**
     * This is 0 until a choice is made, 1 after the album button and 2 after the camera button.
     * Cancel leaves it unchanged, so an instance shown again keeps the value from its previous
     * use.
     */
    private int chooseType = 0;


    public UploadPhotoDialog(Context context, IOnClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mLisenter = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pictrue, null, false);
        setContentView(binding.getRoot());

        binding.tvViewPictureAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is set before the listener call, so a listener that reads getChooseType
                // inside openPicture already sees 1.
                chooseType = 1;
                mLisenter.openPicture();
                dismiss();
            }
        });
        binding.tvViewPictureCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseType = 2;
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

        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * The caller implements this callback to do the actual album or camera work.
     * UploadPhotoCarHeadDialog takes this same interface.
     */
    public interface IOnClickListener {
        void openCamera();
        void openPicture();
    }

    /**
     * Only the album and camera clicks update this value, so read it after one of those buttons
     * has dismissed the dialog.
     */
    public int getChooseType() {
        return chooseType;
    }

}
