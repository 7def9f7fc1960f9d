/*
 * Uploads local log files to OSS when the server lists the logged-in user, and deletes old logs on
 * request. queryByKey fetches a comma-separated list of user ids. On a match, upLoadLog runs on a
 * new thread and uploadLogFile sends each file whose length differs from the length saved in
 * SPManger under its name. A successful upload saves the new length, so an unchanged file is
 * skipped next time. removeLog deletes files from a given index onward and clears their saved
 * lengths.
 */
package com.evsavex.etc.app.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.manager.OSSListener;
import com.base.library.utils.DeviceUuidFactory;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UploadLogUtil {

    /**
     * Created lazily in getInstance, which is synchronized on the class, so concurrent first calls
     * share one instance.
     */
    static UploadLogUtil instance;

    public synchronized static UploadLogUtil getInstance() {
        if (instance == null) {
            instance = new UploadLogUtil();
        }
        return instance;
    }


    public void queryByKey() {
        UserInfo currUser = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
        if (currUser == null) {
            return;
        }
        // The server is asked only while someone is logged in, and the reply is handled
        // asynchronously.
        Api.getInstance(MyApplication.getContext()).queryUploadLog()
                .subscribe(new FilterSubscriber<String>(MyApplication.getContext()) {
                    @Override
                    public void onNext(String data) {


                        String[] split = data.split(",");

                        // The user is read again because the login state may have changed while
                        // the request was in flight.
                        UserInfo loginSuccessUser = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
                        if (loginSuccessUser == null) {
                            return;
                        }
                        for (int i = 0; i < split.length; i++) {
                            // Each entry is compared with the user id. The first match starts one
                            // upload run and returns, so a repeated id never starts a second run.
                            // An exception thrown while starting the run is swallowed.
                            if (split[i].equals(loginSuccessUser.realmGet$id())) {
                                try {
                                    upLoadLog();
                                    return;
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public boolean isLogChange(File file) {
        // The stored length defaults to 0, so a nonempty file that was never uploaded counts as
        // changed and an empty one does not. For example, a stored 1200 against a current 1500
        // returns true.
        Long fileLength = (Long) SPManger.instance().get(file.getName(), 0L);
        if (fileLength != file.length()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Reset to zero at the start of each uploadLogFile call and incremented from the upload
     * success callback.
     */
    int UpLoadOkNum;//已经上传日志个数
    /**
     * Counts the files found changed in the current run, whether or not their upload succeeds.
     */
    int UpLoadlength;//上传日志个数


    //上传备份文件
    private synchronized void uploadLogFile(final String[] strFiles) {
        // The method is synchronized on the instance, so two runs cannot interleave their counter
        // resets.
        UpLoadOkNum = 0;
        UpLoadlength = 0;
        for (String fileName : strFiles) {
            final File file = new File(fileName);
            if (isLogChange(file)) {
                UpLoadlength++;
                // Read the current user here; stop when no user is logged in anymore.
                UserInfo curUser = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
                // If the user logged out partway through the loop, the remaining files are left
                // for a later run.
                if (curUser == null) {
                    return;
                }
                String userMobile = curUser.realmGet$mobileNumber();
                String deviceId = DeviceUuidFactory.getInstance(MyApplication.getContext()).getDeviceUuid().toString();
                // The key joins the mobile number, an underscore, the device UUID and the file
                // name, with no separator between the last two, so each user and device gets its
                // own prefix.
                String keyFileName = userMobile + "_" + deviceId + file.getName();
                //日志在OSS上的存储路径
                String uploadKey = "android_51ETC_log/" + keyFileName;
                UploadUtils.uploadFileBykey(MyApplication.getContext(), uploadKey, file.getPath(), "zyyxlogs", new OSSListener() {
                    @Override
                    public void onSuccess(String key) {
                        // The length is saved only on success, so a failed upload keeps the old
                        // length and the file is tried again on the next run.
                        SPManger.instance().put(file.getName(), file.length());
                        UpLoadOkNum++;
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    }
                });
            }

        }
    }

    public void upLoadLog() {
        Flowable flowable = Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> e) throws Exception {
                File file = new File(LogUtil.getFolder());
                // Nothing is uploaded when the log folder is missing or empty. The emitter never
                // emits, so accept is never called and the Flowable only moves the work off the
                // main thread.
                if (!file.exists() || file.list() == null || file.list().length == 0) {
                    return;
                }
                uploadLogFile(LogUtil.getLogPathByfist(4));
            }
        }, BackpressureStrategy.ERROR);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }

    public void removeLog(final int i) {
        Flowable flowable = Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> e) throws Exception {
                List<String> logPathAll = LogUtil.getLogPathAll();
                if (logPathAll == null) {
                    return;
                }
                // Deletes the entries from index i to the end of the list; an i at or past the
                // size deletes nothing. Clearing the saved length first means a later file with
                // the same name counts as changed.
                for (int j = i; j < logPathAll.size(); j++) {
                    // Each listed entry is appended to LogUtil.getFolder(), so the entries are
                    // treated as names relative to that folder.
                    File file = new File(LogUtil.getFolder() + logPathAll.get(j));
                    SPManger.instance().remove(file.getName());
                    System.gc();
                    file.delete();

                }
            }
        }, BackpressureStrategy.ERROR);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }

}
