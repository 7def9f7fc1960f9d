/*
 * Holds one RecyclerView row and caches child view lookups by id, plus a free tag object the
 * caller can attach.
 */
package com.evsavex.etc.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class DefaultViewHolder extends RecyclerView.ViewHolder {

    Map<Integer, View> mapView = new HashMap<>();

    Object tag;

    public void setTag(Object obj) {
        tag = obj;
    }

    public Object getTag() {
        return tag;
    }

    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * On a miss it searches itemView and stores the result; a null result is stored too, but it is
     * searched again next time because of the null check. The Class argument only drives type
     * inference, and the unchecked cast fails at the caller's assignment if the type is wrong.
     */
    public <T extends View> T findViewById(int viewId, Class<T> ts) {
        View value = mapView.get(viewId);
        if (value == null) {
            value = itemView.findViewById(viewId);
            mapView.put(viewId, value);
        }
        return (T) value;
    }

    public <T extends View> T findViewById(int viewId) {
        View value = mapView.get(viewId);
        if (value == null) {
            value = itemView.findViewById(viewId);
            mapView.put(viewId, value);
        }
        return (T) value;
    }
}
