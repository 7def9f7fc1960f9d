/*
 * Sets up the dialog window when the fragment starts and owns at most one loading TipDialog, which
 * showLoadingDialog creates and hideDialog dismisses.
 */
package com.base.library.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Full-screen dialog with a transparent, undimmed window. Subclasses draw their own backdrop
 * and panel and animate them in and out.
 */
public class BaseDialogFragment extends DialogFragment {

    private TipDialog tipLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title is dropped.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The size is set here rather than in onCreate because the dialog and its window exist
            // by onStart.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * A new loading tip replaces the one showing, so repeated calls update the text.
     */
    public void showLoadingDialog(String msg) {
        // No tip is shown for a missing or finishing activity, whose window could not host it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideDialog();
        tipLoadingDialog = new TipDialog.Builder(getActivity())
                .setIconType(TipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipLoadingDialog.show();
    }

    public void hideDialog() {
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
        // Reset even if the tip was already gone, so the next call always builds a fresh one.
        tipLoadingDialog = null;
    }
}
