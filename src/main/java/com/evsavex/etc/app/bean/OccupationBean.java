/*
 * Holds an occupation name and code and serves as a picker item labelled by its name.
 */
package com.evsavex.etc.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OccupationBean implements IPickerViewData {
    public String name;
    public String code;

    public OccupationBean() {
    }

    public OccupationBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
