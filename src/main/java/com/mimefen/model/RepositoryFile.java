package com.mimefen.model;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A document in the member's file repository, keyed by fileId; docDate is the document's date as
 * the server sends it.
 */
public class RepositoryFile extends RealmObject {

    @PrimaryKey
    private int fileId;
    private String docType;
    private String title;
    private String desc;
    private String docDate;
    private String fileExt;
    private String blobKey;

    /**
     * Realm needs a public no-argument constructor.
     */
    public RepositoryFile() {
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
        return !TextUtils.isEmpty(getFileExt()) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt().toLowerCase()) : "NONE";
    }
}
