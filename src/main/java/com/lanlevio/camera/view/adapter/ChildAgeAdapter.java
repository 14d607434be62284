/*
 * Builds the fixed list of child-age choices for BaseAgeAdapter: an origin entry with age 0, then
 * ages 15, 12 and 9, with the last two marked locked. Each entry is wrapped with a 3 dp bottom
 * margin, and getEventName supplies the analytics event name through the base class's override.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.ChildAgeBean;
import com.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildAgeAdapter extends BaseAgeAdapter<ChildAgeBean> {

    public ChildAgeAdapter(Context context, int originAge) {
        super(context, originAge);
    }

    @Override
    protected List<ListItem> buildItems() {
        List<ListItem> items = new ArrayList<>();
        addItem(items, 0, context.getString(R.string.age_origin), R.drawable.icon_age_child_origin, false);
        addItem(items, 15, context.getString(R.string.age_child_15), R.drawable.icon_age_child_15, false);
        addItem(items, 12, context.getString(R.string.age_child_12), R.drawable.icon_age_child_12, true);
        addItem(items, 9, context.getString(R.string.age_child_9), R.drawable.icon_age_child_9, true);
        return items;
    }

    private void addItem(List<ListItem> items, int age, String title, int imageId, boolean isLocked) {
        // View type 1 is used for every entry built here, so all child-age rows share one item
        // type.
        ListItem item = newListItem(1, new ChildAgeBean(age, title, imageId, isLocked));
        item.marginBottom = DisplayUtils.dp(3.0F);
        items.add(item);
    }

    @Override
    protected String getEventName() {
        return "click_child_effect_result_years";
    }
}
