/*
 * Represents a selectable company with an id, a name and a code; the picker shows only the name.
 */
package com.evsavex.etc.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TrackCompany implements IPickerViewData {
    public String id;
    public String name;
    public String code;


    @Override
    public String getPickerViewText() {
        return name;
    }
}
