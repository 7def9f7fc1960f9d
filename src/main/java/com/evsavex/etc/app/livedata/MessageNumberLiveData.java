/*
 * Shared single LiveData holding an integer, created on first call under a class lock and starting
 * at 0; setValue in the constructor means that first call must run on the main thread.
 */
package com.evsavex.etc.app.livedata;

import androidx.lifecycle.MutableLiveData;

public class MessageNumberLiveData extends MutableLiveData<Integer> {

    static MessageNumberLiveData liveData;

    private MessageNumberLiveData() {
        setValue(0);
    }

    public static synchronized MessageNumberLiveData getInstance() {
        if (liveData == null) {
            liveData = new MessageNumberLiveData();
        }
        return liveData;
    }
}
