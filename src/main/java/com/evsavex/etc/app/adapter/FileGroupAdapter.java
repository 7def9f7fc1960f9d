/*
 * Shows a grid of file thumbnails in one of two modes chosen by setUplaod. In display mode each
 * entry shows its picture or a file icon with no close button. In upload mode each entry has a
 * close button that removes it, and while fewer than maxUploadNum entries exist an extra trailing
 * slot shows an add placeholder. Tapping the placeholder calls onAddFile and tapping a real entry
 * calls onPreview. Thumbnail size comes from setImageWidth and is applied only when views are
 * created.
 */
package com.evsavex.etc.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.DownloadManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ItemUploadFileBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FileGroupAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    Activity activity;
    /**
     * In upload mode, reaching this count hides the add slot.
     */
    int maxUploadNum = 3;
    boolean isUplaod;
    List<UploadFileInfo> list;
    OnOperateListener onOperateListener;
    /**
     * Read only in onCreateViewHolder, so it must be set before the first rows are created to take
     * effect.
     */
    int imageWidth;

    public void setUplaod(boolean uplaod) {
        isUplaod = uplaod;
    }

    public void setMaxUploadNum(int maxUploadNum) {
        this.maxUploadNum = maxUploadNum;
    }

    public void setList(List<UploadFileInfo> list) {
        this.list = list;
    }

    /**
     * Builds fresh entries with only uploadPath filled and does not notify; the caller refreshes.
     */
    public void setListPath(List<String> listPath) {
        this.list = new ArrayList<>();
        for (String path : listPath) {
            UploadFileInfo info = new UploadFileInfo();
            info.uploadPath = path;
            list.add(info);
        }
    }

    public void setListPath(String[] paths) {
        this.list = new ArrayList<>();
        for (String path : paths) {
            UploadFileInfo info = new UploadFileInfo();
            info.uploadPath = path;
            list.add(info);
        }
    }

    public FileGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUploadFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_upload_file, parent, false);
        DefaultViewHolder holder = new DefaultViewHolder(binding.getRoot());
        // Makes the thumbnail a square of imageWidth pixels on each side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        binding.ivImage.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemUploadFileBinding binding = DataBindingUtil.getBinding(holder.itemView);
        UploadFileInfo fileInfo = null;
        // Display mode indexes the list directly, so it needs a non-null list.
        if (!isUplaod) {
            fileInfo = list.get(position);
            binding.ivClose.setVisibility(View.GONE);
            loadImage(fileInfo.uploadPath, binding.ivImage);
        } else {
            // A position past the last entry is the trailing add slot counted by getItemCount.
            if (list != null && list.size() > position) {
                fileInfo = list.get(position);
                binding.ivClose.setVisibility(View.VISIBLE);
                loadImage(fileInfo.uploadPath, binding.ivImage);
                // The entry rides on the close button's tag so the click removes that object
                // rather than a position that may have shifted; after removal the add slot returns
                // if the count drops below the cap.
                binding.ivClose.setTag(fileInfo);
                binding.ivClose.setOnClickListener(v -> {
                    list.remove(v.getTag());
                    notifyDataSetChanged();
                });
            } else {
                // the trailing slot is the "add file" placeholder
                binding.ivClose.setVisibility(View.GONE);
                binding.ivImage.setImageResource(R.mipmap.image_default_upload_pictures_2);
            }
        }

        // An effectively final copy for the lambda; null marks the add slot.
        UploadFileInfo thisInfo = fileInfo;
        binding.ivImage.setOnClickListener(v -> {
            if (onOperateListener != null) {
                if (thisInfo == null) {
                    onOperateListener.onAddFile();
                } else {
                    onOperateListener.onPreview(thisInfo);
                }
            }
        });

    }

    /**
     * Chooses by the extension taken from the path: jpg, png and gif load through Glide with an
     * error icon on failure, and every other extension shows the same upload icon.
     */
    public void loadImage(String path, ImageView imageView) {
        String lowerCase = DownloadManager.getTypeFromUrl(path).toLowerCase();
        if ("jpg".equals(lowerCase) || "png".equals(lowerCase) || "gif".equals(lowerCase)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(activity).load(path).error(R.drawable.icon_img_error).into(imageView);
        } else if ("mpeg".equals(lowerCase) || "mp3".equals(lowerCase) || "mp4".equals(lowerCase)
                || "wav".equals(lowerCase) || "avi".equals(lowerCase) || "mov".equals(lowerCase)) {
            imageView.setImageResource(R.mipmap.icon_upload_pdf);
        } else if ("pdf".equals(lowerCase) || "odf".equals(lowerCase)) {
            imageView.setImageResource(R.mipmap.icon_upload_pdf);
        } else {
            imageView.setImageResource(R.mipmap.icon_upload_pdf);
        }
    }

    @Override
    public int getItemCount() {
        // With a cap of 3: no list gives 1 row (just the add slot), 2 entries give 3 rows, and 3
        // entries give 3 rows with no add slot.
        if (isUplaod) {
            if (list == null)
                return 1;
            if (list.size() >= maxUploadNum)
                return list.size();
            return list.size() + 1;
        }
        return list == null ? 0 : list.size();
    }

    public List<UploadFileInfo> getList() {
        // When no list is set it returns a new empty list that is not stored, so adding to it does
        // not reach the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Receives taps from the grid: onAddFile for the placeholder and onPreview for an existing
     * entry.
     */
    public interface OnOperateListener {
        void onAddFile();

        void onPreview(UploadFileInfo info);
    }
}
