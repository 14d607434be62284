/* Stand-in for the Kuaishou content SDK (not the real SDK): a short-video content page over the device's videos (MediaStore), loaded in pages of PAGE_SIZE; each load is reported to the listeners (onLoadStart and onLoadFinish carry the page's number), and each loaded page takes up to SUBS_PER_PAGE inserted items. */
package com.kwad.sdk.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {

    public static final int PAGE_SIZE = 10;
    public static final int SUBS_PER_PAGE = 1;

    final List<OnPageLoadListener> listeners = new ArrayList<>();
    boolean addSubEnable;
    /** Items inserted into the current page so far. */
    int subsInPage;
    KsContentFragment fragment;

    KsContentPage() {
    }

    public void setAddSubEnable(boolean enable) {
        addSubEnable = enable;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        listeners.add(listener);
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new KsContentFragment();
            fragment.page = this;
        }
        return fragment;
    }

    /** How many more items the current page takes. */
    public int getSubCountInPage() {
        return addSubEnable ? Math.max(0, SUBS_PER_PAGE - subsInPage) : 0;
    }

    public void addSubItem(List<? extends SubShowItem> items) {
        if (!addSubEnable || fragment == null) {
            return;
        }
        for (SubShowItem item : items) {
            if (getSubCountInPage() == 0) {
                break;
            }
            subsInPage++;
            fragment.insert(item);
        }
    }

    public interface OnPageLoadListener {
        void onLoadError(KsContentPage page);

        void onLoadFinish(KsContentPage page, int pageCount);

        void onLoadStart(KsContentPage page, int pageIndex);
    }

    /** An item shown among the videos. */
    public abstract static class SubShowItem {

        public abstract View instantiateItem();

        public void onPageCreate() {
        }

        public void onPageDestroy() {
        }

        public void onPagePause() {
        }

        public void onPageResume() {
        }

        public void onPageVisibleChange(boolean isVisible) {
        }

        public int getItemViewType() {
            return 0;
        }
    }
}
