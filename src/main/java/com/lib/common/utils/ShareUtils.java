/*
 * Builds an ACTION_SEND intent for one file and starts a chooser for it. The intent carries a
 * content Uri from FileProvider, or a file Uri if that fails. Its MIME type is an image or generic
 * type chosen by extension, and it grants read permission.
 */
package com.lib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a file through the system chooser (ACTION_SEND). The file is offered through the
 * FileProvider "<package>.fileprovider" when the app declares it.
 */
public class ShareUtils {

    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // getUriForFile throws IllegalArgumentException when no provider path covers the file,
            // and the plain file Uri is used then.
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String name = file.getName().toLowerCase();
        intent.setType(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task,
            // otherwise startActivity throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
