/*
 * Carries one signal: setting liveData makes the function list show its finger guide once.
 */
package com.lanlevio.camera.model.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 首页共享的 ViewModel：liveData 发出后，功能列表展示一次手指引导
 */
public class MainViewModel extends ViewModel {

    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
