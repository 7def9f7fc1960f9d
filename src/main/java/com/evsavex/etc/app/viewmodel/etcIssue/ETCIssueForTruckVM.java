/*
 * Adds one extra upload LiveData, imgTransport, to everything the default issuing view model
 * provides.
 */
package com.evsavex.etc.app.viewmodel.etcIssue;

import androidx.lifecycle.MutableLiveData;

import com.evsavex.etc.app.bean.UploadFileInfo;

public class ETCIssueForTruckVM extends ETCIssueDefaultVM {
    public MutableLiveData<UploadFileInfo> imgTransport = new MutableLiveData<>();
}
