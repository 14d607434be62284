/*
 * Builds a three-column grid for one wallpaper category. The category id comes from the arguments,
 * and the activity-scoped WallpaperViewModel supplies LiveData for that id. That LiveData drives
 * the loading view: null shows the error state, and any list replaces the grid's contents. The
 * adapter reads the fragment's own wallpapers list, which is also the list handed to
 * WpPreviewActivity on a tap, along with the tapped index.
 */
package com.lanlevio.camera.view.fragment.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.wallpaper.Wallpaper;
import com.lanlevio.camera.view.activity.wallpaper.WpPreviewActivity;
import com.lanlevio.camera.view.widget.LoadingView;
import com.lanlevio.camera.viewmodel.wallpaper.WallpaperViewModel;
import com.lib.common.image.ImageLoader;

import java.util.ArrayList;

/**
 * The wallpapers of one category in a grid; a tap opens them in WpPreviewActivity at that one.
 */
public class WpListFragment extends Fragment {

    /**
     * Stored by newInstance alongside the category id.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_CATEGORY_ID = "category_id";

    private RecyclerView mRecyclerView;
    private LoadingView mLoadingView;
    private WallpaperViewModel viewModel;
    /**
     * The adapter's backing list. It is refilled in place, so the adapter always reads the same
     * object.
     */
    private final ArrayList<Wallpaper> wallpapers = new ArrayList<>();

    public static WpListFragment newInstance(int position, int id) {
        WpListFragment fragment = new WpListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putInt(KEY_CATEGORY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wp_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.wp_recycler);
        mLoadingView = view.findViewById(R.id.wp_loading);
        // Three thumbnails per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mRecyclerView.setAdapter(new WallpaperAdapter());
        viewModel = new ViewModelProvider(requireActivity()).get(WallpaperViewModel.class);
        // Reloading from the error state repeats the observe call for the same category.
        mLoadingView.setOnReloadListener(this::observeWallpapers);
        // The loading state shows until the first value arrives.
        mLoadingView.showLoading();
        observeWallpapers();
    }

    private void observeWallpapers() {
        int categoryId = requireArguments().getInt(KEY_CATEGORY_ID);
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.getWallpapers(categoryId).observe(getViewLifecycleOwner(), list -> {
            // Null goes to the error state. An empty list still counts as content and leaves the
            // grid empty.
            if (list == null) {
                mLoadingView.showError();
                return;
            }
            mLoadingView.showContent();
            // Clearing and refilling keeps the same list object, then the whole grid is redrawn.
            wallpapers.clear();
            wallpapers.addAll(list);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    private class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
            // An anonymous holder is enough, because each bind looks up the image view again by
            // id.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.iv_wallpaper);
            // The cell loads the thumbnail URL, not the full image.
            ImageLoader.getInstance().load(holder.itemView.getContext(), wallpapers.get(position).thumbUrl, null, image);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because rows
                // can move after binding. NO_POSITION means the row is being removed, and the tap
                // is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // The whole list goes to the preview with the index, so the preview opens at
                    // the tapped wallpaper.
                    WpPreviewActivity.start(requireActivity(), wallpapers, index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }
    }
}
