/*
 * Shows the foreign-look report for func type 103. Picking a look sends its name and gender,
 * together with the model's face detection info, as a new effect request. Each result the model
 * posts then sets the name label from the adapter's selected item and loads the result image.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.ExoticItem;
import com.lanlevio.camera.report.viewmodel.ExoticViewModel;
import com.lanlevio.camera.view.adapter.ExoticAdapter;
import com.lib.common.base.adapter.OnItemSelectedListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Foreign-look report: the effect image with its name, and the looks to pick.
 */
public class ExoticReportFragment extends BaseCameraReportFragment {

    public ExoticReportFragment() {
        super(103);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exotic_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        TextView nameTv = view.findViewById(R.id.exotic_name_tv);
        ExoticAdapter adapter = new ExoticAdapter(requireContext());
        adapter.setSelectListener(new OnItemSelectedListener<ExoticItem>() {
            @Override
            public void onItemSelected(int position, ExoticItem item) {
                // The look goes out as the request's extra params, under the keys exoticName and
                // gender.
                Map<String, Object> params = new HashMap<>();
                params.put("exoticName", item.name);
                params.put("gender", item.gender);
                viewModel.requestFaceEffect(getBaseActivity(), viewModel.getFaceDetectInfo(), params);
            }
        });
        adapter.attachRecyclerView(view.findViewById(R.id.recycler_view));
        ((ExoticViewModel) viewModel).resultData.observe(getViewLifecycleOwner(), result -> {
            // The name comes from the adapter's selection at the moment the result arrives, not
            // from the request that produced it.
            nameTv.setText(adapter.getSelectedItem().title);
            showImage(result.imageUrl);
        });
    }
}
