/*
 * Bank entry usable as a picker item, where getPickerViewText supplies name as the label.
 */
package com.evsavex.etc.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class BankBean implements IPickerViewData {

    public String id;
    public String etcTypeId;
    public String name;
    public int typeCode;
    public String code;
    public String cardType;

    /**
     * Sets only name, typeCode and code; id, etcTypeId and cardType stay null.
     */
    public BankBean(String name, int typeCode, String code) {
        this.name = name;
        this.typeCode = typeCode;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
