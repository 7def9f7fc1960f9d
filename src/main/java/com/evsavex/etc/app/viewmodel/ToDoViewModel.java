/*
 * Loads an employee's to-do items, publishes them through ldToDoList, and builds category lists
 * from them for the screen. refreshTypes groups items by type into KeyValueBean entries whose tag
 * holds that type's items and whose label gains a count suffix. getAllTypes and getNewTypes lazily
 * prepend an "all" or "new" entry holding the full list, and refreshTypes resets those caches.
 * refreshTypes runs in onNext before postValue, so getTypes is already current when observers get
 * the list.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToDoViewModel extends BaseViewModel {
    public MutableLiveData<List<ToDoListBean>> ldToDoList = new MutableLiveData<>();
    /**
     * Null until the first refreshTypes call; each call then replaces it with new beans.
     */
    List<KeyValueBean> listTypes;
    /**
     * Lazy caches built from listTypes; null means they must be rebuilt on the next getter call.
     */
    List<KeyValueBean> listAllTypes;
    List<KeyValueBean> listNewTypes;

    public void queryToDoList(String empCode) {
        Observable<HttpResult<List<ToDoListBean>>> observable = Api.getInstance(MyApplication.getContext()).getService().queryToDoList(empCode);
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<List<ToDoListBean>>>(MyApplication.getContext()) {
            @Override
            public void onNext(HttpResult<List<ToDoListBean>> t) {
                refreshTypes(t.data);
                ldToDoList.postValue(t.data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the list becomes null, but the category lists keep their last
                // contents.
                ldToDoList.postValue(null);
            }
        });
    }

    public void refreshTypes(List<ToDoListBean> list) {
        listTypes = new ArrayList<>();
        KeyValueBean typeBean;
        Map<String, KeyValueBean> map = new HashMap<>();
        if (list != null) {
            for (ToDoListBean bean : list) {
                // Categories keep the order in which each type first appears, and take their label
                // from that first item's typeDesc.
                if (map.get(bean.type) == null) {
                    typeBean = new KeyValueBean(bean.type, bean.typeDesc);
                    typeBean.tag = new ArrayList();
                    map.put(bean.type, typeBean);
                    listTypes.add(typeBean);
                }
                ((ArrayList<ToDoListBean>) map.get(bean.type).tag).add(bean);
            }
            for (KeyValueBean bean : listTypes) {
                int num = ((ArrayList<ToDoListBean>) bean.tag).size();
                // Example: three items of a type whose typeDesc is "Repair" give the label
                // "Repair(3)". The beans are new on each refresh, so the suffix is never added
                // twice.
                bean.value += "(" + num + ")";
            }
            // The caches are reset only for a non-null list; a null list leaves listTypes empty
            // and the old caches as they were.
            listAllTypes = null;
            listNewTypes = null;
        }
    }

    public List<KeyValueBean> getTypes() {
        return listTypes;
    }

    public List<KeyValueBean> getAllTypes() {
        // Returns null while there are no items.
        if (StringUtils.isListEmpty(ldToDoList.getValue())) {
            return null;
        }

        if (listAllTypes == null) {
            listAllTypes = new ArrayList<>();
            // The copy shares the category beans with listTypes, so changes to a bean show in both
            // lists.
            listAllTypes.addAll(listTypes);
            // The label is the fixed prefix plus the total count, for example 5 items give
            // "全部(5)". The tag holds the whole list.
            KeyValueBean bean = new KeyValueBean("all", "全部(" + ldToDoList.getValue().size() + ")");
            bean.tag = ldToDoList.getValue();
            listAllTypes.add(0, bean);
        }
        return listAllTypes;
    }

    public List<KeyValueBean> getNewTypes() {
        if (StringUtils.isListEmpty(ldToDoList.getValue())) {
            return null;
        }

        if (listNewTypes == null) {
            listNewTypes = new ArrayList<>();
            listNewTypes.addAll(listTypes);
            // The "new" entry carries the whole list but shows no count in its label.
            KeyValueBean bean = new KeyValueBean("new", "最新");
            bean.tag = ldToDoList.getValue();
            listNewTypes.add(0, bean);
        }
        return listNewTypes;
    }
}
