/* Stand-in for CainCamera's picker callback (not the real library): told of the picked media or of a cancel. */
package com.cgfay.picker.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cgfay.picker.model.MediaData;

import java.util.List;

public interface OnMediaPickListener {
    /** The media the user picked. */
    void onMediaPicked(@NonNull Context context, @NonNull List<MediaData> result);

    /** The user left the picker without picking. */
    void onCancel();
}
