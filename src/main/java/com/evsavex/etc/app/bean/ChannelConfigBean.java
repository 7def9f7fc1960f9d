/*
 * Channel display settings that Android can pass through a Parcel. writeToParcel and the Parcel
 * constructor handle the six String fields in the same order, so a change to one must be mirrored
 * in the other.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelConfigBean implements Parcelable {

    public String userId;
    public String name;
    public String logo;
    public String qrCode;
    public String downloadImage;
    public String downloadUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.qrCode);
        dest.writeString(this.downloadImage);
        dest.writeString(this.downloadUrl);
    }

    /**
     * The only constructor; Java adds no default one, so new ChannelConfigBean() does not compile.
     */
    protected ChannelConfigBean(Parcel in) {
        this.userId = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.qrCode = in.readString();
        this.downloadImage = in.readString();
        this.downloadUrl = in.readString();
    }

    /**
     * createFromParcel does the reading; newArray only allocates an array of nulls.
     */
    public static final Creator<ChannelConfigBean> CREATOR = new Creator<ChannelConfigBean>() {
        @Override
        public ChannelConfigBean createFromParcel(Parcel source) {
            return new ChannelConfigBean(source);
        }

        @Override
        public ChannelConfigBean[] newArray(int size) {
            return new ChannelConfigBean[size];
        }
    };
}
