/*
 * Keeps a list of ListItem, each with its own view type, payload and four margins, and reports the
 * item count and view types from it. Subclasses create and bind the holders. SpacingItemDecoration
 * reads the same list, so the margins set on an item become its cell's offsets.
 */
package com.lanlevio.camera.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of typed items. Each item carries its view type, data and the margins
 * (px) that SpacingItemDecoration puts around its cell.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<ListItem> items;

    /**
     * Keeps the given list itself, not a copy, and redraws every row. Later changes to that list
     * appear only after another notify.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected ListItem newListItem(int viewType, Object data) {
        return new ListItem(viewType, data);
    }

    @Override
    public int getItemCount() {
        // A null list, as before any setItems call, counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    public static class ListItem {
        public final int viewType;
        private final Object data;
        /**
         * Margins start at 0 and are public, so the caller sets them after creating the item.
         */
        public int marginLeft;
        public int marginTop;
        public int marginRight;
        public int marginBottom;

        public ListItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * Gives each cell the margins of its item.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // NO_POSITION (-1) comes back for a view that is being removed. The range check below
            // leaves such a view, and any position past the list, without offsets.
            int position = parent.getChildAdapterPosition(view);
            if (items == null || position < 0 || position >= items.size()) {
                return;
            }
            ListItem item = items.get(position);
            outRect.set(item.marginLeft, item.marginTop, item.marginRight, item.marginBottom);
        }
    }
}
