// Stand-in for com.pavlospt.rxfile.RxFile (not served here): written from AddMilestoneActivity,
// which asks it for a video's thumbnail as an RxJava 1 Observable.
package com.pavlospt.rxfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import rx.Observable;

public final class RxFile {

    private RxFile() {
    }

    /**
     * Emits a frame of the video at uri (read through the content resolver) when subscribed, or
     * an error when the video has no frame to give.
     */
    public static Observable<Bitmap> getThumbnail(Context context, Uri uri) {
        return Observable.fromCallable(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame == null) throw new IllegalStateException("No frame in " + uri);
                return frame;
            } finally {
                retriever.release();
            }
        });
    }
}
