/* Stand-in for the Kuaishou content SDK (not the real SDK): the content page's fragment, a list of the device's videos queried from MediaStore page by page, with the page's inserted items after its videos. */
package com.kwad.sdk.api;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KsContentFragment extends Fragment {

    KsContentPage page;
    /** Video titles (String) and inserted items (SubShowItem), in list order. */
    final List<Object> entries = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int pagesLoaded;
    private boolean loading;
    private boolean lastPageFull = true;
    private RecyclerView recyclerView;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            Object e = entries.get(position);
            return e instanceof KsContentPage.SubShowItem ? position + 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // In this stub each video is only a text row with its name and its length in seconds,
            // where the Kuaishou content page plays its short videos full screen.
            if (viewType == 0) {
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(32, 48, 32, 48);
                view = tv;
            } else {
                FrameLayout box = new FrameLayout(parent.getContext());
                View sub = ((KsContentPage.SubShowItem) entries.get(viewType - 1)).instantiateItem();
                if (sub.getParent() != null) {
                    ((ViewGroup) sub.getParent()).removeView(sub);
                }
                box.addView(sub);
                view = box;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object e = entries.get(position);
            if (e instanceof String) {
                ((TextView) holder.itemView).setText((String) e);
            }
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!rv.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pagesLoaded == 0) {
            loadNextPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Object e : entries) {
            if (e instanceof KsContentPage.SubShowItem) ((KsContentPage.SubShowItem) e).onPageResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Object e : entries) {
            if (e instanceof KsContentPage.SubShowItem) ((KsContentPage.SubShowItem) e).onPagePause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        main.removeCallbacksAndMessages(null);
        for (Object e : entries) {
            if (e instanceof KsContentPage.SubShowItem) ((KsContentPage.SubShowItem) e).onPageDestroy();
        }
    }

    void insert(KsContentPage.SubShowItem item) {
        entries.add(item);
        adapter.notifyItemInserted(entries.size() - 1);
        item.onPageCreate();
        item.onPageVisibleChange(true);
    }

    private void loadNextPage() {
        if (page == null || loading || !lastPageFull || getContext() == null) {
            return;
        }
        loading = true;
        final int number = pagesLoaded + 1;
        for (KsContentPage.OnPageLoadListener l : page.listeners) l.onLoadStart(page, number);
        final android.content.ContentResolver resolver = requireContext().getContentResolver();
        new Thread(() -> {
            try {
                // In this stub the videos come from the device's MediaStore, read on a plain
                // background thread, where the Kuaishou SDK fetches its feed from its own online
                // service.
                final List<String> videos = queryVideos(resolver, (number - 1) * KsContentPage.PAGE_SIZE);
                main.post(() -> {
                    loading = false;
                    pagesLoaded = number;
                    lastPageFull = videos.size() == KsContentPage.PAGE_SIZE;
                    page.subsInPage = 0;
                    int start = entries.size();
                    entries.addAll(videos);
                    adapter.notifyItemRangeInserted(start, videos.size());
                    for (KsContentPage.OnPageLoadListener l : page.listeners) l.onLoadFinish(page, number);
                });
            } catch (RuntimeException e) {
                main.post(() -> {
                    loading = false;
                    for (KsContentPage.OnPageLoadListener l : page.listeners) l.onLoadError(page);
                });
            }
        }, "ks-content-load").start();
    }

    /** Up to PAGE_SIZE videos from offset, newest first; no video store means no videos. */
    private static List<String> queryVideos(android.content.ContentResolver resolver, int offset) {
        List<String> list = new ArrayList<>();
        try (Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (c != null && c.moveToPosition(offset)) {
                do {
                    list.add(c.getString(0) + "  " + (c.getLong(1) / 1000) + "s");
                } while (list.size() < KsContentPage.PAGE_SIZE && c.moveToNext());
            }
        }
        return list;
    }
}
