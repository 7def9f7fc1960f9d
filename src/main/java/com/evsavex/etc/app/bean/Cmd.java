/*
 * Plain holder for one command step; orderStatus and needWriteObu are ints, finished a boolean.
 */
package com.evsavex.etc.app.bean;

public  class Cmd{
        public String command;
        public String cosRecordId;
        public String listNo;//判断写卡成功用字段
        public String obuOrderId;
        public int orderStatus;
        public String ltwasteSN;
        public int needWriteObu;//是否写入OBU: 1是0否

        public String writelsh;
        public boolean finished;
 }
