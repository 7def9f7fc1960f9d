/*
 * Hosts a WebView for a signing flow: it takes the page address from the launching intent, loads
 * it with JavaScript, DOM storage and geolocation enabled, and shows each page's title in its own
 * toolbar. The WebViewClient closes the activity once a page on a fixed host starts loading. It
 * also hands three app schemes to other apps and switches to the empty or no-network view when the
 * main frame fails. The chrome client drives the progress bar and, at full progress, uses the
 * loadError flag set by the client to choose the final view. The back and close buttons are
 * throttled to one click per second, and back walks the WebView history before leaving.
 */
package com.evsavex.etc.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWebBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SignWebActivity extends StaffBaseActivity {

    private ActivityWebBinding binding;

    /**
     * The current address: first read from the intent, then overwritten by each intercepted
     * navigation and each main-frame failure. reloadData reloads whatever it holds last.
     */
    private String url;

    /**
     * Set by a main-frame error and reset when the next page starts, so an error view is not
     * replaced by the success view when progress reaches 100.
     */
    private boolean loadError;

    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            loadError = false;
            // Reaching this host counts as the end of signing: a success toast is shown, loading
            // stops and the activity finishes, so that page is never displayed.
            if(s.indexOf("www.etc-portal.example") !=-1 ){
                showMessage("《用户服务协议》签约成功,且协议存储在上上签");
                webView.stopLoading();
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title))
                setTitle(title);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures count; a failing sub-resource leaves the page as it is. The
            // failed address is kept for reloadData, and the view shown depends on whether the
            // device is still connected.
            if (request.isForMainFrame()) {
                url = request.getUrl().toString();
                loadError = true;
                view.stopLoading();
                if (NetworkUtils.isConnected(mContext))
                    showNoDataView();
                else showNoNetWorkView();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true always cancels the WebView's own handling. The three app schemes go
            // to an ACTION_VIEW intent, and an exception such as a missing handler app is caught
            // and logged. Every other address is loaded again in this same WebView.
            SignWebActivity.this.url = url;
            if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The origin gets the user's answer; dismissing the dialog counts as a refusal, and
            // retain=false means the answer is not remembered.
            new AlertDialog.Builder(SignWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(d -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Unless a main-frame error was recorded, the page counts as
            // loaded only if the device is still connected. The close button appears only when
            // there is history to go back through.
            if (newProgress == 100) {
                binding.webPb.setVisibility(View.GONE);
                if (!loadError) {
                    if (NetworkUtils.isConnected(mContext))
                        showSuccess();
                    else showNoNetWorkView();
                }

                //关闭按钮
                if (binding.wvWeb != null && binding.wvWeb.canGoBack())
                    binding.btnClose.setVisibility(View.VISIBLE);
                else binding.btnClose.setVisibility(View.GONE);

            } else {
                binding.webPb.setVisibility(View.VISIBLE);
                binding.webPb.setProgress(newProgress);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ActivityWebBinding) getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWeb();
    }

    /**
     * The address is looked up in order: the string extra first, then the extras bundle only if
     * that is empty, then the url query parameter of the intent data. For example, an intent with
     * no extras and data ending in ?url=X loads X.
     */
    private void initWeb() {
        if (StringUtils.isEmpty(url = getIntent()
                .getStringExtra("url")))

            if (getIntent().getExtras() != null)
                url = getIntent().getExtras().getString("url");

        if (StringUtils.isEmpty(url) && getIntent().getData() != null)
            url = getIntent().getData().getQueryParameter("url");

        /*-------初始化内容-------*/
        StatusBarUtils.changeHeight(binding.toolbar);
        WebSettings settings = binding.wvWeb.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);


        settings.getUserAgentString();

        binding.wvWeb.loadUrl(url);
        binding.wvWeb.setWebViewClient(client);
        binding.wvWeb.setWebChromeClient(webChromeClient);

        //退回上一页
        RxView.clicks(binding.btnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Back steps through the WebView history and calls goBack only at the first
                    // page, which matches onBackPressed.
                    if (binding.wvWeb != null && binding.wvWeb.canGoBack())
                        binding.wvWeb.goBack();
                    else
                        goBack();
                });

        //关闭当前页面
        RxView.clicks(binding.btnClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> goBack());
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Retrying from an error view reloads the last recorded url, but only when the device is
        // connected.
        if (NetworkUtils.isConnected(mContext))
            binding.wvWeb.loadUrl(url);
    }

    @Override
    public View getLoadSirView() {
        return binding.wvWeb;
    }

    /**
     * A String overload distinct from Activity.setTitle; it writes to the layout's own title view,
     * and both web clients call it.
     */
    private void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (binding.wvWeb != null && binding.wvWeb.canGoBack())
            binding.wvWeb.goBack();
        else
            goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent before destroy(), so the view tree no longer holds
        // it when it is torn down.
        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a fixed file in a folder on external storage,
     * deleting any earlier file first, then inserts it into MediaStore and broadcasts a media
     * scan. Returns false for a null bitmap or an IOException, and true otherwise.
     */
    private boolean save(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }

        File sdCard = Environment.getExternalStorageDirectory();
        File appDir = new File(sdCard + File.separator + "51etc");
        File picPath = new File(appDir, "icbc.jpg");

        try {
            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            if (picPath.exists()) {
                picPath.delete();
            }

            picPath.createNewFile();
            FileOutputStream fos = new FileOutputStream(picPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            MediaStore.Images.Media.insertImage(getContentResolver(), picPath.getAbsolutePath(), "icbc.jpg", "icbc.jpg");
            SignWebActivity.this.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(picPath.getAbsolutePath()))
            ));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
