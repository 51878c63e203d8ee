package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file the user attaches to a consult or appointment form: its content Uri and, once uploaded,
 * the blob key and serving URL. isAttachItem marks the "add file" tile of the list.
 */
public class UploadFileM implements Parcelable {

    public String imageURI;
    public String fileName;
    public String blobKey;
    public String servingUrl;
    public boolean isAttachItem;

    public UploadFileM() {
    }

    protected UploadFileM(Parcel in) {
        imageURI = in.readString();
        fileName = in.readString();
        blobKey = in.readString();
        servingUrl = in.readString();
        isAttachItem = in.readByte() != 0;
    }

    public static final Creator<UploadFileM> CREATOR = new Creator<UploadFileM>() {
        @Override
        public UploadFileM createFromParcel(Parcel in) {
            return new UploadFileM(in);
        }

        @Override
        public UploadFileM[] newArray(int size) {
            return new UploadFileM[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageURI);
        dest.writeString(fileName);
        dest.writeString(blobKey);
        dest.writeString(servingUrl);
        dest.writeByte((byte) (isAttachItem ? 1 : 0));
    }
}
