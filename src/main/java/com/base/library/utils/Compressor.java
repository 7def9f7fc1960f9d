/*
 * Shrinks an image file in two stages. A cheap power-of-two decode subsample comes first, followed
 * by an exact proportional scale so the result fits 612x816. The bitmap is then written to the
 * cache subfolder images under the source's file name. The format can be changed through a chained
 * setter, while size limits and quality stay fixed. The Flowable wrapper does the work only when
 * subscribed.
 */
package com.base.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Flowable;

/**
 * 图片压缩：按比例缩到不超过 612x816，再以给定格式和质量写入缓存目录 images/
 */
public class Compressor {
    private final int maxWidth = 612;
    private final int maxHeight = 816;
    private final int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    private File compressToFile(File imageFile) throws IOException {
        File dir = new File(destinationDirectoryPath);
        // The directory is created on demand. A failure stops before any decoding.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Power-of-two subsampling keeps decoding cheap; the exact scale follows.
        int sample = 1;
        // The loop doubles only while both halved sides still reach the limits. For 4000x3000,
        // sample 2 gives 2000x1500, which passes. Sample 4 would give 750 for the height, below
        // 816, so sampling stops at 2.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // decodeFile returns null for unreadable or non-image files, and this is turned into an
        // IOException.
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        // Continuing the example, 612/2000 is 0.306 and 816/1500 is 0.544. The smaller factor,
        // 0.306, gives 612x459. Clamping to 1 keeps small images from being enlarged.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        // Output keeps the source's name, so a later source with the same name overwrites it.
        File out = new File(dir, imageFile.getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, fos);
        }
        return out;
    }

    public Flowable<File> compressToFileAsFlowable(final File imageFile) {
        // defer postpones compression until subscription, and an IOException thrown inside reaches
        // the subscriber as onError.
        return Flowable.defer(() -> Flowable.just(compressToFile(imageFile)));
    }
}
