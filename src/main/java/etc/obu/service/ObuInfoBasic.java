/*
 * Parcelable holder for five values, two strings each with its own int length plus an int state,
 * and it is passed to OBUManager.QryReaderInfo as an argument. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package etc.obu.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ObuInfoBasic implements Parcelable {

    private String verno;
    private int vernolen;
    /**
     * setVerno and setAgreeno do not update vernolen or agreelen, so each string and its length
     * agree only if callers set both.
     */
    private String agreeno;
    private int agreelen;
    private int state;

    public ObuInfoBasic() {
    }


    /**
     * Reads verno, vernolen, agreeno, agreelen, state in exactly the order writeToParcel writes
     * them; adding a field means changing both methods.
     */
    protected ObuInfoBasic(Parcel in) {
        verno = in.readString();
        vernolen = in.readInt();
        agreeno = in.readString();
        agreelen = in.readInt();
        state = in.readInt();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<ObuInfoBasic> CREATOR = new Creator<ObuInfoBasic>() {
        @Override
        public ObuInfoBasic createFromParcel(Parcel in) {
            return new ObuInfoBasic(in);
        }

        @Override
        public ObuInfoBasic[] newArray(int size) {
            return new ObuInfoBasic[size];
        }
    };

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verno);
        dest.writeInt(vernolen);
        dest.writeString(agreeno);
        dest.writeInt(agreelen);
        dest.writeInt(state);
    }
}
