/*
 * Shows up to three feedback screenshot thumbnails in a row, plus a trailing add tile while fewer
 * than three paths are held. When a list is given, the adapter adds and removes entries on the
 * caller's own list. Its targeted notify calls make the add tile appear, disappear and move with
 * the count. Taps go through ScreenshotListener: add taps are forwarded, while delete taps first
 * remove the path here and then report it.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.camera.R;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ScreenshotHolder> {

    private Context context;
    private List<String> screenshots;
    private ScreenshotListener listener;

    public ScreenshotAdapter(Context context, List<String> screenshots) {
        this.context = context;
        // A null list becomes a fresh empty one; otherwise the given list is kept as is, so
        // changes made here show in the caller's list.
        this.screenshots = screenshots == null ? new ArrayList<String>() : screenshots;
    }

    @Override
    public int getItemCount() {
        // Two paths give three rows, the last being the add tile; three paths give three rows and
        // no add tile.
        return screenshots.size() < 3 ? screenshots.size() + 1 : screenshots.size();
    }

    /**
     * Counts paths only, excluding the add tile.
     */
    public int getRealCount() {
        return screenshots.size();
    }

    @NonNull
    @Override
    public ScreenshotHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_screenshot, viewGroup, false);
        return new ScreenshotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenshotHolder screenshotHolder, int i) {
        // The cast assumes the parent supplies margin layout params. Only position 0 has no left
        // gap, so a row whose position moves to or from 0 must be rebound, which the notify calls
        // below arrange.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenshotHolder.itemView.getLayoutParams();
        layoutParams.leftMargin = i == 0 ? 0 : DisplayUtils.dp(4.0F);
        screenshotHolder.itemView.setLayoutParams(layoutParams);
        screenshotHolder.bind(i);
    }

    public void setListener(ScreenshotListener listener) {
        this.listener = listener;
    }

    /**
     * 添加截图
     *
     * @param path 图片路径
     */
    public void addScreenshot(String path) {
        screenshots.add(path);
        // The third path takes the add tile's row, so the row count stays 3.
        if (screenshots.size() == 3) {
            notifyItemChanged(2);
            return;
        }
        notifyItemInserted(screenshots.size() - 1);
        // With one path, the add tile moves from position 0 to 1 and must rebind to pick up its 4
        // dp left margin.
        if (screenshots.size() == 1) {
            notifyItemChanged(screenshots.size());
        }
    }

    /**
     * 移除截图，不在列表中时不变
     *
     * @param path 图片路径
     */
    public void removeScreenshot(String path) {
        // indexOf matches by equals, so when a path appears twice only its first occurrence is
        // removed.
        int index = screenshots.indexOf(path);
        if (index < 0) {
            return;
        }
        screenshots.remove(index);
        notifyItemRemoved(index);
        notifyAddTileAfterRemove(index);
    }

    /**
     * Below three paths the add tile comes back at the end, and whatever now stands at position 0
     * rebinds for the zero margin.
     */
    private void notifyAddTileAfterRemove(int index) {
        if (screenshots.size() == 2) {
            notifyItemInserted(2);
        }
        if (index == 0) {
            notifyItemChanged(0);
        }
    }

    class ScreenshotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_screenshot)
        ImageView ivScreenshot;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ScreenshotHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int index) {
            String url;
            // A position equal to the path count is the add tile, which exists only below three
            // paths.
            if (index == screenshots.size()){
                //最后一项，添加按钮
                url = null;
            } else {
                url = screenshots.get(index);
            }
            ivAdd.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            // A null or empty path shows only the add button. A real path loads its image and
            // shows the delete button instead. Every branch sets all three visibilities because
            // holders are reused across positions.
            if (TextUtils.isEmpty(url)) {
                ivScreenshot.setVisibility(View.INVISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.getInstance().load(context, url, null, ivScreenshot);
                ivScreenshot.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.INVISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (!ClickUtils.getInstance().isAllowed()) {
                return;
            }
            if (listener == null) {
                return;
            }
            int id = v.getId();
            if (R.id.iv_add == id) {
                listener.onAddClick();
            } else if (R.id.iv_delete == id) {
                int index = getAdapterPosition();
                // Positions past the paths belong to the add tile, which has no path to remove;
                // no position is known while the row is being removed or laid out.
                if (index == RecyclerView.NO_POSITION || index >= screenshots.size()) {
                    return;
                }
                // Removing by position rather than through removeScreenshot makes sure this row's
                // entry is taken out, even when the same path appears earlier in the list.
                String path = screenshots.remove(index);
                notifyItemRemoved(index);
                notifyAddTileAfterRemove(index);
                // The listener hears of the deletion only after the list and rows are already
                // updated.
                listener.onDeleteClick(path);
            }
        }
    }

    public interface ScreenshotListener {

        void onAddClick();

        void onDeleteClick(String path);

    }
}
