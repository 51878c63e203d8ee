/*
 * Decodes in two passes. A bounds-only read gives the image size, a power-of-two sample size is
 * chosen from it, and the Uri is reopened to decode the scaled bitmap.
 */
package com.mimefen.resize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes an image Uri, subsampled so that it fits the given bounds.
 */
public class DecodeUtils {

    /**
     * Null when the Uri cannot be read or is not an image.
     */
    public static Bitmap decode(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // A stream cannot be rewound after the bounds pass, so each pass opens its own stream.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sampleSize = 1;
            // Doubling continues while halving once more would still reach either bound. For
            // 4000x3000 into 1000x1000: at 1, 4000/2 ≥ 1000 gives 2; at 2, 4000/4 = 1000 gives 4;
            // at 4, 500 and 375 both fall short, so it stops and decodes about 1000x750.
            while (bounds.outWidth / (sampleSize * 2) >= maxWidth || bounds.outHeight / (sampleSize * 2) >= maxHeight) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
