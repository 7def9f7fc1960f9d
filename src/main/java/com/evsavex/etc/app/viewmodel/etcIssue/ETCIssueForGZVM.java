/*
 * Default ETC issuing view model plus one extra upload slot for a letter-of-attorney front image.
 */
package com.evsavex.etc.app.viewmodel.etcIssue;

import androidx.lifecycle.MutableLiveData;

import com.evsavex.etc.app.bean.UploadFileInfo;

public class ETCIssueForGZVM extends ETCIssueDefaultVM {
    public MutableLiveData<UploadFileInfo> imgLetterOfAttorneyFront = new MutableLiveData<>();


}
