package com.lanlevio.camera.view.fragment.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.AgeItem;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.report.viewmodel.AgeTransformViewModel;
import com.lanlevio.camera.report.viewmodel.BaseFaceViewModel;
import com.lanlevio.camera.view.activity.camera.result.BaseFaceResultActivity;
import com.lanlevio.camera.view.adapter.BaseAgeAdapter;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.image.ImageLoader;

/**
 * Report of one func type. Its view model is the activity's model for that type; the report shown
 * first is the model's latest result. Layouts may hold result_img_iv / progress_bar, which
 * showImage fills.
 */
public abstract class BaseCameraReportFragment extends ReportFragment {
    protected final int funcType;
    protected BaseFaceViewModel viewModel;
    protected BaseReportResult mCameraResult;
    /** A locked age picked before the function was unlocked; -1 when none. */
    private int pendingAge = -1;

    public BaseCameraReportFragment(int funcType) {
        this.funcType = funcType;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        viewModel = BaseFaceViewModel.createForType(requireActivity(), funcType);
        mCameraResult = (BaseReportResult) viewModel.reportResult.getValue();
    }

    /**
     * The report's root_lay, drawn into the poster.
     */
    @Override
    public View getRootView() {
        View root = getView();
        return root == null ? null : root.findViewById(R.id.root_lay);
    }

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) requireActivity();
    }

    /**
     * Each new report of the model is shown in result_img_iv.
     */
    protected void observeReports() {
        viewModel.reportResult.observe(getViewLifecycleOwner(), result -> {
            mCameraResult = (BaseReportResult) result;
            showImage(mCameraResult.getResultImage());
        });
    }

    /**
     * Loads the image into result_img_iv; the progress bar shows until it is there.
     */
    protected void showImage(String url) {
        View root = getView();
        if (root == null) {
            return;
        }
        ImageView imageView = root.findViewById(R.id.result_img_iv);
        View progress = root.findViewById(R.id.progress_bar);
        progress.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadBitmap(getActivity(), url, null, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Age effects: each picked age is requested from the service. A locked age first needs the
     * function unlocked, then it is requested.
     */
    protected <T extends AgeItem> void setupAgeList(BaseAgeAdapter<T> adapter) {
        adapter.setSelectListener(new OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(int position, T item) {
                if (item.hasTag && !viewModel.isUnlocked()) {
                    pendingAge = item.age;
                    ((BaseFaceResultActivity) requireActivity()).unlockContent();
                } else {
                    ((AgeTransformViewModel) viewModel).requestAge(getBaseActivity(), item.age);
                }
            }
        });
        adapter.attachRecyclerView(getView().findViewById(R.id.recycler_view));
    }

    protected int getFaceAge() {
        return viewModel.getFaceInfo() == null ? 0 : viewModel.getFaceInfo().getAge();
    }

    @Override
    public void onUnlocked() {
        if (pendingAge >= 0 && getView() != null) {
            ((AgeTransformViewModel) viewModel).requestAge(getBaseActivity(), pendingAge);
            pendingAge = -1;
        }
    }
}
