package com.lanlevio.camera.view.adapter;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.OldAgeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OldAgeAdapter: offsets that would pass 89 are dropped; pictures follow the decade reached. */
@RunWith(RobolectricTestRunner.class)
public class ReportAgeAdapterTest {

    private static String describe(OldAgeAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        for (ItemListAdapter.ListItem item : adapter.items) {
            OldAgeBean bean = (OldAgeBean) item.getData();
            sb.append(bean.age).append(bean.hasTag ? "L" : "").append(':').append(bean.imageRes - R.drawable.icon_age_child_9).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void offsetsStopAt89AndPicturesFollowTheDecade() {
        // Age 25: 38, 45, 55, 65, 75, 85 kept (decades 3-6, then the default picture), 95 dropped.
        assertEquals("0:12 13:7 20L:8 30L:9 40L:10 50L:11 60L:11",
                describe(new OldAgeAdapter(ApplicationProvider.getApplicationContext(), 25)));
        // Age 80: every offset passes 89, so the fixed +13 entry is added.
        assertEquals("0:12 13:0", describe(new OldAgeAdapter(ApplicationProvider.getApplicationContext(), 80)));
    }
}
