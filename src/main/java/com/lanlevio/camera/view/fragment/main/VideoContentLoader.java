/*
 * Creates the short-video content page from the Ks content SDK and inserts draw ads into it as its
 * pages load. createFragment sets up the page and a load listener; onLoadStart records a page
 * index, and the matching onLoadFinish calls addDrawAd. addDrawAd asks AdManager for a draw ad
 * and, once its view renders, wraps it in DrawAdItem and adds it to the page. The pageIndex field
 * is the only state shared between these callbacks.
 */
package com.lanlevio.camera.view.fragment.main;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevio.camera.flavor.AdScene;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.lib.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdSource;
import ads.sdk.core.listener.DrawAdListener;

public class VideoContentLoader {

    private static final String TAG = "VIDEO_CONTENT";

    private static final AdScene adScene = AdScene.DRAW_VIDEO_SHORT_VIDEO;
    /**
     * -1 means no load is pending. It holds the index from the last onLoadStart until a matching
     * onLoadFinish consumes it.
     */
    private int pageIndex = -1;

    public Fragment createFragment(Activity activity) {
        LogUtil.d(TAG, "getFragment");
        // 快手内容页 posId
        KsScene scene = new KsScene.Builder(0L).build();
        // The listener added below must be in place before the returned fragment is shown, or the
        // first load callbacks are missed.
        final KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(scene);
        // 开放添加帖子功能
        page.setAddSubEnable(true);
        // 快手内容sdk页面加载回调
        page.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadError(KsContentPage ksContentPage) {
                LogUtil.d(TAG, "onLoadError");
            }

            @Override
            public void onLoadFinish(KsContentPage ksContentPage, int pageCount) {
                LogUtil.d(TAG, "onLoadFinish", pageCount);
                // 只在与 onLoadStart 相同的页加载完成时插入广告
                if (pageIndex == pageCount) {
                    addDrawAd(activity, ksContentPage, pageCount);
                    // 重置pageIndex
                    pageIndex = -1;
                }
            }

            @Override
            public void onLoadStart(KsContentPage ksContentPage, int pageIndex) {
                LogUtil.d(TAG, "onLoadStart", pageIndex);
                // The qualified name is needed because the parameter has the same name as the
                // field.
                VideoContentLoader.this.pageIndex = pageIndex;
            }
        });

        return page.getFragment();
    }

    private void addDrawAd(Activity activity, KsContentPage page, int count) {
        // This is the number of ad slots the page reports as free for the next insert; zero or
        // less skips the ad request entirely.
        int subCountInPage = page.getSubCountInPage();
        LogUtil.d(TAG, "pageCount", count, "\u83b7\u53d6\u4e0b\u2f00\u6b21\u53ef\u2f64\u7684\u2f34\u544a\u4f4d\u4e2a\u6570", subCountInPage);

        if (subCountInPage >= 1) {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            // The request carries only the scene id and description from the fixed
            // DRAW_VIDEO_SHORT_VIDEO scene.
            builder.setSceneId(adScene.getAdSceneId());
            builder.setSceneDesc(adScene.getAdSceneDesc());
            AdRequest request = builder.build();
            AdManager.getInstance().loadDrawAd(activity, request, new DrawAdListener() {
                @Override
                public void onSourceLoaded(AdSource source) {

                }

                @Override
                public void onViewRender(View adView) {
                    LogUtil.d(TAG, "onViewRender");
                    // A null render result is skipped. Otherwise exactly one item is added for
                    // each load, wrapped in a single-element list.
                    if (adView != null) {
                        List<KsContentPage.SubShowItem> list = new ArrayList<>();
                        list.add(new DrawAdItem(adView));
                        page.addSubItem(list);
                        LogUtil.d(TAG, "onViewRender", "插入一个draw广告");
                    }
                }

                @Override
                public void onAdShow(View adView) {

                }
            });
        }
    }

    /**
     * Wraps a rendered ad view as a content-page item. The page lifecycle callbacks only log, with
     * hashCode telling the instances apart.
     */
    private class DrawAdItem extends KsContentPage.SubShowItem {
        private final View view;

        DrawAdItem(View view) {
            this.view = view;
        }

        /**
         * The same view instance is returned on every call, so the page shows the rendered ad
         * without creating another.
         */
        @Override
        public View instantiateItem() {
            return view;
        }


        /**
         * item被加载回调
         */
        @Override
        public void onPageCreate() {
            super.onPageCreate();
            LogUtil.d(TAG, "draw广告", "onPageCreate", hashCode());
        }

        /**
         * item被destroy回调
         */
        @Override
        public void onPageDestroy() {
            LogUtil.d(TAG, "draw广告", "onPageDestroy", hashCode());
        }

        /**
         * item页面onPause回调
         */
        @Override
        public void onPagePause() {
            LogUtil.d(TAG, "draw广告", "onPagePause", hashCode());
        }

        /**
         * item页面onResume回调
         */
        @Override
        public void onPageResume() {
            LogUtil.d(TAG, "draw广告", "onPageResume", hashCode());
        }

        /**
         * item的可见性变化（显示/隐藏）回调
         *
         * @param isVisible 当前是否对用户可⻅
         */
        @Override
        public void onPageVisibleChange(boolean isVisible) {
            LogUtil.d(TAG, "draw广告" + "是否可见:" + isVisible, hashCode());
        }

        /**
         * Every ad item reports the fixed view type 1.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

    }
}
