/*
 * Department record usable as a picker entry, with its own and its pdeptId parent fields and
 * manager contact.
 */
package com.evsavex.etc.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class DeptInfo implements IPickerViewData {

    public String id;
    public String name;
    public String code;
    public String managerName;
    public String managerPhone;
    public String pdeptId;
    public String pdeptName;

    @Override
    public String getPickerViewText() {
        // Returns name as is, so a null name reaches the picker as null.
        return name;
    }
}
