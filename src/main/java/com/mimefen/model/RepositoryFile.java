/*
 * Stores one repository document's metadata as a Realm row and works out the MIME type used to
 * open it. The JSON constructor fills the ids, document type, title, description, date, extension
 * and blob key. toMimeType turns the extension into a MIME type through Android's MimeTypeMap.
 */
package com.mimefen.model;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A document in the member's file repository, keyed by fileId; docDate is the document's date as
 * the server sends it.
 */
public class RepositoryFile extends RealmObject {

    @PrimaryKey
    private int fileId;
    private int memId;
    private String docType;
    private String title;
    private String desc;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String docDate;
    private String fileExt;
    private String blobKey;

    /**
     * Realm needs a public no-argument constructor.
     */
    public RepositoryFile() {
    }

    /**
     * Each key is tested with has first. Absent ids give 0 and absent text fields give "". A
     * file_id that cannot be read as an int throws JSONException to the caller.
     */
    public RepositoryFile(JSONObject obj) throws JSONException {
        this.fileId = obj.has("file_id") ? obj.getInt("file_id") : 0;
        this.memId = obj.has("mem_id") ? obj.getInt("mem_id") : 0;
        this.docType = obj.has("doc_type") ? ParseUtils.parseString(obj.getString("doc_type")) : "";
        this.title = obj.has("title") ? ParseUtils.parseString(obj.getString("title")) : "";
        this.desc = obj.has("desc") ? ParseUtils.parseString(obj.getString("desc")) : "";
        this.docDate = obj.has("doc_date") ? ParseUtils.parseString(obj.getString("doc_date")) : "";
        this.fileExt = obj.has("file_ext") ? ParseUtils.parseString(obj.getString("file_ext")) : "";
        this.blobKey = obj.has("blob_key") ? ParseUtils.parseString(obj.getString("blob_key")) : "";
    }

    public int getFileId() {
        return fileId;
    }

    public String getDocType() {
        return docType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getBlobKey() {
        return blobKey;
    }

    /**
     * As Milestone.toMimeType: "NONE" for an empty extension, null for an unknown one.
     */
    public String toMimeType() {
        // The extension is lowercased before lookup, so "PDF" is looked up as "pdf" and maps to
        // application/pdf. An unknown extension such as "xyz" yields null, and only an empty
        // extension skips the lookup.
        return !TextUtils.isEmpty(getFileExt()) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt().toLowerCase()) : "NONE";
    }
}
