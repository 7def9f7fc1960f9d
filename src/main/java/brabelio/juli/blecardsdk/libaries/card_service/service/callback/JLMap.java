/*
 * Wraps a HashMap from String keys to arbitrary values and serves as the result payload passed to
 * ResultCallBack. The convenience constructors and getters store and read work data under the
 * fixed Keys entries.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.callback;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JLMap {
    private Map<String, Object> realMap;

    public JLMap() {
        if (realMap == null) {
            realMap = new HashMap<>();
        }
    }

    public JLMap(String data) {
        this();
        realMap.put(Keys.JL_KEY_WORK_DATA, data);
    }

    public JLMap(List<String> tlvs) {
        this();
        realMap.put(Keys.JL_KEY_WORK_DATA_TLV, tlvs);
    }

    public void put(String key, Object value) {
        realMap.put(key, value);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with a ClassCastException only where the
     * caller assigns the result. A missing key gives null.
     */
    public <T> T get(String key) {
        return (T) realMap.get(key);
    }

    /**
     * Returns null when no work data was stored, for example in a map built with the TLV-list
     * constructor.
     */
    public String getWorkData() {
        return (String) realMap.get(Keys.JL_KEY_WORK_DATA);
    }

    /**
     * Writes each entry as a debug log line in HashMap iteration order, which is not insertion
     * order.
     */
    public void print() {
        for (String key : realMap.keySet()) {
            CZLogUtil.logd(this, "key = " + key + ",value = " + realMap.get(key));
        }
    }

    public List<String> getWrokTlvList() {
        return (List<String>) realMap.get(Keys.JL_KEY_WORK_DATA_TLV);
    }

}
