/*
 * Shows a horizontal picker of foreign-look options. Two local Indian entries, male then female,
 * come first, followed by any ExoticItems from CameraDataManager. Position 0 starts highlighted.
 * attachRecyclerView installs the layout manager and must run before selectItem. Tapping a cell's
 * icon calls selectItem, which smooth-scrolls there and, only when a listener is set, moves the
 * highlight through setSelectedPosition and reports the ExoticItem.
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
import com.lanlevio.camera.bean.camera.ExoticItem;
import com.lanlevio.camera.data.manager.CameraDataManager;
import com.lanlevio.camera.view.widget.CenterLayoutManager;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外国人转换 Adapter
 */
public class ExoticAdapter extends ItemListAdapter {
    /**
     * Needed in buildItems for the localized title, so it is assigned before setItems runs.
     */
    private Context context;
    //当前选中位置
    public int selectedPosition = 0;
    private RecyclerView recyclerView;
    private CenterLayoutManager layoutManager;
    private OnItemSelectedListener<ExoticItem> selectListener;
    public ExoticAdapter(Context context){
        this.context = context;
        setItems(buildItems());
    }

    private List<ListItem> buildItems(){
        List<ListItem> listItems = new ArrayList<>();
        //印度人 男
        //Indian male， Indian female
        ListItem itemMale = newListItem(1, new ExoticItem(R.drawable.icon_indian_male, context.getString(R.string.exotic_indian), "indian_male", "male"));
        // Unlike the data-manager items, the two local entries get only a right margin and no left
        // margin.
        itemMale.marginRight = DisplayUtils.dp(3.0F);
        listItems.add(itemMale);

        // Both local entries share the exotic_indian title; the third and fourth constructor
        // arguments tell them apart.
        ListItem itemFemale = newListItem(1, new ExoticItem(R.drawable.icon_indian_female, context.getString(R.string.exotic_indian), "indian_female", "female"));
        itemFemale.marginRight = DisplayUtils.dp(3.0F);
        itemFemale.marginRight = DisplayUtils.dp(3.0F);
        listItems.add(itemFemale);

        // A null list leaves just the two local entries, so the built list is never empty.
        List<ExoticItem> items = CameraDataManager.getInstance().getExoticItems();
        if(items != null){
            int size = items.size();
            for(int i=0; i<size; i++){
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
        if(holder instanceof ExoticViewHolder){
            ((ExoticViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // adds the view itself.
        return new ExoticViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exotic_list, parent, false));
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
    public ExoticItem getSelectedItem(){
        // Returns null when the list is null or selectedPosition is at or past its end.
        return items != null && items.size() > selectedPosition ? (ExoticItem)items.get(selectedPosition).getData() : null;
    }

    //设置当前选中的监听
    public void setSelectListener(OnItemSelectedListener<ExoticItem> selectListener) {
        this.selectListener = selectListener;
    }

    //动画选中
    public void selectItem(int position){
        // There is no range check, so position must be a valid index; items.get is called with it
        // when a listener is set.
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        if(selectListener != null){
            // The highlight changes only when a listener is present; otherwise the list just
            // scrolls.
            setSelectedPosition(position);
            selectListener.onItemSelected(position, (ExoticItem)items.get(position).getData());
        }
    }

    //设置当前选中position
    public void setSelectedPosition(int position){
        int oldPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldPosition);
        // Both the old and the new cell are rebound, so the highlight views update on each.
        notifyItemChanged(selectedPosition);
    }

    class ExoticViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mSelectedBg)
        View mSelectedBg;
        @BindView(R.id.mIconView)
        ImageView mIconView;
        @BindView(R.id.mTitleText)
        TextView mTitleText;
        @BindView(R.id.mSelectedIcon)
        ImageView mSelectedIcon;

        public ExoticViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both highlight views start hidden, so a new holder shows no selection until bind
            // decides.
            mSelectedBg.setVisibility(View.INVISIBLE);
            mSelectedIcon.setVisibility(View.INVISIBLE);
        }

        public void bind(int position){
            ExoticItem data = (ExoticItem) items.get(position).getData();
            mTitleText.setText(data.title);
            // localIcon entries use their drawable resource; the others load from the URL, and the
            // load is skipped when the URL is empty.
            if (data.localIcon){
                mIconView.setImageResource(data.iconRes);
            } else {
                if (!TextUtils.isEmpty(data.getImageUrl())) {
                    ImageLoader.getInstance().load(context, data.getImageUrl(), null, mIconView);
                }
            }
            // Only the icon is clickable, not the whole cell as in the other adapters here; its
            // tag holds the index for the listener.
            mIconView.setTag(position);
            mIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    selectItem(index);
                }
            });
            // The background and the marker icon both follow the same selected flag.
            boolean selected = selectedPosition == position;
            mSelectedBg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            mSelectedIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
