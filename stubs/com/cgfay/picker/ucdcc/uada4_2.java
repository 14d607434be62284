/* Stand-in for CainCamera's picker callback (not the real library; called names kept): told of the picked media or of a cancel. */
package com.cgfay.picker.ucdcc;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cgfay.picker.model.MediaData;

import java.util.List;

public interface uada4_2 {
    /** The media the user picked. */
    void 궤(@NonNull Context context, @NonNull List<MediaData> result);

    /** The user left the picker without picking. */
    void 궤();
}
