/*
 * Carries the data of one consultation request between Android components through a Parcel;
 * callers set its public fields directly.
 */
package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TConsult implements Parcelable {

	public int userId;
	public int memId;
	public int hcpId;
	public int deptId;
	public String consultQuery;
	public String sinceDate;
	public String previousTreatment;
	public List<String> blobKeys;
	public List<UploadFileM> files;
	public List<String> healthData;

	public TConsult() {}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: hcpId, memId, userId, deptId,
	 * then the three strings, then the three lists. Changing one side without the other assigns
	 * values to the wrong fields.
	 */
	private TConsult(Parcel source) {
		hcpId = source.readInt();
		memId = source.readInt();
		userId = source.readInt();
		deptId = source.readInt();
		consultQuery = source.readString();
		sinceDate = source.readString();
		previousTreatment = source.readString();

		blobKeys = source.readArrayList(List.class.getClassLoader());
		files = source.readArrayList(UploadFileM.class.getClassLoader());
		healthData = source.readArrayList(List.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(hcpId);
		dest.writeInt(memId);
		dest.writeInt(userId);
		dest.writeInt(deptId);
		dest.writeString(consultQuery);
		dest.writeString(sinceDate);
		dest.writeString(previousTreatment);

		dest.writeList(blobKeys);
		dest.writeList(files);
		dest.writeList(healthData);
	}

	/**
	 * Android uses this creator to rebuild single TConsult objects and arrays of them from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<TConsult> CREATOR
			= new Parcelable.Creator<TConsult>() {
		public TConsult createFromParcel(Parcel in) {
			return new TConsult(in);
		}
		public TConsult[] newArray(int size) {
			return new TConsult[size];
		}
	};
}
