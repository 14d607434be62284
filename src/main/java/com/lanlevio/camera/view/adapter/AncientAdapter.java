/*
 * Shows the ancient-camera items from CameraDataManager as a horizontal list with at most one
 * highlighted entry, and none at start. The constructor wraps each item in a ListItem with 3dp
 * side margins. attachRecyclerView installs the layout manager, this adapter and spacing, and must
 * run before selectItem, which uses the stored layout manager and RecyclerView. Tapping a row
 * calls selectItem, which smooth-scrolls to it and, only when a listener is set, moves the
 * highlight and reports the item.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.AncientCameraItem;
import com.lanlevio.camera.bean.camera.CameraItem;
import com.lanlevio.camera.data.manager.CameraDataManager;
import com.lanlevio.camera.view.widget.CenterLayoutManager;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 古代人转换 Adapter
 */
public class AncientAdapter extends ItemListAdapter {
    /**
     * Used for inflating rows and for image loading.
     */
    private Context context;
    //当前选中位置
    public int selectedPosition = -1;
    /**
     * Set by attachRecyclerView and null until then.
     */
    private RecyclerView recyclerView;
    private CenterLayoutManager layoutManager;
    /**
     * Acts as a gate: selectItem changes selectedPosition only when this is non-null.
     */
    private OnItemSelectedListener<AncientCameraItem> selectListener;
    public AncientAdapter(Context context){
        this.context = context;
        // The item list is read from CameraDataManager once, here at construction.
        setItems(buildItems());
    }

    private List<ListItem> buildItems(){
        List<ListItem> listItems = new ArrayList<>();
        List<AncientCameraItem> items = CameraDataManager.getInstance().getAncientItems();
        // A null list yields an empty adapter instead of an exception.
        if(items != null){
            int size = items.size();
            for(int i=0; i<size; i++){
                // Every item gets view type 1; onCreateViewHolder ignores the type anyway.
                ListItem item = newListItem(1, items.get(i));
                item.marginLeft = DisplayUtils.dp(3.0F);
                item.marginRight = DisplayUtils.dp(3.0F);
                listItems.add(item);
            }
        }
        return listItems;
    }

    @Override
    public int getItemCount() {
        // Returns zero for both a null and an empty list.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof AncientViewHolder){
            ((AncientViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // adds the view itself.
        return new AncientViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ancient_list, parent, false));
    }

    //绑定recyclerview
    public void attachRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        layoutManager = new CenterLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
    }

    //获取当前选中的数据
    public AncientCameraItem getSelectedItem(){
        // Returns null while nothing is selected (-1) or when the index is past the end; with 5
        // items, selectedPosition 5 gives null.
        return selectedPosition >= 0 && items != null && items.size() > selectedPosition ? (AncientCameraItem) items.get(selectedPosition).getData() : null;
    }

    //设置当前选中position
    public void setSelectedPosition(int position){
        int oldPosition = selectedPosition;
        this.selectedPosition = position;
        // Both the old and the new row are rebound, so the old highlight clears and the new one
        // appears.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    //设置当前选中的监听
    public void setSelectListener(OnItemSelectedListener<AncientCameraItem> selectListener) {
        this.selectListener = selectListener;
    }

    //动画选中
    public void selectItem(int position){
        // Out-of-range positions are ignored; with 5 items, -1 and 5 both do nothing.
        if(position >= 0 && position < getItemCount()){
            // The scroll runs even when no listener is set, but the selection does not change in
            // that case.
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            if(selectListener != null){
                setSelectedPosition(position);
                selectListener.onItemSelected(position, (AncientCameraItem) items.get(position).getData());
            }
        }
    }

    class AncientViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mImgIv)
        ImageView mImgIv;
        @BindView(R.id.mSelectedIv)
        View mSelectedIv;
        @BindView(R.id.mTitleText)
        TextView mTitleText;

        public AncientViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position){
            // The data is cast to AncientCameraItem and held as CameraItem; the title and image
            // URL are read through that type.
            CameraItem data = (AncientCameraItem) items.get(position).getData();
            mTitleText.setText(data.title);
            // Image loading is skipped when the URL is null or empty.
            if(!TextUtils.isEmpty(data.getImageUrl())){
                ImageLoader.getInstance().load(context, data.getImageUrl(), null, mImgIv);
            }
            // Selection is worked out from the position on every bind, so the two notifies in
            // setSelectedPosition are what refresh the highlight.
            boolean selected = selectedPosition == position;
            mSelectedIv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The selected title gets a fixed opaque ARGB colour; the others get white with alpha
            // 0x99.
            mTitleText.setTextColor(selected ? 0xFFFF791A : 0x99FFFFFF);
            // The position is stored as a tag so the click listener reads the current index at tap
            // time; the listener is replaced on every bind.
            itemView.setTag(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    selectItem(index);
                }
            });
        }
    }
}
