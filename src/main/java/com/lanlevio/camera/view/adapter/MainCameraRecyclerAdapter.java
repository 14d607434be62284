/*
 * Drives the main camera screen's function grid: a full-width title row followed by eight function
 * tiles, laid out two per row by the GridLayoutManager that setupRecyclerView installs. The
 * constructor builds the tile list once, and each tile carries its view type, a numeric function
 * type and margins derived from its index. Binding hands each tile's FuncItem to
 * HotFuncLottieViewHolder, and a click reports the adapter position and that numeric type to the
 * ClickListener. Any change on MainViewModel.liveData runs showFingerGuide, which, while a stored
 * flag is unset, sets showGuide and rebinds every row so the guide overlay can appear.
 */
package com.lanlevio.camera.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.model.viewmodel.MainViewModel;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.DisplayUtils;
import com.lib.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MainCameraRecyclerAdapter extends ItemListAdapter {

    @Keep
    private static final String TAG = "MainCameraRecyclerAdapter";

    private FragmentActivity activity;
    private ClickListener clickListener;
    /**
     * Set only by showFingerGuide and never cleared in this class, so every bind after that passes
     * true to the tiles.
     */
    private boolean showGuide;

    private MainViewModel viewModel;

    public MainCameraRecyclerAdapter(FragmentActivity activity) {
        this.activity = activity;
        setItems(createItems());

        viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // The emitted value is ignored; any change, with the activity as lifecycle owner, only
        // triggers showFingerGuide.
        viewModel.liveData.observe(activity, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showFingerGuide();
            }
        });
    }

    private List<ListItem> createItems() {
        List<ListItem> items = new ArrayList<>();
        // index counts function tiles only, not the title, and feeds the margins in createItem;
        // because the title sits at position 0, tile index i is at adapter position i + 1.
        int index = 0;
        items.add(newListItem(VIEW_TYPE_TITLE, new TitleViewHolder.TitleItem(R.string.main_func_title)));
        items.add(createItem(VIEW_TYPE_COMMON_FUNC, 102, R.string.main_func_ageing, R.drawable.main_func_ageing, index++, false));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 107, R.string.main_func_ancient, R.drawable.main_func_ancient, index++, false));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 101, R.string.main_func_young, R.drawable.main_func_young, index++, false));
        items.add(createItem(VIEW_TYPE_COMMON_FUNC, 106, R.string.main_func_cartoon, R.drawable.main_func_cartoon, index++, false));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 103, R.string.main_func_exotic, R.drawable.main_func_exotic, index++, false));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 105, R.string.main_func_gender, R.drawable.main_func_gender, index++, false));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 104, R.string.main_func_age, R.drawable.main_func_age, index++, true));
        items.add(createItem(VIEW_TYPE_HOT_FUNC, 999, R.string.main_func_more, R.drawable.main_func_more, index++, true));
        return items;
    }

    /**
     * Hot and common tiles differ only in their view type number; onCreateViewHolder inflates the
     * same layout and holder for both.
     */
    private static final int VIEW_TYPE_HOT_FUNC = 48;
    private static final int VIEW_TYPE_COMMON_FUNC = 49;
    private static final int VIEW_TYPE_TITLE = 16;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HOT_FUNC:
            case VIEW_TYPE_COMMON_FUNC:
                holder = new HotFuncLottieViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_camera_func, parent, false));
                break;
            case VIEW_TYPE_TITLE:
                holder = new TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_camera_title, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ListItem item = items.get(position);
        int type = 0;
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder.TitleItem titleItem = (TitleViewHolder.TitleItem) item.getData();
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.bindTitle(titleItem);
        } else if (holder instanceof HotFuncLottieViewHolder) {
            FuncItem funcItem = (FuncItem) item.getData();
            HotFuncLottieViewHolder hotFuncHolder = (HotFuncLottieViewHolder) holder;
            hotFuncHolder.bindItem(funcItem, showGuide);
            type = funcItem.type;
        }

        // The click listener is attached at bind time, so a listener set after rows were bound
        // reaches them only when they are bound again.
        if (clickListener != null) {
            // type is reassigned above and so cannot be captured by the anonymous listener; this
            // effectively final copy can.
            int finalType = type;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(position, finalType, false);
                }
            });
        }
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        // The span count of 2 must match configureSpanSize, whose lookup returns 1 or 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setAdapter(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        configureSpanSize(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
    }

    private void configureSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Function tiles take one of the two spans, so they pair up side by side; the
                // title and any other view type fill the whole row.
                int type = getItemViewType(position);
                if (type == VIEW_TYPE_HOT_FUNC || type == VIEW_TYPE_COMMON_FUNC) {
                    return 1;
                }
                return 2;
            }
        });

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Margins are in dp. Index 0 gives left 6,
     * top 3, right 12, bottom 6. Index 3 gives 3, 3, 6, 12. Index 6 with the new tag gives 3, 15,
     * 12, 6.
     */
    private ListItem createItem(int templateType, int type, int titleId, int imageId, int index, boolean showNewTag) {
        int marginLeft = 3;
        int marginTop = 3;
        if (index == 0 || index == 1) {
            marginLeft = 6;
        }
        // Only the last two tiles in createItems pass showNewTag as true, so they alone get the 15
        // dp top margin.
        if (showNewTag) {
            marginTop = 15;
        }
        int marginRight = 6;
        int marginBottom = 12;
        // Even indices land in the first column, because the full-width title fills position 0 and
        // the tiles then fill the two columns in order; these tiles get the wider right margin and
        // the smaller bottom margin.
        if (index % 2 == 0) {
            marginBottom = 6;
            marginRight = 12;
        }
        ListItem item = newListItem(templateType, new FuncItem(type, titleId, imageId));
        item.marginLeft = DisplayUtils.dp(marginLeft);
        item.marginTop = DisplayUtils.dp(marginTop);
        item.marginRight = DisplayUtils.dp(marginRight);
        item.marginBottom = DisplayUtils.dp(marginBottom);
        return item;
    }

    /**
     * 展示热门功能的手指引导动画
     */
    public void showFingerGuide() {
        boolean hasShowFingerGuide = SPUtils.getInstance().getBoolean("SP_KEY_HAS_SHOW_MAIN_PAGE_FUNC_FINGER_GUIDE", false);
        if (!hasShowFingerGuide) {
            // The flag is written true before the rows rebind, so a later LiveData change finds it
            // set and does nothing.
            SPUtils.getInstance().putBoolean("SP_KEY_HAS_SHOW_MAIN_PAGE_FUNC_FINGER_GUIDE", true);
            showGuide = true;
            // A full rebind is used because any bound tile may now need the guide; bindItem
            // decides which tile actually inflates it.
            notifyDataSetChanged();
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle(TitleItem titleItem) {
            titleTv.setText(titleItem.titleRes);
        }

        static class TitleItem {
            public int titleRes;

            public TitleItem(int titleRes) {
                this.titleRes = titleRes;
            }
        }
    }

    static class HotFuncLottieViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.funcLottie)
        LottieAnimationView mFuncLottie;
        @BindView(R.id.guideViewStub)
        ViewStub guideViewStub;
        /**
         * Non-null once the stub has been inflated, which keeps later binds of this holder from
         * inflating it again; a ViewStub cannot be inflated a second time.
         */
        private View guideView;

        public HotFuncLottieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holders are kept out of the recycle pool, so each one keeps its own guideView and
            // running animation instead of passing them to another position.
            setIsRecyclable(false);
        }

        public void bindItem(FuncItem item, boolean showFingerGuide) {
            imgIv.setImageResource(item.imageRes);
            // 只在类型 107 的功能项上展示一次手指引导
            if (107 == item.type && showFingerGuide && guideView == null) {
                guideView = guideViewStub.inflate();
                Analytics.event("show_gesture_guidance").send();
            }
            // Skipping a running animation keeps rebinds, such as the full refresh from
            // showFingerGuide, from restarting it.
            if (!mFuncLottie.isAnimating()) {
                String folder = null;
                String animationPath = null;
                switch (item.type) {
                    case 102:
                        folder = "lottie/banner_ageing/images";
                        animationPath = "lottie/banner_ageing/data.json";
                        break;
                    case 106:
                        folder = "lottie/banner_cartoon/images";
                        animationPath = "lottie/banner_cartoon/data.json";
                        break;
                }
                // Only types 102 and 106 are given Lottie assets; the image folder is set before
                // the JSON so the animation's image references resolve against it.
                if (folder != null && animationPath != null) {
                    mFuncLottie.setVisibility(View.VISIBLE);
                    mFuncLottie.setImageAssetsFolder(folder);
                    mFuncLottie.setAnimation(animationPath);
                }
                mFuncLottie.playAnimation();
            }
        }

    }

    /**
     * Per-tile data: type is the number reported on click and checked in bindItem, and imageRes is
     * the static tile image.
     */
    static class FuncItem {

        public int type;
        public int imageRes;


        public FuncItem(int type, int titleId, int imageId) {
            this.type = type;
            this.imageRes = imageId;
        }
    }

    /**
     * position is the adapter position captured at bind time, and type is the tile's FuncItem
     * type, or 0 for the title row. needAlpha is always false from this adapter.
     */
    public interface ClickListener {
        void onItemClick(int position, int type, boolean needAlpha);
    }
}
