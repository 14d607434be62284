/*
 * Builds the old-age choices for BaseAgeAdapter: an origin entry, then up to seven offsets from 13
 * to 70 added to originAge. An offset is dropped when the sum passes 89, and otherwise it is
 * pictured by the decade of that sum. Entries from offset 20 up are locked. If every offset is
 * dropped, one unlocked offset-13 entry is added so the list has at least two rows.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.OldAgeBean;
import com.lib.common.utils.DisplayUtils;
import com.lib.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Old-age entries: the first is age 0, and the rest are offsets added to the base value originAge.
 */
public class OldAgeAdapter extends BaseAgeAdapter<OldAgeBean> {
    public OldAgeAdapter(Context context, int originAge) {
        super(context, originAge);
    }

    @Override
    protected List<ListItem> buildItems() {
        List<ListItem> items = new ArrayList<>();
        addItem(items, 0, context.getString(R.string.age_origin), R.drawable.icon_age_old_origin, false);
        addAgeItem(items, 13, context.getString(R.string.age_add_13), false);
        addAgeItem(items, 20, context.getString(R.string.age_add_20), true);
        addAgeItem(items, 30, context.getString(R.string.age_add_30), true);
        addAgeItem(items, 40, context.getString(R.string.age_add_40), true);
        addAgeItem(items, 50, context.getString(R.string.age_add_50), true);
        addAgeItem(items, 60, context.getString(R.string.age_add_60), true);
        addAgeItem(items, 70, context.getString(R.string.age_add_70), true);
        // Only the origin entry remains once originAge is 77 or more, because 77 + 13 = 90 exceeds
        // 89; this branch then adds the offset-13 entry without the range check.
        if (items.size() < 2) {
            addItem(items, 13, context.getString(R.string.age_add_13), R.drawable.icon_age_child_9, false);
        }
        return items;
    }

    private void addAgeItem(List<ListItem> items, int deltaAge, String title, boolean isLocked) {
        // Logs the base and the offset on every call, including offsets that are skipped below.
        LogUtil.log("tracer", "addViewBeanByCheck", "mCurAge:" + originAge, "addAge:" + deltaAge);
        // An offset is skipped when zero or when originAge plus offset exceeds 89. The image
        // follows the decade of the sum. Example: base 25 plus 13 is 38, decade 3; base 25 plus 70
        // is 95, skipped. Sums below 10 and from 70 to 89 use the default image.
        if (deltaAge == 0) {
            return;
        }
        int newAge = originAge + deltaAge;
        if (newAge > 89)
            return;

        int imageId;
        switch (newAge / 10) {
            case 1:
                imageId = R.drawable.icon_age_old_10;
                break;
            case 2:
                imageId = R.drawable.icon_age_old_20;
                break;
            case 3:
                imageId = R.drawable.icon_age_old_30;
                break;
            case 4:
                imageId = R.drawable.icon_age_old_40;
                break;
            case 5:
                imageId = R.drawable.icon_age_old_50;
                break;
            case 6:
                imageId = R.drawable.icon_age_old_60;
                break;
            default:
                imageId = R.drawable.icon_age_old_70;
                break;
        }
        // The bean stores the offset, not the sum: base 25 with offset 20 gives age 20 and the 40s
        // image chosen from the sum 45.
        addItem(items, deltaAge, title, imageId, isLocked);
    }

    private void addItem(List<ListItem> items, int age, String title, int imageId, boolean isLocked) {
        // Same shape as the child list: view type 1 and a 3 dp bottom margin.
        ListItem item = newListItem(1, new OldAgeBean(age, title, imageId, isLocked));
        item.marginBottom = DisplayUtils.dp(3.0F);
        items.add(item);
    }

    @Override
    protected String getEventName() {
        return "click_old_effect_result_years";
    }
}
