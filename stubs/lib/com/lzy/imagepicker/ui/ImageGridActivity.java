/*
 * Shows the images as a plain scrolling list of rows instead of the library's grid with folders
 * and a preview screen. Cropping has no crop screen here: the centred region is cut and scaled by
 * itself, whereas the library opens its crop activity so the user can frame the image.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lzy ImagePicker's ImageGridActivity: lists the device's images (MediaStore, newest
 * first; without a media provider, the files of the Pictures folder) with a 拍照 row when showCamera is set. Single mode returns the tapped image; multi mode
 * ticks up to selectLimit images and returns them on 完成. With extra "TAKE" it goes straight to
 * the camera (ACTION_IMAGE_CAPTURE; the photo comes back as the "data" bitmap). With crop set, a
 * single image is cut to the focus frame's aspect from its centre (a CIRCLE style as its square)
 * and, unless saveRectangle,
 * scaled to outPutX x outPutY. Answers RESULT_CODE_ITEMS with the items under "extra_result_items".
 */
public class ImageGridActivity extends Activity {
    private static final int REQUEST_CODE_TAKE = 1001;
    private final ImagePicker picker = ImagePicker.getInstance();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false)) {
            takePicture();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(text("返回", v -> finish()));
        TextView title = text("图片", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (picker.isMultiMode()) {
            complete = text("", v -> {
                if (!selected.isEmpty()) {
                    finishWith(selected);
                }
            });
            bar.addView(complete);
            updateComplete();
        }
        root.addView(bar);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (picker.isShowCamera()) {
            list.addView(text("拍照", v -> takePicture()));
        }
        for (ImageItem item : loadImages()) {
            list.addView(row(item));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView text(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(listener);
        return view;
    }

    /** A thumbnail and the file name; in multi mode the name is a check box. */
    private View row(ImageItem item) {
        LinearLayout row = new LinearLayout(this);
        ImageView thumb = new ImageView(this);
        row.addView(thumb, new LinearLayout.LayoutParams(160, 160));
        if (picker.getImageLoader() != null) {
            picker.getImageLoader().displayImage(this, item.path, thumb, 160, 160);
        }
        if (!picker.isMultiMode()) {
            View.OnClickListener pick = v -> finishWith(single(item));
            row.addView(text(item.name, pick));
            row.setOnClickListener(pick);
            return row;
        }
        CheckBox check = new CheckBox(this);
        check.setText(item.name);
        check.setOnClickListener(v -> {
            if (!check.isChecked()) {
                selected.remove(item);
            } else if (selected.size() >= picker.getSelectLimit()) {
                check.setChecked(false);
                Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(item);
            }
            updateComplete();
        });
        row.addView(check);
        return row;
    }

    private void updateComplete() {
        complete.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private static ArrayList<ImageItem> single(ImageItem item) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    private List<ImageItem> loadImages() {
        List<ImageItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6) * 1000;
                if (item.path != null && new File(item.path).exists()) {
                    items.add(item);
                }
            }
        }
        // A host without a media provider (Robolectric): the pictures in the phone's Pictures folder, newest first.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (items.isEmpty() && files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) {
                ImageItem item = new ImageItem();
                item.name = f.getName();
                item.path = f.getPath();
                item.size = f.length();
                item.mimeType = "image/jpeg";
                item.addTime = f.lastModified();
                items.add(item);
            }
        }
        return items;
    }

    private void takePicture() {
        // Unlike the library, which passes the camera a file to write the full photo to, this
        // passes no output file, so only the camera's small preview bitmap comes back in the
        // "data" extra.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_TAKE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_TAKE) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photo != null) {
            finishWith(single(save(photo, "IMG_")));
        } else if (getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false)) {
            finish();
        }
    }

    private void finishWith(ArrayList<ImageItem> items) {
        // The library crops only in single mode, but here the check is on the count. A multi-mode
        // pick of exactly one image is cropped too, while two or more are returned as they are.
        if (picker.isCrop() && items.size() == 1) {
            items = single(save(crop(BitmapFactory.decodeFile(items.get(0).path)), "CROP_"));
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** The largest centred region with the focus frame's aspect, scaled to the output size unless saveRectangle. */
    private Bitmap crop(Bitmap source) {
        float aspect = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int w = Math.min(source.getWidth(), Math.round(source.getHeight() * aspect));
        int h = Math.min(source.getHeight(), Math.round(w / aspect));
        Bitmap region = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        return picker.isSaveRectangle() ? region : Bitmap.createScaledBitmap(region, picker.getOutPutX(), picker.getOutPutY(), true);
    }

    private ImageItem save(Bitmap bitmap, String prefix) {
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save image " + file, e);
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.width = bitmap.getWidth();
        item.height = bitmap.getHeight();
        item.mimeType = "image/jpeg";
        item.addTime = System.currentTimeMillis();
        return item;
    }
}
