/*
 * Shows the result of a junk clean and runs the clean itself. initData reads the clean-all flag
 * from the arguments, records the expected size from the activity-scoped CleanViewModel, starts
 * the clean, and replaces the shown size whenever junk results arrive. finishWithResult hands the
 * latest cleanedSize to CommonCleanResultActivity and closes the host activity.
 */
package com.lanlevio.camera.view.fragment.clean.result;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.view.activity.clean.CommonCleanResultActivity;
import com.lanlevio.camera.view.fragment.clean.CommonCleanFragment;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;

public class CleanFinishFragment extends CommonCleanFragment {

    private boolean cleanAll = true;
    private CleanViewModel viewModel;
    private long cleanedSize;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The arguments are expected to come from newInstance; the field's initial true is always
        // replaced here, and becomes false when the key is missing.
        cleanAll = bundle.getBoolean("args_clean_all", false);

        // The ViewModel is scoped to the activity, so every fragment of that activity gets this
        // same instance and its LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(CleanViewModel.class);
        viewModel.processLiveData.observe(this, processInfo ->
                showAccelerateResult(getString(R.string.clean_memory_accelerate, processInfo.getDisplayText()), viewModel.cleanedSize));

        // 有多大垃圾被清理
        cleanedSize = viewModel.getJunkSize(cleanAll);
        // 清理垃圾
        viewModel.startClean(cleanAll);
        viewModel.junkLiveData.observe(this, junkItems -> {
            // Each junk emission swaps the getJunkSize estimate for the ViewModel's cleanedSize,
            // so the shown value follows the clean as it goes.
            cleanedSize = viewModel.cleanedSize;
            showCleanedSize(cleanedSize);
        });
    }

    @Override
    public AdScene getInterstitialScene() {
        return AdScene.INTERSTITIAL_VIDEO_IN_APP;
    }

    @Override
    public AdScene getNativeScene() {
        return AdScene.NATIVE_FUNC_RESULT;
    }

    @Override
    public void finishWithResult() {
        if (getActivity() != null) {
            // This reports whatever cleanedSize holds at the time, which is still the getJunkSize
            // estimate if junkLiveData has not emitted yet.
            CommonCleanResultActivity.start(getActivity(), 203, cleanedSize, AdScene.NATIVE_FUNC_RESULT.getAdSceneDesc());
            getActivity().finish();
        }
    }

    /**
     * Stores cleanAll under the same key that initData reads back.
     */
    public static CleanFinishFragment newInstance(boolean cleanAll) {
        Bundle args = new Bundle();
        args.putBoolean("args_clean_all", cleanAll);
        CleanFinishFragment fragment = new CleanFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
