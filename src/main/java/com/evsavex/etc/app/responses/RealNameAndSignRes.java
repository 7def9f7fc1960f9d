package com.evsavex.etc.app.responses;

/**
 * Fields not filled in stay false and 0; agreeType 0 then reads as no signing needed.
 */
public class RealNameAndSignRes {
    /**
     * 是否需要实名
     */
     public boolean isNeedAuthed;
    /**
     * 签约类型 0：不需要签约 1，待签约 2待认证
     */
     public int agreeType;
    /**
     * 团队人数
     */
    public  int totalNumber;
    /**
     * 在线团队人数
     */
    public  int stillLeftNumber;
    /**
     * 是否需要签约
     */
     public boolean isNeedSign;
    /**
     * em id
     */
     public String emId;
}
