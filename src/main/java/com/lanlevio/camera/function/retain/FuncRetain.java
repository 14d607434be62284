/*
 * Picks and describes the function to offer next. createFor finds leftFunc in the fixed ORDER and
 * takes the entry after it, wrapping from the last back to the first. create then looks up the
 * icon in FuncManager and picks the Lottie paths and description string for the type; the getters
 * return these values unchanged.
 */
package com.lanlevio.camera.function.retain;

import com.lanlevio.camera.R;
import com.lanlevio.camera.manager.func.FuncManager;

/**
 * The retain offer the app makes when a result of one function is left: the next function in the
 * home order, with its picture, its Lottie where it has one, and its description.
 */
public class FuncRetain implements IFuncRetain {
    /**
     * Each id here except 107 has its own case in create; 107 goes through the default branch.
     */
    private static final int[] ORDER = {102, 107, 101, 106, 105, 104, 103};

    private final int funcType;
    private final int funcImgRes;
    private final String lottieFolder;
    private final String lottieName;
    private final int descRes;

    private FuncRetain(int funcType, int funcImgRes, String lottieFolder, String lottieName, int descRes) {
        this.funcType = funcType;
        this.funcImgRes = funcImgRes;
        this.lottieFolder = lottieFolder;
        this.lottieName = lottieName;
        this.descRes = descRes;
    }

    /**
     * The offer for leaving the result of leftFunc.
     */
    public static IFuncRetain createFor(int leftFunc) {
        // Stays ORDER[0], which is 102, when leftFunc is not in ORDER.
        int next = ORDER[0];
        for (int i = 0; i < ORDER.length; i++) {
            if (ORDER[i] == leftFunc) {
                // Modulo wraps around: leaving 103, the last entry, offers 102; leaving 102 offers
                // 107.
                next = ORDER[(i + 1) % ORDER.length];
                break;
            }
        }
        return create(next);
    }

    public static IFuncRetain create(int funcType) {
        // The lookup happens before the switch, so FuncManager must know funcType. Any type other
        // than 101 to 106 gets the default branch with the 107 description.
        int img = FuncManager.getInstance().getFuncItem(funcType).getIconRes();
        switch (funcType) {
            case 101:
                return new FuncRetain(funcType, img, null, null, R.string.func_retain_desc_101);
            case 102:
                // Only 102 and 106 carry a Lottie; the other types pass a null folder and name,
                // and the getters return those nulls as they are.
                return new FuncRetain(funcType, img, "lottie/banner_ageing/images",
                        "lottie/banner_ageing/data.json", R.string.func_retain_desc_102);
            case 103:
                return new FuncRetain(funcType, img, null, null, R.string.func_retain_desc_103);
            case 104:
                return new FuncRetain(funcType, img, null, null, R.string.func_retain_desc_104);
            case 105:
                return new FuncRetain(funcType, img, null, null, R.string.func_retain_desc_105);
            case 106:
                return new FuncRetain(funcType, img, "lottie/banner_cartoon/images",
                        "lottie/banner_cartoon/data.json", R.string.func_retain_desc_106);
            default:
                return new FuncRetain(funcType, img, null, null, R.string.func_retain_desc_107);
        }
    }

    @Override
    public int getFuncType() {
        return funcType;
    }

    @Override
    public int getFuncImgRes() {
        return funcImgRes;
    }

    @Override
    public String getFuncLottieImageAssetsFolder() {
        return lottieFolder;
    }

    @Override
    public String getFuncLottieAssetName() {
        return lottieName;
    }

    @Override
    public int getFuncDescRes() {
        return descRes;
    }
}
