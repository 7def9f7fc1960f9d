/*
 * Shared single LiveData holding a MessageBean, created on first call under a class lock; setting
 * null explicitly means observers receive a null value right away instead of nothing.
 */
package com.evsavex.etc.app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.evsavex.etc.common.bean.MessageBean;

public class MessageRecentLiveData extends MutableLiveData<MessageBean> {

    static MessageRecentLiveData liveData;

    private MessageRecentLiveData() {
        setValue(null);
    }

    public static synchronized MessageRecentLiveData getInstance() {
        if (liveData == null) {
            liveData = new MessageRecentLiveData();
        }
        return liveData;
    }
}
