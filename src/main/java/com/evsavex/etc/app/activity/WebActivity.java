/*
 * Hosts web pages in a WebView and connects them to the app: toolbar title and back/close buttons,
 * load and error states, location permission prompts, file upload, fullscreen video and saving
 * images. WebView callbacks keep the shared fields up to date. `url` is the address to retry,
 * `loadError` holds back the success view, `pageUrl` is the page the bridge checks and
 * `mUploadCallbackAboveL` is the open file request. Page scripts reach the `@JavascriptInterface`
 * methods through the `js_android` object. The user getters answer only while `isAppPage()`
 * accepts the current page. A file request gets its answer later, through `onActivityResult`,
 * `takeSuccess`, `takeFail` or a refused-permission branch.
 */
package com.evsavex.etc.app.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterAPP;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWebBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.LocationHelper;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Screen opened through the router path; it reads the page address from the "url" extra or query
 * parameter and an optional "style" int from the launching intent.
 */
@Route(path = RouterAPP.ACTIVITY_WEB)
public class WebActivity extends StaffBaseActivity {

    /**
     * Request code for the system content picker; `onActivityResult` only answers the pending
     * upload when this code comes back.
     */
    public static final int REQUEST_CODE_CHOOSE = 10000;
    /**
     * Hosts of the app's own h5 pages (a host or any of its subdomains); with the gateway's host
     * they are the only pages the js_android bridge gives the user's data.
     */
    private static final String[] APP_HOSTS = {"app-host.example", "h5.example", "html.example", "static.example", "203.0.113.10"};
    /**
     * Set in `initView`; `initWeb` and every callback after it assume it is non-null.
     */
    private ActivityWebBinding binding;
    /**
     * 1 recolours the toolbar, back icon and title for the coloured scheme; any other value keeps
     * the layout's own look.
     */
    private int style = 0;
    /**
     * Address `reloadData` loads; it is overwritten by each overridden navigation and by a
     * main-frame error, so a retry loads the page that failed.
     */
    private String url;
    /**
     * The page shown, for the bridge's calls, which come on another thread than the WebView's.
     */
    private volatile String pageUrl;
    /**
     * Raised by a main-frame error and cleared when the next page starts, so reaching 100%
     * progress after a failure does not replace the error view with the success view.
     */
    private boolean loadError;
    private WebViewClient client = new WebViewClient() {
        // Last Referer header seen on any intercepted request; it is replayed when a link is
        // followed inside the WebView.
        String mReffer;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new page resets the error flag and tells the bridge methods which page is now
            // showing.
            loadError = false;
            pageUrl = url;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            // Request headers are checked only to keep the most recent Referer; the request itself
            // always goes through unchanged.
            Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHeaders.containsKey("Referer")) {
                mReffer = requestHeaders.get("Referer");
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty page title leaves the toolbar text as it was.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Subresource failures such as images or scripts are ignored; only a failing top-level
            // page switches to an error view.
            if (request.isForMainFrame()) {
                // Keeps the failed address so the retry in `reloadData` loads it again.
                url = request.getUrl().toString();
                loadError = true;
                view.stopLoading();
                // A connected device gets the no-data view and an offline device gets the
                // no-network view.
                if (NetworkUtils.isConnected(mContext)) {
                    showNoDataView();
                } else {
                    showNoNetWorkView();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every overridden link becomes the retry address before it is dispatched.
            WebActivity.this.url = url;
            try {
                // These app schemes are handed to whatever installed app handles them; if no app
                // is found, the error is only logged and the page stays put.
                if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Web links stay in this WebView; the header map is sent empty or with the
                    // captured Referer, which is the only difference between the two branches.
                    HashMap<String, String> head = new HashMap<>();
                    if (!TextUtils.isEmpty(mReffer)) {
                        head.put("Referer", mReffer);
                        view.loadUrl(url, head);
                    } else {
                        view.loadUrl(url, head);
                    }
                } else {
                    // Any other scheme goes to the system; if that throws, the outer catch resets
                    // the retry address to the page still showing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                WebActivity.this.url = view.getUrl();
            }
            // Returning true tells the WebView the link was already handled, so it does not also
            // load the address itself.
            return true;
        }
    };
    /**
     * Page's pending file request; each refusal, cancel or failure path answers it with null so
     * the page's file input is not left waiting.
     */
    ValueCallback mUploadCallbackAboveL;
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Full-screen container, created on the first `onShowCustomView` and reused after that.
        FrameLayout customView;
        // null until the user first answers the location prompt; after that the cached answer is
        // given to every origin without asking again.
        Boolean isGeolocation = null;
        String mReffer;
        // Non-null exactly while a full-screen view is shown; `onHideCustomView` uses it to tell
        // the page the view was closed.
        CustomViewCallback customViewCallback;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Log.e("WebChromeClient", "onGeolocationPermissionsShowPrompt" + isGeolocation);
            // The first request asks for runtime location permission and answers the page
            // asynchronously; `retain` is false, so the WebView asks again later and the cached
            // answer is used.
            if (isGeolocation == null) {
                MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                myRxPermissions.explainRequest(mContext, "定位权限说明:\n用于获取网页中请求的定位信息", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                isGeolocation = true;
                                callback.invoke(origin, true, false);
                            } else {
                                isGeolocation = false;
                                callback.invoke(origin, false, false);
                            }
                        });
            } else {
                callback.invoke(origin, isGeolocation, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100% the progress bar hides and, unless a main-frame error was recorded, the
            // success or no-network state is chosen from the current connection.
            if (newProgress == 100) {//加载完毕
                binding.webPb.setVisibility(View.GONE);
                if (!loadError) {
                    if (NetworkUtils.isConnected(mContext)) {
                        showSuccess();
                    } else {
                        showNoNetWorkView();
                    }
                }
            } else {
                // Below 100% the bar is shown again, so a new navigation brings it back.
                binding.webPb.setVisibility(View.VISIBLE);//开始加载
                binding.webPb.setProgress(newProgress);//设置一下进度
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stays empty if the accept types cannot be read, which makes the method return false
            // below.
            String[] acceptTypes = new String[0];
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                acceptTypes = fileChooserParams.getAcceptTypes();
            }
            String[] acceptTypeHead = getAcceptTypeHead(acceptTypes);
            // With no accept types the method returns false and leaves the request to the
            // WebView's default handling.
            if (acceptTypes.length > 0 && acceptTypeHead != null && acceptTypeHead.length > 0) {
                mUploadCallbackAboveL = filePathCallback;
                if (acceptTypeHead.length > 1 || "other".equals(acceptTypeHead[0]) || "video".equals(acceptTypeHead[0])) {
                    MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                    myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                    myRxPermissions.explainRequest(mContext, "存储权限说明:\n用于网页中的文件下载和上传", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(Intent.createChooser(intent, "Choose"), REQUEST_CODE_CHOOSE);
                                } else {
                                    showMessage("请在设置里允许存储权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });
                } else if ("image".equals(acceptTypeHead[0]) && acceptTypes.length == 1) {
                    MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                    myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                    myRxPermissions.explainRequest(mContext, "存储权限说明:\n用于网页中的相机拍照获取图片和存储", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoCamera();
                                } else {
                                    showMessage("请在设置里允许拍照权限和存储权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });
                } else if ("image".equals(acceptTypeHead[0]) && acceptTypes.length > 1) {
                    showCarCardDialog();
                }
                // Returning true means the app now owns the callback and must answer it later.
                return true;
            }
            return false;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Shows the page's full-screen element, typically video, in an overlay on the activity
            // root.
            super.onShowCustomView(view, callback);
            // The container fills the root layout and stays hidden until it has content.
            if (customView == null) {
                customView = new FrameLayout(mContext);
                customView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) binding.getRoot()).addView(customView);
                customView.setVisibility(View.GONE);
            }
            // A second request while one view is already shown is ignored, and its callback is not
            // kept.
            if (customViewCallback == null) {
                customView.setVisibility(View.VISIBLE);
                customView.addView(view);
                customViewCallback = callback;
                // Goes immersive: the status and navigation bars are hidden and the screen is kept
                // on during playback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = WebActivity.this.getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                // The WebView is hidden so only the full-screen content is visible.
                binding.wvWeb.setVisibility(View.GONE);
            }

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Empties the overlay first so the page's full-screen view is detached before the
            // WebView returns.
            if (customView != null) {
                customView.removeAllViews();
                customView.setVisibility(View.GONE);
            }
            // Window flags are restored only if a view was actually shown, which clears
            // keep-screen-on and brings back the light status bar.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                binding.wvWeb.setVisibility(View.VISIBLE);
                Window window = WebActivity.this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }


        }
    };

    /**
     * Reads the address from the "url" string extra, then the extras bundle, then the "url" query
     * parameter of the intent data, stopping at the first non-empty value.
     */
    private void initWeb() {
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url) && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
        }
        if (StringUtils.isEmpty(url) && getIntent().getData() != null) {
            url = getIntent().getData().getQueryParameter("url");
        }
        StatusBarUtils.changeHeight(binding.toolbar);
        WebSettings settings = binding.wvWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        // Geolocation permissions granted to pages are stored in a private app directory.
        settings.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits desktop-width pages to the screen; pinch zoom
        // works without on-screen zoom buttons.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);

        settings.getUserAgentString();
        // Seeded before the first load so a bridge call made before `onPageStarted` still sees the
        // right host.
        pageUrl = url;
        binding.wvWeb.loadUrl(url);
        binding.wvWeb.setWebViewClient(client);
        binding.wvWeb.setWebChromeClient(webChromeClient);
        // Exposes this activity's `@JavascriptInterface` methods to page scripts as `js_android`;
        // they run on a WebView background thread, not the main thread.
        binding.wvWeb.addJavascriptInterface(this, "js_android");
        // Taps within one second of the last handled tap are dropped. Back steps through the
        // WebView history before leaving the screen.
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                        binding.wvWeb.goBack();
                    } else {
                        goBack();
                    }
                });
        // Close leaves the screen at once, whatever history the WebView holds.
        RxView.clicks(binding.btnClose).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    goBack();
                });
        // A long press on an image offers to save it. If the permission-management dialog is shown
        // instead, the press is not consumed.
        binding.wvWeb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (PermissionsUtil.showManagePermissionsDialog(mContext)) {
                    return false;
                }
                WebView.HitTestResult result = binding.wvWeb.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final String imageUrl = result.getExtra();
                    DialogBaseManager.showYesNoDialog(mContext, "是否保存图片到本地", "保存", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                saveImage(imageUrl);
                            }
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns the saved login token, or null when nobody is logged in or the current page fails
     * the host check.
     */
    @JavascriptInterface
    public String getUserToken() {
        LoginBean bean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        if (bean != null && isAppPage()) {
            return bean.realmGet$token();
        }
        return null;
    }

    /**
     * Same rule as `getUserToken` but returns the login id.
     */
    @JavascriptInterface
    public String getUserId_2() {
        LoginBean bean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        if (bean != null && isAppPage()) {
            return bean.realmGet$id();
        }
        return null;
    }

    /**
     * Same rule, returning the login's mobile number.
     */
    @JavascriptInterface
    public String getUserPhone() {
        LoginBean bean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        if (bean != null && isAppPage()) {
            return bean.realmGet$mobileNumber();
        }
        return null;
    }

    /**
     * Reads the name from the current user record rather than the login record, under the same
     * host check.
     */
    @JavascriptInterface
    public String getUserName() {
        UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        if (userInfo != null && isAppPage()) {
            return userInfo.realmGet$name();
        }
        return null;
    }

    /**
     * Returns the environment string reported by the API singleton.
     */
    @JavascriptInterface
    public String getEvn() {
        return Api.getInstance(mContext).getEnv();
    }

    /**
     * Bridge calls arrive off the main thread, so the permission request and the WebView calls are
     * moved onto the UI thread.
     */
    @JavascriptInterface
    public void location() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getLocation();
            }
        });
    }

    /**
     * Copies the given text to the clipboard and confirms with a toast.
     */
    @JavascriptInterface
    public void copyName(String name) {
        StringUtils.copyText(mContext, name);
        showMessage("复制成功");
    }

    /**
     * Hands the given address to the app's video launcher.
     */
    @JavascriptInterface
    public void watchMovie(String url) {
        LaunchUtil.launchVideoByUrl(mContext, url);
    }

    /**
     * Glide's blocking `get()` cannot run on the main thread, so the download happens on a new
     * thread. The target is cleared afterwards to release the bitmap, and a load error is only
     * logged.
     */
    @JavascriptInterface
    public void savePic(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> futureTarget =
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(url)
                                .submit();
                try {
                    Bitmap bitmap = futureTarget.get();
                    if (bitmap != null) {
                        if (save(bitmap)) {
                            showMessage("保存成功");
                        } else {
                            showMessage("保存失败");
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                Glide.with(getApplicationContext()).clear(futureTarget);
            }
        }).start();
    }

    /**
     * True while the page shown lies on the gateway's host or one of APP_HOSTS: the app's own
     * pages, the only ones given the user's data.
     */
    private boolean isAppPage() {
        // Matches the current page's host exactly or as a subdomain: a host of "m." plus a listed
        // entry matches, but a host that only ends with the entry's letters, without the dot, does
        // not.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        if (host == null) {
            return false;
        }
        // The gateway host comes from the API base address at call time, so switching environments
        // changes which host passes.
        if (host.equals(Uri.parse(Api.getInstance(mContext).getBaseUrl()).getHost())) {
            return true;
        }
        for (String appHost : APP_HOSTS) {
            if (host.equals(appHost) || host.endsWith("." + appHost)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's paused state in step with the activity.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    /**
     * Retries `url`, which after a main-frame error is the page that failed; while offline nothing
     * is loaded.
     */
    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        if (NetworkUtils.isConnected(mContext)) {
            binding.wvWeb.loadUrl(url);
        }
    }

    private void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Asks for camera and storage permission, then lets the user pick album or camera. Every way
     * out that yields no image answers the pending upload with null.
     */
    private void showCarCardDialog() {
        MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
        myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
        myRxPermissions.explainRequest(mContext, "存储权限说明:\n用于网页中的相机拍照获取图片和存储", Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // If the permission-management dialog is shown instead, the upload is
                        // cancelled at once rather than left open.
                        if (PermissionsUtil.showManagePermissionsDialog(mContext)) {
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                            return;
                        }
                        UploadPhotoDialog uploadPhotoDialog = new UploadPhotoDialog(mContext, new UploadPhotoDialog.IOnClickListener() {
                            @Override
                            public void openPicture() {
                                openPhotoAlbum();
                            }

                            @Override
                            public void openCamera() {
                                openPhotoCamera();
                            }
                        });
                        uploadPhotoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // A dismiss with choose type 0 answers the page with null; other
                                // types leave the callback for the album or camera result to
                                // answer.
                                if (uploadPhotoDialog.getChooseType() == 0) {
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            }
                        });
                        uploadPhotoDialog.show();
                    } else {
                        showMessage("请在设置里允许拍照权限和存储权限");
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                        }
                    }
                });

    }

    /**
     * Collapses accept types into distinct kinds by substring:
     * {"image/png","image/jpeg","application/pdf"} builds "image,other," and splits to
     * ["image","other"]; split drops the trailing empty piece. Null or empty input gives null.
     */
    public String[] getAcceptTypeHead(String[] strings) {
        if (strings != null && strings.length != 0) {
            String accept = "";
            for (String string : strings) {
                if (string.contains("image")) {
                    if (!accept.contains("image")) {
                        accept = accept + "image,";
                    }
                } else if (string.contains("video")) {
                    if (!accept.contains("video")) {
                        accept = accept + "video,";
                    }
                } else {
                    if (!accept.contains("other")) {
                        accept = accept + "other,";
                    }
                }
            }
            return accept.split(",");
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the toolbar back button.
        if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            goBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding is taken from the base class here, so `initWeb` and the callbacks can reach the
        // views.
        binding = (ActivityWebBinding) getViewDataBinding();
        style = getIntentInt("style");
        if (style == 1) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.btnBack.setImageResource(R.drawable.white_back);
            binding.tvTitle.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWeb();
    }

    /**
     * The WebView is the view the base class swaps for its success, no-data and no-network states.
     */
    @Override
    public View getLoadSirView() {
        return binding.wvWeb;
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before `destroy()` is called.
        super.onDestroy();
        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to one fixed file in a fixed folder under external
     * storage, replacing the last save. It is then added to the media store and a media scan is
     * requested. Any IOException returns false.
     */
    private boolean save(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File folderFile = new File(Environment.getExternalStorageDirectory() + File.separator + "51etc");
        File file = new File(folderFile, "icbc.jpg");
        try {
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "icbc.jpg", "icbc.jpg");
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getAbsolutePath()))));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Only the content-picker request answers the upload. OK sends a one-element array holding the
     * picked Uri, or null when no data came back; cancel sends null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri result = data == null ? null : data.getData();
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        }
    }

    @Override
    public void takeSuccess(List<ImageItem> images) {
        super.takeSuccess(images);
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (!StringUtils.isListEmpty(images)) {
            String imagePath = images.get(0).path;
            File file = new File(imagePath);
            Uri image = Uri.fromFile(file);
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{image});
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    /**
     * A failed capture or pick cancels the page's pending upload.
     */
    @Override
    public void takeFail(String msg) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    /**
     * After storage permission, Glide downloads the image to a file and `PhotoUtil` copies it out.
     * An empty returned path counts as failure, and the loading dialog is closed on every outcome.
     */
    public void saveImage(final String imageUrl) {
        MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
        myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
        myRxPermissions.explainRequest(mContext, "存储权限说明:\n用于网页中的图片下载和存储", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showLoadingDialog("正在下载图片");
                        GlideApp.with(mContext).asFile().load(imageUrl).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                if (resource != null) {
                                    String path = PhotoUtil.saveImage(mContext, resource);
                                    if (!TextUtils.isEmpty(path)) {
                                        showMessage("保存成功");
                                    } else {
                                        showMessage("保存失败");
                                    }
                                }
                                hideDialog();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                showMessage("保存失败");
                                hideDialog();
                            }
                        });
                    } else {
                        showMessage("请在设置里允许存储权限");
                    }
                });

    }

    /**
     * After location permission, a `LocationHelper` reports back on its own callback. That
     * callback moves to the UI thread, because it calls page functions through javascript: URLs in
     * the WebView.
     */
    public void getLocation() {
        MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
        myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
        myRxPermissions.explainRequest(mContext, "定位权限说明:\n用于获取网页中请求的定位信息", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        LocationHelper locationHelper = new LocationHelper(mContext);
                        locationHelper.start(() -> {
                            WebActivity.this.runOnUiThread(() -> {
                                TencentLocation location = locationHelper.getLastLocation();
                                if (location != null) {
                                    // Coordinates become strings through concatenation and are
                                    // quoted, so the page's `setLatAndLng` receives two string
                                    // arguments.
                                    binding.wvWeb.loadUrl(String.format("javascript:setLatAndLng('%s','%s')", "" + location.getLatitude(), "" + location.getLongitude()));
                                    // escape the address so it stays inside the JS string literal
                                    String address = location.getAddress() == null ? null
                                            : location.getAddress().replace("\\", "\\\\").replace("'", "\\'");
                                    // Backslashes are escaped before quotes; in the reverse order
                                    // the backslash added before a quote would be doubled. For
                                    // example, it's becomes it\'s.
                                    binding.wvWeb.loadUrl("javascript:setAddress('" + address + "')");
                                }
                            });
                        });
                    } else {
                        // A refused permission ends the location request with a failure toast, and
                        // the page gets no answer.
                        hideLoadingDialog();
                        showMessage("定位失败");
                    }
                });
    }
}
