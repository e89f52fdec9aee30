/*
 * Shows a web page in a WebView under the base title bar. The URL, an optional title and a
 * hide-title flag come from the launching intent. init configures the WebView and installs a
 * client that closes the loading dialog and fills in the page title once progress reaches 100; the
 * same client routes links by scheme. A download listener saves files with Http.download into the
 * app's external downloads folder. Its callbacks post UI work to the main looper and share a
 * one-element progress array, which the progress dialog's dismiss listener reads to pick a toast.
 */
package com.solmetro.english.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.solmetro.english.R;
import com.solmetro.english.base.BaseTitleActivity;
import com.solmetro.english.http.Http;
import com.solmetro.english.http.OnDownloadListener;
import com.solmetro.english.tools.LoadDialog;
import com.solmetro.english.tools.SystemUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewActivity extends BaseTitleActivity {
    /**
     * Page-loading dialog, shown in init and dismissed in onPageFinished; the download listener
     * declares a local dialog that shadows it.
     */
    private AlertDialog dialog;

    /**
     * A non-empty title here keeps onPageFinished from replacing it with the page's own title.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Passes an empty title, so the page's document title is shown once loading finishes, if the
     * page has one.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }

    /**
     * Adds the flag init reads to hide the title bar; the other overloads leave it absent, which
     * reads as false.
     */
    public static void launch(Context context, String url, boolean hideTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("hide_title", hideTitle);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void init() {
        boolean hide_title =  getIntent().getBooleanExtra("hide_title", false);
        if (hide_title) {
            // GONE removes the bar from layout entirely, so the content takes its space.
            findViewById(R.id.title_layotu).setVisibility(View.GONE);
        }
        // Shown before loadUrl so it covers the first load; only onPageFinished dismisses it.
        dialog = LoadDialog.show(this, "加载中...");
        WebView webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // 启用DOM存储 API
        webSettings.setDomStorageEnabled(true);
        // 启用WebView 中的 Javascript
        webSettings.setJavaScriptEnabled(true);
        // 启用内容访问权限
        webSettings.setAllowContentAccess(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.addJavascriptInterface(this, "android");
        //  WebViewClient:主要是处理一些跟页面渲染、请求的回调
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog closes only when progress reports 100; a call with lower progress
                // leaves it open.
                boolean isLoadFinish = view.getProgress() == 100;
                if (isLoadFinish) {
                    // 加载完成
                    dialog.dismiss();
                    // 没有传入标题时使用网页标题
                    if (TextUtils.isEmpty(getTitleText())) {
                        // Replaces the title only when none was passed and the page supplies a
                        // non-empty one.
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            titleTv.setText(view.getTitle());
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接跳转都会走这个方法，没有协议的补上 http:，电话、应用等其他协议交给系统打开
                if (url.startsWith("http:")||url.startsWith("https:")) {
                    // Loading here and returning true keeps http and https navigation inside this
                    // WebView.
                    view.loadUrl(url);
                }else if (Uri.parse(url).getScheme() == null) {
                    view.loadUrl("http:" + url);
                }else {
                    try {
                        // Other schemes, such as tel: or mailto:, go to any activity handling
                        // ACTION_VIEW. If there is none, startActivity throws
                        // ActivityNotFoundException, a RuntimeException caught below.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (RuntimeException e) {
                        // 没有能打开的应用时交给 WebView
                        return false;
                    }
                }
                // true tells the WebView the URL was handled here, so it does not load it again.
                return true;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.d("WebViewActivity", url);
                // 记录下载进度，-1 表示下载失败
                final int[] progressHolder = new int[1];
                // Each download gets its own dialog and progress holder.
                final AlertDialog dialog = LoadDialog.show(context, "正在下载(0/100)");
                // Runs on every dismissal. Success has already set progress to 100, so nothing is
                // shown. Failure has set it to -1 and shows the error toast. Any value below 100,
                // meaning the dialog closed before the download ended, says the download goes on
                // in the background.
                dialog.setOnDismissListener(dialog1 -> {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 在主线程中更新 UI 操作
                            if (progressHolder[0] == -1) {
                                Toast.makeText(WebViewActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                            } else {
                                if (progressHolder[0] < 100) {
                                    Toast.makeText(WebViewActivity.this, "正在后台下载", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                });
                TextView text_tv = dialog.findViewById(R.id.text_tv);
                // The stamp has day granularity, so every APK downloaded on the same day gets the
                // same file name.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // 只有安装包交给安装器，其他文件按网页给出的文件名保存
                String fileName = URLUtil.guessFileName(url, contentDisposition, null);
                // Either the guessed name or the package-archive MIME type marks an APK, so a file
                // served with a generic name but the right type still reaches the installer.
                boolean isApk = fileName.endsWith(".apk") || "application/vnd.android.package-archive".equals(mimetype);
                if (isApk) {
                    fileName = String.format("huanxing_%s.apk", date);
                }
                // 保存在应用自己的目录，别的应用无法在安装前替换文件
                Http.download(url, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName, new OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 在主线程中更新 UI 操作
                                progressHolder[0] = 100;
                                text_tv.setText(String.format("正在下载(%d/100)", 100));
                                if (isApk) {
                                    // Only APKs go to the installer; other files just stay in the
                                    // downloads folder.
                                    SystemUtils.installAPK(context, file);
                                }
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.d("MainActivity", "progress:" + progress);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Stored on the main thread together with the text update, so the
                                // dismiss listener sees the last progress posted before it.
                                progressHolder[0] = progress;
                                // 在主线程中更新 UI 操作
                                text_tv.setText(String.format("正在下载(%d/100)", progress));
                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Log.d("MainActivity", "download failed", e);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 在排队的进度之后标记失败
                                progressHolder[0] = -1;
                                // 在主线程中更新 UI 操作
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });
        // Loaded last, after both listeners are installed, so the first page's onPageFinished
        // reaches the client above.
        String url = getIntent().getStringExtra("url");
        Log.d("WebViewActivity", url);
        webView.loadUrl(url);
    }
}
