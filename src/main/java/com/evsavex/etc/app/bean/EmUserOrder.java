/*
 * Parcelable summary of a user's order: ids of the ETC and OBU orders, the ETC type, plate number,
 * and status and tracking codes with their descriptions. writeToParcel and the Parcel constructor
 * move the same thirteen fields in the same order, and CREATOR ties them together when the system
 * rebuilds the object.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmUserOrder implements Parcelable
{

	public String	createDay;
	public String	etcOrderId;
	public String	etcTypeId;
	public String	etcTypeName;
	public String	id;
	public String	obuOrderId;
	public int		orderType;
	public String	orderTypeName;
	public String	plateNumber;
	public int		status;
	public String	statusDesc;
	public int		trackStatus;
	public String	trackStatusDesc;

	/**
	 * Public no-argument constructor for building an instance field by field; every field starts
	 * null or 0.
	 */
	public EmUserOrder()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.createDay);
		dest.writeString(this.etcOrderId);
		dest.writeString(this.etcTypeId);
		dest.writeString(this.etcTypeName);
		dest.writeString(this.id);
		dest.writeString(this.obuOrderId);
		dest.writeInt(this.orderType);
		dest.writeString(this.orderTypeName);
		dest.writeString(this.plateNumber);
		dest.writeInt(this.status);
		dest.writeString(this.statusDesc);
		dest.writeInt(this.trackStatus);
		dest.writeString(this.trackStatusDesc);
	}

	/**
	 * Must read in exactly the order writeToParcel writes; each int sits between strings, so a
	 * swapped pair shifts every later value.
	 */
	protected EmUserOrder(Parcel in)
	{
		this.createDay = in.readString();
		this.etcOrderId = in.readString();
		this.etcTypeId = in.readString();
		this.etcTypeName = in.readString();
		this.id = in.readString();
		this.obuOrderId = in.readString();
		this.orderType = in.readInt();
		this.orderTypeName = in.readString();
		this.plateNumber = in.readString();
		this.status = in.readInt();
		this.statusDesc = in.readString();
		this.trackStatus = in.readInt();
		this.trackStatusDesc = in.readString();
	}

	public static final Parcelable.Creator<EmUserOrder> CREATOR = new Parcelable.Creator<EmUserOrder>()
	{
		@Override
		public EmUserOrder createFromParcel(Parcel source)
		{
			return new EmUserOrder(source);
		}

		@Override
		public EmUserOrder[] newArray(int size)
		{
			return new EmUserOrder[size];
		}
	};
}
