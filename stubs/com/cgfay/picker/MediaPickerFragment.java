/* Stand-in for CainCamera's media picker screen (not the real library): lists the device's MediaStore
 * images (and videos, unless images only), newest first; a tap picks one, a cancel reports none. */
package com.cgfay.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.cgfay.picker.callback.OnMediaPickListener;
import com.cgfay.picker.model.MediaData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaPickerFragment extends DialogFragment {
    public static final String TAG = "media_picker";
    boolean imageOnly;
    OnMediaPickListener callback;
    private final List<String> paths = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        paths.clear();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!imageOnly) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle("Pick a photo");
        if (names.length == 0) {
            builder.setMessage("No photos on this device");
        } else {
            // This stub shows only the file names in a plain dialog list, where CainCamera's
            // picker shows the media as a grid of thumbnails.
            builder.setItems(names, (dialog, which) -> pick(paths.get(which)));
        }
        return builder.create();
    }

    private void query(Uri uri) {
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(dataIndex));
            }
        }
    }

    private void pick(String path) {
        OnMediaPickListener listener = callback;
        android.content.Context context = requireContext();
        callback = null;
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onMediaPicked(context, Collections.singletonList(new MediaData(path)));
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
            callback = null;
        }
    }
}
