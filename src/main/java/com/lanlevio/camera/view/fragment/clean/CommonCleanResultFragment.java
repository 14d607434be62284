package com.lanlevio.camera.view.fragment.clean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lib.common.base.BaseFragment;

/**
 * Result page shared by the tools: a title and a content line. The type tells which tool
 * (203 clean, 206 cooling, 207 network) and the scene is the native ad scene of the page.
 */
public class CommonCleanResultFragment extends BaseFragment {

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
        Bundle args = getArguments();
        ((TextView) rootView.findViewById(R.id.tvResultTitle)).setText(args.getCharSequence("args_title"));
        ((TextView) rootView.findViewById(R.id.tvResultContent)).setText(args.getCharSequence("args_content"));
    }
}
