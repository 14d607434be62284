package com.lib.common.base.adapter;

/**
 * Item selection callback of the app's list adapters. Adapters call
 * {@link #onItemSelected(int, Object)}; listeners override either method (the selection is
 * passed on to {@link #onItemClick(int, Object)} unless onItemSelected is overridden).
 */
public interface OnItemSelectedListener<T> {

    default void onItemSelected(int position, T item) {
        onItemClick(position, item);
    }

    default void onItemClick(int position, T item) {
    }
}
