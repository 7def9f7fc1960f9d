package com.dalviza.blecardsdk.libaries.card_service.util;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 解析表面号码和合同号码
 */

public class SurfaceNumberAndContractNumberPicker {
    private String DATA = "";
    private int lenOfContactNumber;
    private int lenOfSurfaceNumber;
    private String contactNumber;
    private String surfaceNumber;
    private String name;
    private String MAC;

    public SurfaceNumberAndContractNumberPicker(String hex) {
        this.DATA = hex;

        // The first byte gives the contract number length in bytes. For example "08" puts 16 hex
        // characters at 2 to 18, with the surface length byte at 18 to 20.
        lenOfContactNumber = DataTransfer.hexStr2Num(hex.substring(0, 2));

        contactNumber = hex.substring(2, 2 + lenOfContactNumber * 2);

        // The end index equals the start plus 2, so exactly one length byte is read. A string too
        // short for the stated lengths throws.
        lenOfSurfaceNumber = DataTransfer.hexStr2Num(hex.substring(2 + lenOfContactNumber * 2, lenOfContactNumber * 2 + 4));
        surfaceNumber = hex.substring(2 + lenOfContactNumber * 2 + 2, lenOfContactNumber * 2 + 4 + lenOfSurfaceNumber * 2);

    }


    @Override
    public String toString() {
        return "合同号:" + contactNumber + "\n" +
                "表面号:" + surfaceNumber + "\n";

    }

}
