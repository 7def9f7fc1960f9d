/*
 * Describes one numbered range record with ETC and OBU start and end numbers under a material
 * category, exposed through getters and setters. showStartNum and showEndNum choose which pair to
 * display by comparing matCatId with the MatCat constants. For the PACKAGE and AIO categories they
 * also check tabType. They return an empty string when no branch matches or when the chosen value
 * is null.
 */
package com.evsavex.etc.app.bean;

public class Segment {
    private String createTime;
    private String etcEnd;
    private String etcStart;
    private String id;
    private String matCatId; //物料分类Id
    private String matMovId; //物料移动
    private String obuEnd;
    private String obuStart;
    private int purNum;
    /**
     * Starts as an empty string rather than null, so the equals checks in showStartNum and
     * showEndNum can run even if setTabType was never called. Only the exact values "etc" and
     * "obu" select a range.
     */
    private String tabType = "";

    public Segment() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEtcEnd() {
        return etcEnd;
    }

    public void setEtcEnd(String etcEnd) {
        this.etcEnd = etcEnd;
    }

    public String getEtcStart() {
        return etcStart;
    }

    public void setEtcStart(String etcStart) {
        this.etcStart = etcStart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatCatId() {
        return matCatId;
    }

    public void setMatCatId(String matCatId) {
        this.matCatId = matCatId;
    }

    public String getMatMovId() {
        return matMovId;
    }

    public void setMatMovId(String matMovId) {
        this.matMovId = matMovId;
    }

    public String getObuEnd() {
        return obuEnd;
    }

    public void setObuEnd(String obuEnd) {
        this.obuEnd = obuEnd;
    }

    public String getObuStart() {
        return obuStart;
    }

    public void setObuStart(String obuStart) {
        this.obuStart = obuStart;
    }

    public int getPurNum() {
        return purNum;
    }

    public void setPurNum(int purNum) {
        this.purNum = purNum;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * For the ETC category this returns etcStart, for OBU it returns obuStart, and PACKAGE or AIO
     * defer to tabType. Example: with matCatId equal to MatCat.PACKAGE's id, tabType "obu" and
     * obuStart null, the result is "". With tabType "", the final return also yields "". matCatId
     * must be set before calling, because equals is invoked on it.
     */
    public String showStartNum() {
        if (matCatId.equals(MatCat.ETC.getCatId())) {
            return etcStart != null ? etcStart : "";
        } else if (matCatId.equals(MatCat.OBU.getCatId())) {
            return obuStart != null ? obuStart : "";
        } else if (matCatId.equals(MatCat.PACKAGE.getCatId()) || matCatId.equals(MatCat.AIO.getCatId())) {
            if (tabType.equals("etc")) {
                return etcStart != null ? etcStart : "";
            } else if (tabType.equals("obu")) {
                return obuStart != null ? obuStart : "";
            }
        }
        return "";
    }

    /**
     * Applies the same selection as showStartNum to the end numbers, so for a given matCatId and
     * tabType both methods read from the same ETC or OBU pair.
     */
    public String showEndNum() {
        if (matCatId.equals(MatCat.ETC.getCatId())) {
            return etcEnd != null ? etcEnd : "";
        } else if (matCatId.equals(MatCat.OBU.getCatId())) {
            return obuEnd != null ? obuEnd : "";
        } else if (matCatId.equals(MatCat.PACKAGE.getCatId()) || matCatId.equals(MatCat.AIO.getCatId())) {
            if (tabType.equals("etc")) {
                return etcEnd != null ? etcEnd : "";
            } else if (tabType.equals("obu")) {
                return obuEnd != null ? obuEnd : "";
            }
        }
        return "";
    }

    /**
     * tabType is left out of this text form.
     */
    @Override
    public String toString() {
        return "Segment{" +
                "createTime='" + createTime + '\'' +
                ", etcEnd='" + etcEnd + '\'' +
                ", etcStart='" + etcStart + '\'' +
                ", id=" + id +
                ", matCatId=" + matCatId +
                ", matMovId=" + matMovId +
                ", obuEnd='" + obuEnd + '\'' +
                ", obuStart='" + obuStart + '\'' +
                ", purNum=" + purNum +
                '}';
    }
}
