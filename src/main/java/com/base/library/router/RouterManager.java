/*
 * Keeps a static, creation-ordered list of live activities and separately tracks the one most
 * recently resumed. It uses that list to find the top page and to finish pages by class name or
 * all at once. It also wraps Intent and ARouter navigation, results sent back to the caller, and
 * ActivityResult launchers whose input is a Bundle of extras. The list methods are synchronized on
 * the class. currentActivity is set and read without that lock, except when unregisterActivity
 * clears it.
 */
package com.base.library.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转与页面栈。BaseActivity 在创建/销毁时登记，onResume 时记为当前页面。
 */
public class RouterManager {

    /**
     * Insertion order is creation order, so the last element is the newest live page. Removal
     * happens only through unregisterActivity.
     */
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Set by setCurrentActivity and cleared only when that same activity is unregistered.
     */
    private static Activity currentActivity;

    public static synchronized void registerActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void unregisterActivity(Activity activity) {
        activities.remove(activity);
        // Clearing this keeps getCurrentActivity from returning a destroyed page.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * 最近一次回到前台的页面
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 栈顶（最后创建且未销毁）的页面，没有时为 null
     */
    public static synchronized Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭栈中所有该类名的页面
     */
    public static synchronized void destroyActivity(String className) {
        // Iterating over a copy keeps the loop valid if the list changes while pages are being
        // finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    public static synchronized void destroyActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public static void next(Context context, Class<?> cls) {
        next(context, cls, null);
    }

    /**
     * 从非 Activity 的 context 跳转时另起任务栈
     */
    public static void next(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context such as Application needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 带返回结果的跳转，结果回到 context（须为 Activity）的 onActivityResult(requestCode)
     */
    public static void next(Context context, Class<?> cls, int requestCode) {
        next(context, cls, null, requestCode);
    }

    /**
     * The cast below throws ClassCastException if context is not an Activity.
     */
    public static void next(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 带返回结果和切换动画的跳转
     */
    public static void next(Context context, Class<?> cls, Bundle bundle, int requestCode, int enterAnim, int exitAnim) {
        next(context, cls, bundle, requestCode);
        ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 按 ARouter 路径跳转
     */
    public static void next(Context context, String path, Bundle bundle) {
        // ARouter resolves the path to its target. The Bundle travels as extras.
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void goActivity(Activity activity, Class<?> cls, Bundle bundle) {
        next(activity, cls, bundle);
    }

    public static void goBack(Activity activity) {
        activity.finish();
    }

    public static void goBackWithResult(Activity activity, int resultCode, Intent intent) {
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public static void goBackWithResult(Activity activity, int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goBackWithResult(activity, resultCode, intent);
    }

    /**
     * 注册一个打开 cls 的结果启动器（须在 caller 创建阶段调用）。启动时传入的 Bundle 作为 extras。
     */
    public static ActivityResultLauncher<Bundle> createActivityForResult(ActivityResultCaller caller, final Class<?> cls,
                                                                         ActivityResultCallback<ActivityResult> callback) {
        // The contract turns the Bundle passed to launch() into the extras of an Intent for cls.
        // It returns resultCode and data unchanged as an ActivityResult, so the callback receives
        // them raw.
        return caller.registerForActivityResult(new ActivityResultContract<Bundle, ActivityResult>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Bundle extras) {
                Intent intent = new Intent(context, cls);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                return intent;
            }

            @Override
            public ActivityResult parseResult(int resultCode, Intent intent) {
                return new ActivityResult(resultCode, intent);
            }
        }, callback);
    }

    /**
     * Convenience for launching with a single boolean extra, for example key "edit" with value
     * true.
     */
    public static void startActivityForResult(ActivityResultLauncher<Bundle> launcher, String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        launcher.launch(bundle);
    }
}
