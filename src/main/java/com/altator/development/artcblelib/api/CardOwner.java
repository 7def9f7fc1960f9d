/*
 * Splits a card-holder record hex string into owner and staff fields at fixed character offsets.
 * makeCardOwner fills this instance in place and returns it, and toString lists the fields. A
 * field is set only when the input covers it completely, so short input leaves the later fields
 * null.
 */
package com.altator.development.artcblelib.api;

import com.altator.development.artcblelib.tools.ArtcTools;

public class CardOwner {
    // 持卡人代码，标识车辆使用人（车主）
    private  String ownerId;
    // 操作员代码，标识车道操作员
    private String staffId;
    // 车主姓名
    private String ownerName;
    // 车主证件号码
    private String ownerLicenseNumber;
    // 车主证件类型
    private String ownerLicenseType;

    public String getOwnerId() {
        return ownerId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerLicenseNumber() {
        return ownerLicenseNumber;
    }

    public String getOwnerLicenseType() {
        return ownerLicenseType;
    }

    /**
     * A full record is 110 characters. The name, 4 to 44, and the license number, 44 to 108, go
     * through ArtcTools.hexToStringGBK, while the two 2-character codes and the license type stay
     * raw. A null argument throws NullPointerException.
     */
    public CardOwner makeCardOwner(String data) {
        if (data.length() >= 2) {
            this.ownerId = data.substring(0,2);
        }
        if (data.length() >= 2+2) {
            this.staffId = data.substring(2,4);
        }
        if (data.length() >= 4+40) {
            this.ownerName = ArtcTools.hexToStringGBK(data.substring(4,44));
        }
        if (data.length() >= 44+64) {
            this.ownerLicenseNumber = ArtcTools.hexToStringGBK(data.substring(44,108));
        }
        if (data.length() >= 108+2) {
            this.ownerLicenseType = data.substring(108, 110);
        }
        return this;
    }

    @Override
    public String toString() {
        return "\n{\n" +
                "ownerId : " + ownerId + "\n" +
                "staffId : " + staffId + "\n" +
                "ownerName : " + ownerName + "\n" +
                "ownerLicenseNumber : " + ownerLicenseNumber + "\n" +
                "ownerLicenseType : " + ownerLicenseType + "\n" +
                "}";
    }
}
