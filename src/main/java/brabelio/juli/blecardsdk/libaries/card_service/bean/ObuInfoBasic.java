/*
 * Holds basic OBU info: a version number and an agreement number, each with its own length field,
 * plus an integer state. Values are only set and read through accessors, and the ints stay 0 until
 * set.
 */
package brabelio.juli.blecardsdk.libaries.card_service.bean;

/**
 * obu基本信息
 */
public class ObuInfoBasic {
    private String verno;
    /**
     * Stored apart from verno; nothing here keeps it equal to that string's length.
     */
    private int vernolen;
    private String agreeno;
    private int agreelen;
    private int state;

    public String getVerno() {
        return verno;
    }

    public void setVerno(String verno) {
        this.verno = verno;
    }

    public int getVernolen() {
        return vernolen;
    }

    public void setVernolen(int vernolen) {
        this.vernolen = vernolen;
    }

    public String getAgreeno() {
        return agreeno;
    }

    public void setAgreeno(String agreeno) {
        this.agreeno = agreeno;
    }

    public int getAgreelen() {
        return agreelen;
    }

    public void setAgreelen(int agreelen) {
        this.agreelen = agreelen;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ObuInfoBasic{" +
                "verno='" + verno + '\'' +
                ", vernolen=" + vernolen +
                ", agreeno='" + agreeno + '\'' +
                ", agreelen=" + agreelen +
                ", state=" + state +
                '}';
    }
}
