/*
 * Keeps a JSON list of feature IDs in the "camera_cache" preferences, in order of first use, and
 * picks which feature the unlock dialog shows. recordUsedFunc appends IDs not yet stored.
 * showUnlockDialog re-reads the list and shows the first ID from a fixed seven-entry order that is
 * not in it. The two methods share state only through the stored string, which each call reads
 * fresh.
 */
package com.lanlevio.camera.usedfunc;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lanlevio.camera.view.dialog.UnlockCameraFuncDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.lib.common.utils.GsonUtils;
import com.lib.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 记录用户使用过的功能（按使用顺序），用于新功能解锁弹窗的展示
 */
public class UsedFuncStore {

    private static final String SP_KEY_USED_FUNC_LIST = "SP_KEY_USED_FUNC_LIST";

    /**
     * 所有功能的默认顺序
     */
    private Set<Integer> defaultFuncs = new LinkedHashSet<>();

    public static UsedFuncStore getInstance() {
        return Singleton.INSTANCE;
    }

    private UsedFuncStore() {
        addDefaultFuncs();
    }

    /**
     * 按默认顺序加入所有功能ID
     */
    private void addDefaultFuncs() {
        defaultFuncs.add(102);
        defaultFuncs.add(107);
        defaultFuncs.add(101);
        defaultFuncs.add(106);
        defaultFuncs.add(105);
        defaultFuncs.add(104);
        defaultFuncs.add(103);
    }

    /**
     * 显示新功能解锁弹窗，展示按默认顺序第一个未使用的功能
     */
    public void showUnlockDialog(FragmentManager fm) {
        SPUtils sp = SPUtils.getInstance("camera_cache");
        String json = sp.getString(SP_KEY_USED_FUNC_LIST);
        List<Integer> usedList = null;
        if (!TextUtils.isEmpty(json)) {
            usedList = GsonUtils.fromJson(json, new TypeToken<List<Integer>>() {});
        }
        // 按默认顺序（LinkedHashSet 保持插入顺序）找第一个未记录的
        int unlockedFunc = 0;
        // For a stored list of [102, 101], 102 is skipped and 107 is chosen. 0 means none was
        // found, which works because no default ID is 0.
        for (int func : defaultFuncs) {
            if (usedList != null && usedList.contains(func)) {
                continue;
            }
            unlockedFunc = func;
            break;
        }
        if (unlockedFunc == 0) {
            // Once all seven are used, the dialog falls back to 107.
            unlockedFunc = 107;
        }
        UnlockCameraFuncDialogFragment.show(fm, unlockedFunc, true);
    }

    /**
     * 按使用顺序记录功能ID
     */
    public void recordUsedFunc(int funcId) {
        SPUtils sp = SPUtils.getInstance("camera_cache");
        String json = sp.getString(SP_KEY_USED_FUNC_LIST);
        List<Integer> usedList = null;
        if (!TextUtils.isEmpty(json)) {
            usedList = GsonUtils.fromJson(json, new TypeToken<List<Integer>>() {});
        }
        if (usedList == null) {
            usedList = new ArrayList<>();
        } else if (usedList.contains(funcId)) {
            return;
        }
        usedList.add(funcId);
        sp.putString(SP_KEY_USED_FUNC_LIST, GsonUtils.toJson(usedList));
    }

    /**
     * 单例持有者
     */
    static class Singleton {
        /**
         * Created when Singleton is first initialised, that is, on the first getInstance call.
         */
        static UsedFuncStore INSTANCE = new UsedFuncStore();
    }
}
