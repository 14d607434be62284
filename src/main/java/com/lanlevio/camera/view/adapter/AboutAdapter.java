/*
 * Binds each AboutItem in the list to one row, setting the row's icon and title from the item's
 * resource ids.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.model.AboutItem;
import com.lib.common.base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Rows of the about screen: icon and title of each item.
 */
public class AboutAdapter extends BaseRecyclerAdapter<AboutItem> {

    public AboutAdapter(Context context, int layoutId, List<AboutItem> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, AboutItem item, int position) {
        // Both ids must exist in the layout the caller passes as layoutId. The item fields are
        // resource ids, not text or bitmaps.
        ImageView icon = holder.getView(R.id.iv_about_icon);
        TextView title = holder.getView(R.id.tv_about_title);
        icon.setImageResource(item.iconRes);
        title.setText(item.titleRes);
    }
}
