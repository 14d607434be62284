/*
 * Maps a function type id to its function item. The private constructor builds one item of each
 * kind and keys it by the item's own funcId in a SparseArray, and getFuncItem looks types up
 * there. The single instance is created when the class loads, so the table is filled before any
 * lookup.
 */
package com.lanlevio.camera.manager.func;

import android.util.SparseArray;

import com.lanlevio.camera.funcitem.FuncItem0;
import com.lanlevio.camera.funcitem.FuncItem101;
import com.lanlevio.camera.funcitem.FuncItem102;
import com.lanlevio.camera.funcitem.FuncItem103;
import com.lanlevio.camera.funcitem.FuncItem104;
import com.lanlevio.camera.funcitem.FuncItem105;
import com.lanlevio.camera.funcitem.FuncItem106;
import com.lanlevio.camera.funcitem.FuncItem107;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

/**
 * 功能项管理：按功能类型取功能项，未知类型返回 FuncItem0（无图标）
 */
public class FuncManager {

    private static final FuncManager INSTANCE = new FuncManager();

    private final SparseArray<BaseFuncItem> funcItems = new SparseArray<>();
    private final BaseFuncItem defaultItem = new FuncItem0();

    public static FuncManager getInstance() {
        return INSTANCE;
    }

    private FuncManager() {
        add(new FuncItem101());
        add(new FuncItem102());
        add(new FuncItem103());
        add(new FuncItem104());
        add(new FuncItem105());
        add(new FuncItem106());
        add(new FuncItem107());
    }

    private void add(BaseFuncItem item) {
        // A later item with the same funcId would replace an earlier one in the table.
        funcItems.put(item.funcId, item);
    }

    public BaseFuncItem getFuncItem(int type) {
        // Any type not in the table, for example 0, gets the one shared FuncItem0 instance rather
        // than null.
        return funcItems.get(type, defaultItem);
    }
}
