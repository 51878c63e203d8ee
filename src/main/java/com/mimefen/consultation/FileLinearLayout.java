/*
 * A vertical LinearLayout that adds one thumbnail row for each consult file, loading each image
 * with Glide from a URL built from the file's blob key. Each thumbnail stores its blob key as its
 * view tag. A tap posts that key to a main-looper Handler, which opens ImageZoomActivity with it.
 */
package com.mimefen.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;
import com.mimefen.model.ConsultFile;
import com.mimefen.zoom.ImageZoomActivity;

import java.util.List;

public class FileLinearLayout extends LinearLayout {

    private final  String  TAG="FileLinearLayout";
    /**
     * This field is reassigned for every row added, so afterwards it refers only to the last
     * thumbnail.
     */
    private ShapeableImageView imageView;
    public FileLinearLayout(Context context) {
        super(context);
    }
    public FileLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }
    private List<ConsultFile> consultFile;
    /**
     * Existing rows are removed first, so repeated calls replace the thumbnails instead of
     * stacking them. A null list hides the whole layout.
     */
    public void setConsultFile(List<ConsultFile> consultFile) {
        this.consultFile = consultFile;
        removeAllViews();

        if(consultFile == null || consultFile.size() < 0){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.consultFile = consultFile;
        addFileToView(consultFile);
    }

    private  void  addFileToView(List<ConsultFile> fileList){

        // One params object serves both this layout and every row: full width, with height
        // wrapping the content.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);

            for (int i = 0; i < fileList.size(); i++) {
                String blobKey = fileList.get(i).getBlobKey();
                // The row is inflated without a parent, so its layout params are set explicitly
                // before it is added.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_file_chat, null,false);
                imageView = itemView.findViewById(R.id.fileImageView);
                // The tag is the only link between a thumbnail and its file, and the click
                // listener reads it back.
                imageView.setTag(blobKey);
                imageView.setOnClickListener(onClickListener);
                // The blob key is inserted directly as the blob_key query value of the
                // file-serving URL.
                String url = String.format("https://consult-files.example/servefiles?blob_key=%s", blobKey);
                Glide.with(getContext()).load(url).apply(new RequestOptions()
                        .override(220,220).placeholder(R.drawable.ic_file_svg)).into(imageView);
                itemView.setLayoutParams(layoutParams);
                addView(itemView);

            }
    }


    /**
     * A main-looper handler so the zoom activity is always started on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String  fileBlobKey = (String) msg.obj;
            Intent intentZoomImage = new Intent(getContext(), ImageZoomActivity.class);
            Bundle bundleTOZoom = new Bundle();
            // The zoom screen receives the key under "blobKey", with the "isBlobKey" flag set to
            // true.
            bundleTOZoom.putString("blobKey", fileBlobKey);
            bundleTOZoom.putBoolean("isBlobKey", true);
            intentZoomImage.putExtras(bundleTOZoom);
            getContext().startActivity(intentZoomImage);
        }
    };



    /**
     * A single listener is shared by all thumbnails. Clicks from views other than
     * ShapeableImageView are ignored.
     */
    private  final OnClickListener onClickListener = view -> {
        Log.i(TAG," onClicked ");
        if(view instanceof ShapeableImageView){
            String fileBlobKey= (String) ((ShapeableImageView) view).getTag();
            Message msg = new Message();
            msg.obj= fileBlobKey;
            mHandler.sendMessage(msg);

        }
    };

    /**
     * This two-argument constructor is the one layout inflation uses, and the three-argument
     * constructor delegates to it.
     */
    public FileLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
