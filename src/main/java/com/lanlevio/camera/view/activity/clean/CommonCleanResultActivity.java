/*
 * Clean result screen. It reads the type, the cleaned byte count and an ad scene description from
 * the intent, and hands them, as a formatted title, to one CommonCleanResultFragment.
 */
package com.lanlevio.camera.view.activity.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.view.fragment.clean.CommonCleanResultFragment;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;

/**
 * Result screen after a clean: shows the cleaned size in CommonCleanResultFragment.
 */
public class CommonCleanResultActivity extends BaseActivity {

    /**
     * sceneDesc is later matched against AdScene descriptions; one that matches none falls back to
     * the native result scene.
     */
    public static void start(Activity activity, int type, long size, String sceneDesc) {
        Intent intent = new Intent(activity, CommonCleanResultActivity.class);
        intent.putExtra("intent_key_type", type);
        intent.putExtra("intent_key_size", size);
        intent.putExtra("intent_key_scene", sceneDesc);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_clean_result;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would replace it with a fresh one.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        // A missing size reads as 0 and is formatted as such.
        String size = FileSizeFormatter.format(intent.getLongExtra("intent_key_size", 0));
        AdScene scene = AdScene.NATIVE_FUNC_RESULT;
        // The loop does not stop early, so the last matching scene wins. A missing extra is null,
        // and equals(null) is false, so the default stays.
        for (AdScene value : AdScene.values()) {
            if (value.getAdSceneDesc().equals(intent.getStringExtra("intent_key_scene"))) {
                scene = value;
            }
        }
        // A missing type extra becomes 203.
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(intent.getIntExtra("intent_key_type", 203),
                getString(R.string.clean_result_title, size), getString(R.string.clean_result_tip), scene);
        getSupportFragmentManager().beginTransaction().replace(R.id.flResultContainer, fragment).commit();
    }
}
