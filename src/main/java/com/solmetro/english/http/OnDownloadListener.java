/*
 * Callbacks from Http.download. Http makes every one of these calls on its worker thread, so UI
 * work must be posted to the main thread.
 */
package com.solmetro.english.http;

import java.io.File;

public interface OnDownloadListener {

    void onDownloadSuccess(File file);

    /**
     * @param progress percent done, 0 to 100
     */
    void onDownloading(int progress);

    void onDownloadFailed(Exception e);
}
