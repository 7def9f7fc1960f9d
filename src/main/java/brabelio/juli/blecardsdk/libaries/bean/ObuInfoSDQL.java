/*
 * Holds one OBU's status values (version, battery level, ID, SN and tag state) as a serializable
 * bean whose strings default to empty and battery to zero. makeObuInfoBasic then copies the
 * version and SN into an ObuInfoBasic together with their lengths halved.
 */
package brabelio.juli.blecardsdk.libaries.bean;

import brabelio.juli.blecardsdk.libaries.card_service.bean.ObuInfoBasic;

import java.io.Serializable;

public class ObuInfoSDQL implements Serializable {

    private String ver = "";    //OBU版本号
    private int batlev = 0;     //OBU电量
    private String obuid = "";      //OBU编号
    private String obusn = "";      //OBU SN号
    private String newactstate = "";   //电子标签状态

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getBatlev() {
        return batlev;
    }

    public void setBatlev(int batlev) {
        this.batlev = batlev;
    }

    public String getObuid() {
        return obuid;
    }

    public void setObuid(String obuid) {
        this.obuid = obuid;
    }

    public String getObusn() {
        return obusn;
    }

    public void setObusn(String obusn) {
        this.obusn = obusn;
    }

    public String getNewactstate() {
        return newactstate;
    }

    public void setNewactstate(String newactstate) {
        this.newactstate = newactstate;
    }

    @Override
    public String toString() {
        return "ObuInfoSDQL{" +
                "ver='" + ver + '\'' +
                ", batlev=" + batlev +
                ", obuid='" + obuid + '\'' +
                ", obusn='" + obusn + '\'' +
                ", newactstate='" + newactstate + '\'' +
                '}';
    }

    /**
     * Writes the version and SN into the given target, each with half its character count as the
     * length. For example, an 8-character version gives a length of 4, and odd lengths round down.
     * ver and obusn must be non-null here, because length() is called on them.
     */
    public void makeObuInfoBasic(ObuInfoBasic obuInfoBasic) {
    	obuInfoBasic.setVerno(getVer());   //OBU版本号
    	obuInfoBasic.setVernolen(getVer().length()/2);
    	obuInfoBasic.setAgreeno(getObusn());  //OBU sn号
    	obuInfoBasic.setAgreelen(getObusn().length()/2);
    }
}
