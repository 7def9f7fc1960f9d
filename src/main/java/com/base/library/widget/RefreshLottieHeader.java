/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library. It inflates a layout once
 * and hands it to the library through getView. It then rewrites a single status TextView as the
 * library reports state changes and the end of a refresh. Most other callbacks are empty, so drag
 * distance and animation leave the view untouched.
 */
package com.base.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.library.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义下拉头部
 */

public class RefreshLottieHeader implements RefreshHeader {

    /**
     * Inflated once in the constructor and returned by every getView call, so the refresh layout
     * always shows the same view instance.
     */
    View rootView;
    TextView tvStatus;



    /**
     * These are public, static and not final, so assigning one changes the text that every header
     * instance shows from its next state change onward.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public RefreshLottieHeader(Context context) {

        rootView = LayoutInflater.from(context).inflate(R.layout.pull_refresh_lottie,null);
        tvStatus = rootView.findViewById(R.id.tvStatus);
    }



    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content rather than stay fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if(success){
            tvStatus.setText(REFRESH_HEADER_FINISH);//刷新完成
        }
        else {
            tvStatus.setText(REFRESH_HEADER_FAILED);//刷新失败
        }
        // The returned value is the delay in milliseconds before the library closes the header, so
        // the finish or failure text stays visible for half a second.
        return 500;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public  boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    //释放
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None, PullDownCanceled and RefreshFinish keep whatever text is showing, since the finish
        // text comes from onFinish. Refreshing and RefreshReleased both show the refreshing text.
        switch (newState){
            case None:
                break;
            case PullDownToRefresh:
                tvStatus.setText(REFRESH_HEADER_PULLING);//下拉刷新
                break;
            case PullDownCanceled:
                break;
            case ReleaseToRefresh:
                tvStatus.setText(REFRESH_HEADER_RELEASE);//释放刷新
                break;
            case Refreshing:
                tvStatus.setText(REFRESH_HEADER_REFRESHING);//刷新中
                break;
            case RefreshReleased:
                tvStatus.setText(REFRESH_HEADER_REFRESHING);//刷新中
                break;
            case RefreshFinish:
                break;
            default:
                break;
        }
    }
}
