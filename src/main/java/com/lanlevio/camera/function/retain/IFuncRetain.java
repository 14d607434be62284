package com.lanlevio.camera.function.retain;

import java.io.Serializable;

/**
 * A function offered to a user who leaves a result: its type, picture, optional Lottie and the
 * description shown in the retain dialog.
 */
public interface IFuncRetain extends Serializable {
    int getFuncType();

    int getFuncImgRes();

    String getFuncLottieImageAssetsFolder();

    String getFuncLottieAssetName();

    int getFuncDescRes();
}
