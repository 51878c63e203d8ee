/*
 * Holds one credit entry from the server and lets it travel between components as a Parcelable.
 * The package-private constructor fills it from a JSON object, falling back to 0 or an empty
 * string for each absent key, and CREATOR rebuilds it from a Parcel. The fields are written and
 * read in one fixed order that both sides must keep.
 */
package com.mimefen.overflow;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Credit implements Parcelable {
    
    int memId;
    int servId;
    int userId;
    int ucId;
    int hcoId;
    int hcpId;
    double serviceFee;
    String trnComments;
    String paymentMode;
    String invPdfBlobKey;
    String serviceName;
    String createdAt;
    String invType;
    
    
    /**
     * has() is also true for a key holding JSON null; for such a key getInt and getDouble throw
     * JSONException, which reaches the caller and, in CreditsTask, turns the whole result into 1.
     */
    Credit(JSONObject jsonObject) throws JSONException {
        this.memId = jsonObject.has("mem_id") ? jsonObject.getInt("mem_id") : 0;
        this.servId = jsonObject.has("serv_id") ? jsonObject.getInt("serv_id") : 0;
        this.userId = jsonObject.has("user_id") ? jsonObject.getInt("user_id") : 0;
        this.ucId = jsonObject.has("uc_id") ? jsonObject.getInt("uc_id") : 0;
        this.hcoId = jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0;
        this.hcpId = jsonObject.has("hcp_id") ? jsonObject.getInt("hcp_id") : 0;
        // An absent "service_fee" gives 0.0, so the list shows a zero fee rather than failing.
        this.serviceFee = jsonObject.has("service_fee") ? jsonObject.getDouble("service_fee") : 0;
        this.trnComments = jsonObject.has("trn_comments") ? jsonObject.getString("trn_comments") : "";
        this.paymentMode = jsonObject.has("payment_mode") ? jsonObject.getString("payment_mode") : "";
        this.invPdfBlobKey = jsonObject.has("inv_pdf_blob_key") ? jsonObject.getString("inv_pdf_blob_key") : "";
        this.serviceName = jsonObject.has("service_name") ? jsonObject.getString("service_name") : "";
        this.createdAt = jsonObject.has("created_at") ? jsonObject.getString("created_at") : "";
        this.invType = jsonObject.has("inv_type") ? jsonObject.getString("inv_type") : "";
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: six ints, one double, then six strings. A
     * new field must be added at the same position in both methods, or every later value is read
     * into the wrong field.
     */
    protected Credit(Parcel in) {
        memId = in.readInt();
        servId = in.readInt();
        userId = in.readInt();
        ucId = in.readInt();
        hcoId = in.readInt();
        hcpId = in.readInt();
        serviceFee = in.readDouble();
        trnComments = in.readString();
        paymentMode = in.readString();
        invPdfBlobKey = in.readString();
        serviceName = in.readString();
        createdAt = in.readString();
        invType = in.readString();
    }
    
    /**
     * Lets Bundle.getParcelableArrayList rebuild Credit objects, which is how CreditsTask hands
     * its list to CreditsActivity.
     */
    public static final Creator<Credit> CREATOR = new Creator<Credit>() {
        @Override
        public Credit createFromParcel(Parcel in) {
            return new Credit(in);
        }
        
        @Override
        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };
    
    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special contents flag is reported.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(memId);
        dest.writeInt(servId);
        dest.writeInt(userId);
        dest.writeInt(ucId);
        dest.writeInt(hcoId);
        dest.writeInt(hcpId);
        dest.writeDouble(serviceFee);
        dest.writeString(trnComments);
        dest.writeString(paymentMode);
        dest.writeString(invPdfBlobKey);
        dest.writeString(serviceName);
        dest.writeString(createdAt);
        dest.writeString(invType);
    }
}
