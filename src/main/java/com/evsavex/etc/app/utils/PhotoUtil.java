package com.evsavex.etc.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo helpers: compressing camera pictures before upload, base64 for the OCR/submit APIs and
 * saving pictures into the gallery folder.
 */
public class PhotoUtil {

    private static final int DEFAULT_QUALITY = 80;
    private static final int DEFAULT_MAX_SIZE = 1280;

    public static File compress(File file, Context context) {
        return compress(file, context, null, DEFAULT_QUALITY, DEFAULT_MAX_SIZE, DEFAULT_MAX_SIZE);
    }

    /**
     * Compresses into the cache folder under fileName (null: a name from the time). A ".png" name
     * gives a PNG, anything else a JPEG.
     */
    public static File compress(File file, String fileName, Context context) {
        return compress(file, context, fileName, DEFAULT_QUALITY, DEFAULT_MAX_SIZE, DEFAULT_MAX_SIZE);
    }

    public static File compress(File file, Context context, int quality, int maxWidth, int maxHeight) {
        return compress(file, context, null, quality, maxWidth, maxHeight);
    }

    /**
     * Scales the picture down (by a power of two, then exactly) to fit maxWidth x maxHeight and
     * writes it at the given quality. Returns the source file when it cannot be decoded.
     */
    public static File compress(File file, Context context, String fileName, int quality, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        if (fileName == null) {
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
        } catch (IOException e) {
            LogUtil.writeLogError(e);
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * The file's bytes as base64 without line breaks, or null if it cannot be read.
     */
    public static String toBase64(File file, Context context) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.writeLogError(e);
            return null;
        }
    }

    /**
     * Decodes a base64 picture (a "data:image/...;base64," prefix is allowed); null if invalid.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + 7);
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A file in the public picture folder (video folder when isVideo) for the given name without
     * extension; it is not created.
     */
    public static File CreateFile(boolean isVideo, String name, Context context) {
        File dir = galleryDir(context, isVideo);
        return new File(dir, name + (isVideo ? ".mp4" : ".jpg"));
    }

    /**
     * Saves the bitmap into the gallery folder and returns its path (null on failure).
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        File file = new File(galleryDir(context, false), "IMG_" + System.currentTimeMillis() + ".jpg");
        String path = saveImage(bitmap, file);
        if (path != null) {
            scan(context, file);
        }
        return path;
    }

    /**
     * Writes the bitmap as JPEG to the given file; returns its path or null.
     */
    public static String saveImage(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.writeLogError(e);
            return null;
        }
    }

    /**
     * Copies a downloaded picture (e.g. Glide's cache file) into the gallery folder.
     */
    public static String saveImage(Context context, File source) {
        if (source == null || !source.exists()) {
            return null;
        }
        File file = new File(galleryDir(context, false), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            LogUtil.writeLogError(e);
            return null;
        }
        scan(context, file);
        return file.getAbsolutePath();
    }

    /**
     * Marks the file as modified now, so galleries sort it as the newest picture.
     */
    public static void refreshImageTime(String path) {
        if (path != null) {
            new File(path).setLastModified(System.currentTimeMillis());
        }
    }

    /**
     * The public picture (or movie) folder; the app's own folder if that cannot be created.
     */
    private static File galleryDir(Context context, boolean isVideo) {
        File base = Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (base == null || !(base.isDirectory() || base.mkdirs())) {
            base = new File(context.getFilesDir(), isVideo ? "Movies" : "Pictures");
            base.mkdirs();
        }
        return base;
    }

    private static void scan(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
