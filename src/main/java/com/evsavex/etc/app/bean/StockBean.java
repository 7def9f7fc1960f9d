/*
 * Carries stock quantities for one material within a category, serving both as a picker entry
 * labelled by matName and as a Parcelable. The Parcel constructor reads the eight fields in the
 * same order writeToParcel writes them. The stock counts travel as strings, not numbers.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class StockBean implements IPickerViewData, Parcelable {

    public String broStock; //物料备货量
    public String catId; //物料分类ID
    public String catName; //物料分类名字
    public String losStock;//物料丢失量
    public String matId;
    public String matName;
    public String norStock;//正常库存
    public int isChoose;

    /**
     * Reads seven strings and then one int. Keep this in step with writeToParcel, since Parcel
     * values carry no names and a mismatch shifts every later field.
     */
    protected StockBean(Parcel in) {
        broStock = in.readString();
        catId = in.readString();
        catName = in.readString();
        losStock = in.readString();
        matId = in.readString();
        matName = in.readString();
        norStock = in.readString();
        isChoose = in.readInt();
    }

    public static final Creator<StockBean> CREATOR = new Creator<StockBean>() {
        @Override
        public StockBean createFromParcel(Parcel in) {
            return new StockBean(in);
        }

        @Override
        public StockBean[] newArray(int size) {
            return new StockBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(broStock);
        dest.writeString(catId);
        dest.writeString(catName);
        dest.writeString(losStock);
        dest.writeString(matId);
        dest.writeString(matName);
        dest.writeString(norStock);
        dest.writeInt(isChoose);
    }

    /**
     * The picker label is matName alone; the category and stock values are not shown.
     */
    @Override
    public String getPickerViewText() {
        return matName;
    }
}
