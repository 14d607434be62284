/*
 * Builds the home banner's three fixed pages and shows each page's picture. Each page's data also
 * carries its type, display name and camera flag for whoever handles the selected page.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;

import com.lanlevio.camera.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部 Banner：相机功能走解锁流程，301 为抠图
 */
public class MainBannerAdapter extends BannerImageAdapter<MainBannerAdapter.BannerData> {

    public MainBannerAdapter(Context context) {
        super(createData(context));
    }

    private static List<BannerData> createData(Context context) {
        // List order is page order: ageing (102), cartoon (106), then matting (301). Matting is
        // the only page whose isCameraFunc is false.
        List<BannerData> list = new ArrayList<>();
        list.add(new BannerData(102, context.getString(R.string.main_banner_ageing), true, R.drawable.main_banner_ageing));
        list.add(new BannerData(106, context.getString(R.string.main_banner_cartoon), true, R.drawable.main_banner_cartoon));
        list.add(new BannerData(301, context.getString(R.string.main_banner_matting), false, R.drawable.main_banner_matting));
        return list;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
        // Only the picture is bound; funcName is not drawn on the page.
        holder.imageView.setImageResource(data.imageRes);
    }

    public static class BannerData {
        /**
         * Where the numbers overlap, they match the report fragments' func types:
         * OldAgeReportFragment passes 102 and CartoonReportFragment passes 106.
         */
        public int type;
        public String funcName;
        public boolean isCameraFunc;
        public int imageRes;

        public BannerData(int type, String funcName, boolean isCameraFunc, int imageRes) {
            this.type = type;
            this.funcName = funcName;
            this.isCameraFunc = isCameraFunc;
            this.imageRes = imageRes;
        }
    }
}
