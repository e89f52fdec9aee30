/*
 * Streams a URL into a file on a new thread and reports progress, success or failure to an
 * OnDownloadListener. A non-200 status, a read error or a body shorter than the declared length
 * all go to onDownloadFailed. Progress is reported only when the whole-number percent changes. The
 * value 100 is held back until the byte count is verified, so a listener sees 100 directly before
 * onDownloadSuccess.
 */
package com.solmetro.english.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Http {

    /**
     * Fetches url into dir/fileName on a background thread. The listener is called on that thread.
     */
    public static void download(String url, String dir, String fileName, OnDownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    // Redirects and error pages would otherwise be written to the file as if they
                    // were the payload.
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    // The result is -1 when the server sends no length, and progress then stays at
                    // 0 until the final 100.
                    long total = connection.getContentLengthLong();
                    File file = new File(dir, fileName);
                    file.getParentFile().mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        // Starting below 0 makes the first chunk report even when it is still 0
                        // percent.
                        int last = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Example: total 20000 and done 8192 give 819200 / 20000 = 40. The
                            // multiplication is done in long, so large files do not overflow.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // 100 is skipped here so it is never sent for a body that the length
                            // check below then rejects.
                            if (progress != last && progress < 100) {
                                listener.onDownloading(progress);
                                last = progress;
                            }
                        }
                        // A dropped connection ends read with -1 just like a full body, so only
                        // this comparison catches truncation.
                        if (total > 0 && done != total) {
                            throw new IOException("Incomplete download: " + done + " of " + total + " bytes");
                        }
                    }
                    listener.onDownloading(100);
                    listener.onDownloadSuccess(file);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any exception thrown inside the block ends here, including one thrown by the
                // listener's own progress or success calls.
                listener.onDownloadFailed(e);
            }
        }).start();
    }
}
