/*
 * Builds a tool's result page from its arguments. newInstance packs type, title, content and ad
 * scene into a Bundle. initView shows the title and content and loads a native ad for the scene.
 * The loaded AdHolder is bound to this fragment and kept until onDestroy destroys it. When the
 * ad's view is ready, it replaces whatever the ad slot held.
 */
package com.lanlevio.camera.view.fragment.clean;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lib.common.base.BaseFragment;
import com.to.tosdk.AdSdkCallback;

import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import adsdk.core.ad.loader.AdHolder;
import adsdk.core.ad.loader.AdLoadListener;

/**
 * Result page shared by the tools: a title and a content line. The type tells which tool
 * (203 clean, 206 cooling, 207 network) and the scene is the native ad scene of the page, whose
 * ad fills the ad slot once its view is ready; without an ad the slot stays hidden.
 */
public class CommonCleanResultFragment extends BaseFragment implements AdSdkCallback {

    private AdHolder nativeAd;

    /**
     * Arguments are kept in a Bundle so they survive the system recreating the fragment; the scene
     * goes in as Serializable.
     */
    public static CommonCleanResultFragment newInstance(int type, CharSequence title, CharSequence content, AdScene scene) {
        Bundle args = new Bundle();
        args.putInt("args_type", type);
        args.putCharSequence("args_title", title);
        args.putCharSequence("args_content", content);
        args.putSerializable("args_scene", scene);
        CommonCleanResultFragment fragment = new CommonCleanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_clean_result;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Expects the fragment to have been made through newInstance, since every value below is
        // read from these arguments.
        Bundle args = getArguments();
        ((TextView) rootView.findViewById(R.id.tvResultTitle)).setText(args.getCharSequence("args_title"));
        ((TextView) rootView.findViewById(R.id.tvResultContent)).setText(args.getCharSequence("args_content"));
        loadAd((AdScene) args.getSerializable("args_scene"), rootView.findViewById(R.id.ad_layout));
    }

    private void loadAd(AdScene scene, FrameLayout adLayout) {
        // The request carries only the scene's id and description.
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setAdSceneId(scene.getAdSceneId())
                .setAdSceneDesc(scene.getAdSceneDesc())
                .build();
        AdManager.getInstance().load(getActivity(), request, new AdLoadListener() {
            @Override
            public void onReport(AdSource source) {
            }

            @Override
            public void onViewReady(View view) {
                // Removing earlier children first keeps a single ad view in the slot if
                // onViewReady runs again.
                adLayout.removeAllViews();
                adLayout.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The slot is made visible only here, so a failed load leaves it as the layout set
                // it.
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClick(View view) {
            }

            @Override
            public void onAdLoaded(AdHolder holder, AdResponse response, boolean cacheMatched) {
                // Kept so that onDestroy can release it.
                nativeAd = holder;
                holder.bindTo(CommonCleanResultFragment.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null when no ad had loaded by the time the fragment is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
