/*
 * Resolves a URL to a local file, downloading it into a folder when it is not already there, and
 * reports progress through one LiveData of DownloadBean per URL. The status field is 1 while
 * downloading, 2 when done with path set, and 0 on failure. The map lets repeat calls for the same
 * URL reuse the pending or finished LiveData instead of starting a second download.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.DownloadBean;
import com.base.library.manager.DownloadManager;
import com.base.library.utils.MD5Uitls;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadViewModel extends BaseViewModel {

    /**
     * Keyed by URL, holding the newest LiveData; an entry is replaced when a failed download is
     * started again.
     */
    Map<String, MutableLiveData<DownloadBean>> mapDownloadLD = new HashMap<>();

    public MutableLiveData<DownloadBean> downloadFile(Context context, String url) {
        return downloadFile(url, DownloadManager.getDefaultFolder(context).getPath());
    }

    public MutableLiveData<DownloadBean> downloadFile(String url, String folderPath) {
        // An empty or null URL gives null rather than a LiveData, so callers must check for it.
        if (TextUtils.isEmpty(url))
            return null;
        MutableLiveData<DownloadBean> cachedLD = mapDownloadLD.get(url);
        // The cached LiveData is reused while it has no value yet or its status is 1 or 2. Only a
        // failed entry (status 0) falls through and starts over.
        if (cachedLD != null && (cachedLD.getValue() == null || cachedLD.getValue().status != 0)) {
            return cachedLD;
        }
        final MutableLiveData<DownloadBean> ldDownload = new MutableLiveData<>();
        mapDownloadLD.put(url, ldDownload);
        DownloadManager manager = new DownloadManager();
        String fileType=DownloadManager.getTypeFromUrl(url).toLowerCase();
        // The name is MD5Uitls.encode of the URL plus the lowercased type taken from the URL, so
        // the same URL always maps to the same file and the exists check below acts as a cache
        // hit.
        String fileName = MD5Uitls.encode(url)+"."+fileType;
        File file = new File(folderPath + "/" + fileName);
        final DownloadBean downloadBean = new DownloadBean();
        downloadBean.url = url;
        if (file.exists()) {
            downloadBean.status = 2;
            downloadBean.path = file.getPath();
            ldDownload.postValue(downloadBean);
        } else {
            downloadBean.status = 1;
            // Every callback mutates and reposts the same downloadBean, so observers keep
            // receiving one object whose fields change.
            manager.download(url, folderPath, fileName, new DownloadManager.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    downloadBean.status = 2;
                    downloadBean.path = path;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloading(int progress) {
                    downloadBean.status = 1;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloadFailed() {
                    downloadBean.status = 0;
                    ldDownload.postValue(downloadBean);
                }
            });
        }
        return ldDownload;
    }

}
