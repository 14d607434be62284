/*
 * Adapter whose rows all come from one layout inflated with the stored context. onBindViewHolder
 * hands each row and its item to the subclass's convert, then sets a click listener that reports
 * the row's current position and item. The list is held by reference, so changes to it show only
 * after the caller notifies the adapter.
 */
package com.lib.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one item layout. Subclasses fill each row in
 * {@link #convert(ViewHolder, Object, int)}; a click on a row reports it to the
 * {@link OnItemSelectedListener}.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mData;
    private OnItemSelectedListener<T> mListener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount() and get() never meet null.
        mData = data != null ? data : new ArrayList<T>();
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T item = mData.get(position);
        convert(holder, item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound one, since items may move
                // after binding; NO_POSITION, such as during a removal, reports nothing.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemSelected(pos, mData.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The generic return lets callers assign the view without a cast; a wrong type fails with
         * ClassCastException at the assignment, and a missing id yields null.
         */
        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
