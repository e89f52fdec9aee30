/*
 * Each test runs a fresh loopback HTTP server and opens WebViewActivity from the launcher screen
 * through its static launch overloads. The tests reach the WebView's download listener and
 * WebViewClient through Robolectric shadows and call them as the WebView would. A full download
 * must leave the exact bytes in the app's own downloads folder and start an installer through a
 * content URI. A missing or cut-short file must show a failure toast and start nothing.
 */
package com.solmetro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solmetro.english.ui.WebViewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** The web page screen and its download, against an HTTP server on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * Ten characters repeated 10,000 times gives a 100,000-byte body, which is big enough to
     * arrive in more than one read.
     */
    private static final byte[] APK = "apk bytes ".repeat(10_000).getBytes();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base below, so parallel
        // runs don't clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        // This path declares the full 100,000 bytes but writes only 50,000 before closing, so the
        // client sees a body shorter than its length header.
        server.createContext("/cut.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK, 0, APK.length / 2);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private WebViewActivity open(String title) throws Exception {
        Activity main = Screens.launch();
        WebViewActivity.launch(main, title, base + "/");
        return Screens.next(main, WebViewActivity.class);
    }

    /** Starts a download from the page and waits until its dialog is dismissed. */
    private AlertDialog download(WebViewActivity web, String url) throws Exception {
        WebView webView = web.findViewById(R.id.web_view);
        // Calls the registered listener directly with an empty user agent and content disposition
        // and a length of 0, so only the URL and the MIME type carry real values.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", "application/vnd.android.package-archive", 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // This polls for up to 500 × 10 ms, about 5 s. Sleeping lets work on other threads go
        // ahead, and idling the main looper runs what they post to it, such as the dismiss.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void downloadWritesFileAndOpensInstaller() throws Exception {
        WebViewActivity web = open("下载");
        assertEquals("下载", web.titleTv.getText().toString());
        AlertDialog dialog = download(web, base + "/app.apk");
        // A dismissed dialog keeps its last text, so this reads the final progress, 100 of 100.
        assertEquals("正在下载(100/100)", ((TextView) dialog.findViewById(R.id.text_tv)).getText().toString());
        Intent install = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        String name = install.getData().getLastPathSegment();
        // The file named by the intent URI's last segment must hold exactly the served bytes in
        // the app-specific downloads folder, and it must not be at the root of external storage.
        assertArrayEquals(APK, Files.readAllBytes(new File(web.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).toPath()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), name).exists());
        assertEquals("content", install.getData().getScheme());
    }

    /**
     * Paths other than the two served ones get a 404 from the server, so /missing.apk fails at the
     * response, while /cut.apk fails partway through the body.
     */
    @Test
    public void missingFileSaysDownloadFailed() throws Exception {
        WebViewActivity web = open("下载");
        download(web, base + "/missing.apk");
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts means the second check can't pass on the first failure's toast.
        ShadowToast.reset();
        download(web, base + "/cut.apk");
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void titleFormsAndLinks() throws Exception {
        Activity main = Screens.launch();
        WebViewActivity.launch(main, base + "/");
        WebViewActivity web = Screens.next(main, WebViewActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        // Robolectric's WebView loads no page, so this subclass reports a finished page with
        // progress 100 and a title, and it is handed to onPageFinished in place of the real view.
        WebView finished = new WebView(web) {
            @Override
            public int getProgress() {
                return 100;
            }

            @Override
            public String getTitle() {
                return "Page title";
            }
        };
        shadowOf(webView).getWebViewClient().onPageFinished(finished, base + "/");
        assertEquals("Page title", web.titleTv.getText().toString());
        assertFalse(loading.isShowing());
        // A protocol-relative link must be loaded with http added in front.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "//example.org/a");
        assertEquals("http://example.org/a", shadowOf(webView).getLastLoadedUrl());

        // The three-argument launch with true must hide the title bar and still load the URL.
        WebViewActivity.launch(main, base + "/", true);
        web = Screens.next(main, WebViewActivity.class);
        assertEquals(View.GONE, web.findViewById(R.id.title_layotu).getVisibility());
        assertEquals(base + "/", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
