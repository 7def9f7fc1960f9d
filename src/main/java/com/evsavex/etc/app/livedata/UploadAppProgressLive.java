/*
 * Shared single LiveData holding an integer, created on first call under a class lock; no starting
 * value is set, so observers receive nothing until the first value is set or posted.
 */
package com.evsavex.etc.app.livedata;

import androidx.lifecycle.MutableLiveData;

public class UploadAppProgressLive extends MutableLiveData<Integer> {

    static UploadAppProgressLive uploadAppProgressLive;

    private UploadAppProgressLive() {
    }

    public static synchronized UploadAppProgressLive getInstance() {
        if (uploadAppProgressLive == null) {
            uploadAppProgressLive = new UploadAppProgressLive();
        }
        return uploadAppProgressLive;
    }
}
