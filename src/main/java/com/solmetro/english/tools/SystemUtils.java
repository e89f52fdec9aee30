/*
 * Hands a downloaded APK to the system installer as a content URI rather than a file path.
 */
package com.solmetro.english.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class SystemUtils {

    /**
     * Opens the package installer for the file, shared through the app's FileProvider.
     */
    public static void installAPK(Context context, File file) {
        // The authority must equal a provider declared for packageName plus ".fileprovider", and
        // the file must lie under its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows a
        // non-activity context to start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
