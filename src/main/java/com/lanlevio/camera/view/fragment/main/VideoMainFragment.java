package com.lanlevio.camera.view.fragment.main;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.lanlevio.camera.R;

public class VideoMainFragment extends BaseMainFragment {

    @BindView(R.id.video_content)
    FrameLayout mFlVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_video;
    }

    /**
     * The content fragment is added, on the UI thread, only when lazyLoad runs.
     * commitAllowingStateLoss commits even after state was saved, and the transaction is then not
     * restored.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getChildFragmentManager().beginTransaction().add(R.id.video_content, new VideoContentLoader().createFragment(requireActivity())).commitAllowingStateLoss();
            }
        });

    }
}
