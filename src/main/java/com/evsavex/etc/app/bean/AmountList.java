/*
 * Plain holder for one amount entry, all fields typed as String.
 */
package com.evsavex.etc.app.bean;

public class AmountList{
        public String amount;
        public String dt;
        public String typeName;
        public String plateNumber;
        public String statusDesc;
    }
