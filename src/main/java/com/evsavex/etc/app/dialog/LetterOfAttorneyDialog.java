/*
 * Shows an explanatory dialog with a fade-and-scale entry animation and offers a sample
 * authorization document for download. A tap on the sample button downloads the file into the
 * public Downloads directory while a loading dialog reports progress. On success the file is
 * handed to the media scanner, and the user is told which folder holds it. Every dismiss request
 * is routed through close(), which plays the reverse animation before removing the fragment.
 */
package com.evsavex.etc.app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.DownloadManager;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogLetterOfAttorneyBinding;

import java.io.File;
import java.net.URLEncoder;

public class LetterOfAttorneyDialog extends BaseDialogFragment {

    DialogLetterOfAttorneyBinding binding;
    /**
     * Set by the first close() call so that later dismiss requests return early instead of
     * starting another animation and dismiss.
     */
    boolean isClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_letter_of_attorney, null, false);
        initView();
        initListener();
        return binding.getRoot();
    }

    public void initView() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Background fades in while the content scales up from zero in both axes, all three
        // animators running together for 200 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0.0f, 1.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "scaleX", 0.0f, 1.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "scaleY", 0.0f, 1.0f));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    public void close() {
        if (isClose) {
            return;
        }
        isClose = true;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "scaleX", 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "scaleY", 1.0f, 0.0f));
        animatorSet.setDuration(200);
        animatorSet.start();
        // The state-loss variant avoids the exception that a plain dismiss throws once the host
        // has saved its instance state.
        dismissAllowingStateLoss();
    }

    /**
     * Overridden so that any caller asking for dismissal gets the guarded, animated close path.
     */
    @Override
    public void dismiss() {
        close();
    }


    public void initListener() {
        binding.btnKnow.setOnClickListener(v -> dismiss());
        binding.btnSample.setOnClickListener(v -> {
            download("https://downloads.example/app/%E4%B8%AA%E4%BA%BA%E5%A7%94%E6%89%98%E6%8E%88%E6%9D%83%E4%B9%A6.pdf");
        });
    }

    /**
     * An empty or null URL only shows the failure toast, and no download or loading dialog is
     * started.
     */
    public void download(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastManager.showMessage(getActivity(), "下载失败");
            return;
        }
        File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The extension is taken after the last dot of the encoded URL, so a URL ending in .pdf
        // yields pdf; with no extension the saved name ends in a bare dot.
        String extension = mimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(url));
        String filePath = externalFilesDir.getAbsolutePath();
        String fileFullName = "/" + "车辆委托书." + extension;
        showLoadingDialog("正在下载");
        DownloadManager downloadManager = new DownloadManager();
        downloadManager.download(url, filePath, fileFullName, new DownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                hideDialog();
                downloadSuccess(path, extension);
            }

            @Override
            public void onDownloading(int progress) {
                // Each progress callback shows the loading dialog again with the current
                // percentage instead of creating a separate progress view.
                showLoadingDialog("已经下载" + progress + "%");
            }

            @Override
            public void onDownloadFailed() {
                hideDialog();
                ToastManager.showMessage(getActivity(), "下载失败");
            }
        });
    }


    /**
     * Runs from the download callback, so the fragment may already be detached; a null activity
     * ends the method without scanning or notifying.
     */
    public void downloadSuccess(String path, String extension) {
        if (getActivity() == null) {
            return;
        }
        // 下载完成后扫描多媒体
        Uri uri = Uri.fromFile(new File(path));
        // The scan broadcast lets gallery and file apps index the new file without waiting for a
        // full rescan.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        String info = "下载车辆委托书书完成," + "已保存到" + "\"" + new File(path).getParent() + "\"目录下";
        DialogBaseManager.showTitleYesDialog(getActivity(), "提示", info, "我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }
}
