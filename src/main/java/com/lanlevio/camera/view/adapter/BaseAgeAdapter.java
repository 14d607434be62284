/*
 * Provides a horizontal age-picker list in which subclasses supply the AgeItem entries and an
 * analytics event name. Each cell is sized to a quarter of the screen width minus 49dp, and
 * position 0 starts highlighted. attachRecyclerView must run before selectItem. selectItem
 * smooth-scrolls to the entry and, only when a listener is set, moves the highlight and notifies
 * the listener. For taps it also sends the event with the item's title under "years".
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.AgeItem;
import com.lanlevio.camera.view.widget.CenterLayoutManager;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.DisplayUtils;

import java.util.List;

/**
 * 年龄转换适配器
 */
public abstract class BaseAgeAdapter<T extends AgeItem> extends ItemListAdapter {
    /**
     * Used for inflation and for resolving the unselected title colour.
     */
    protected Context context;
    /**
     * Starts at 0, so the first entry is highlighted and getSelectedItem returns it before any
     * tap.
     */
    public int selectedPosition = 0;
    private RecyclerView recyclerView;
    private CenterLayoutManager layoutManager;
    private OnItemSelectedListener<T> selectListener;
    /**
     * Only stored here, for subclasses to use.
     */
    protected int originAge;
    /**
     * Subclasses supply the items and the analytics event name. buildItems runs inside this
     * constructor, before subclass fields are assigned, so it may use only context and originAge.
     */
    public BaseAgeAdapter(Context context, int originAge){
        this.context = context;
        this.originAge = originAge;
        setItems(buildItems());
    }

    /**
     * Each returned ListItem's data must be a T, because bind and selectItem cast it unchecked.
     */
    protected abstract List<ListItem> buildItems();

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof AgeViewHolder){
            ((AgeViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ancient_age_list, parent, false);
        // Example: if dp(49) returns 147 on a 1080px-wide screen, each cell is (1080-147)/4 =
        // 233px after integer division, so about four cells fit across.
        view.getLayoutParams().width = (DisplayUtils.screenWidth-DisplayUtils.dp(49.0F))/4;
        return new AgeViewHolder(view);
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
    public T getSelectedItem(){
        // Returns null when the list is null or selectedPosition is at or past its end; with 4
        // items, 4 gives null.
        return items != null && items.size() > selectedPosition ? (T)items.get(selectedPosition).getData() : null;
    }

    //设置当前选中position
    public void setSelectedPosition(int position){
        int oldPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldPosition);
        // Both the old and the new cell are rebound, so the border and title colour move together.
        notifyItemChanged(selectedPosition);
    }

    //设置当前选中的监听
    public void setSelectListener(OnItemSelectedListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    //动画选中
    public void selectItem(int position, boolean click){
        // position must be a valid index, because items.get is called with it unchecked when a
        // listener is set. The scroll happens even with no listener.
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        if(selectListener != null){
            setSelectedPosition(position);
            T data = (T) items.get(position).getData();
            selectListener.onItemSelected(position, data);
            // bind passes true for taps; callers that select in code can pass false to skip the
            // analytics event.
            if(click){
                Analytics analytics = Analytics.create(getEventName());
                analytics.put("years", data.title);
                analytics.send();
            }
        }
    }

    /**
     * 获取埋点事件
     */
    protected abstract String getEventName();

    /**
     * Declares its own T, separate from the adapter's; bind casts item data to it and reads only
     * AgeItem fields.
     */
    class AgeViewHolder<T extends AgeItem> extends RecyclerView.ViewHolder{
        @BindView(R.id.mImgIv)
        ImageView mImgIv;
        @BindView(R.id.mTagIv)
        ImageView mTagIv;
        @BindView(R.id.mBorderView)
        View mBorderView;
        @BindView(R.id.mTitleTv)
        TextView mTitleTv;

        public AgeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position){
            T data = (T)items.get(position).getData();
            mTitleTv.setText(data.title);
            mImgIv.setImageResource(data.imageRes);
            // GONE rather than INVISIBLE, so a cell without a tag takes no space for it.
            mTagIv.setVisibility(data.hasTag ? View.VISIBLE : View.GONE);
            // The tag lets the listener read the index at tap time, and the listener is replaced
            // on every bind.
            itemView.setTag(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    selectItem(index, true);
                }
            });
            boolean selected = selectedPosition == position;
            mBorderView.setBackgroundResource(selected ? R.drawable.icon_adapter_bg_selected : R.drawable.icon_adapter_bg_default);
            // The selected title's text gets a fixed ARGB colour; all others get gray_99.
            mTitleTv.setTextColor(selected ? 0xFFFF791A : ContextCompat.getColor(context, R.color.gray_99));
        }
    }
}
