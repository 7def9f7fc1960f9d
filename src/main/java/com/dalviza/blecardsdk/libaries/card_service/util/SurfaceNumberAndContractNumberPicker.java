/*
 * Parses a hex string holding a length-prefixed contract number followed by a length-prefixed
 * surface number. All parsing happens in the constructor, and toString shows the two numbers.
 */
package com.dalviza.blecardsdk.libaries.card_service.util;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 解析表面号码和合同号码
 */

public class SurfaceNumberAndContractNumberPicker {
    private String DATA = "";
    private int lenOfContractNumber;
    private int lenOfSurfaceNumber;
    private String contractNumber;
    private String surfaceNumber;
    private String name;
    private String MAC;

    public SurfaceNumberAndContractNumberPicker(String hex) {
        this.DATA = hex;

        // The first byte gives the contract number's length in bytes. For example, "08" means 16
        // hex characters at positions 2 to 18. The length byte of the surface number then sits at
        // 18 to 20, and the surface number starts at 20.
        lenOfContractNumber = DataTransfer.hexStr2Num(hex.substring(0, 2));

        contractNumber = hex.substring(2, 2 + lenOfContractNumber * 2);

        lenOfSurfaceNumber = DataTransfer.hexStr2Num(hex.substring(2 + lenOfContractNumber * 2, lenOfContractNumber * 2 + 4));
        surfaceNumber = hex.substring(2 + lenOfContractNumber * 2 + 2, lenOfContractNumber * 2 + 4 + lenOfSurfaceNumber * 2);

    }


    @Override
    public String toString() {
        // Only the contract and surface numbers are shown. The other fields do not appear in the
        // output.
        return "合同号:" + contractNumber + "\n" +
                "表面号:" + surfaceNumber + "\n";

    }

}
