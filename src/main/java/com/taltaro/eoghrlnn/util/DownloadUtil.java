/*
 * Downloads a URL into a file on one shared background thread and reports progress, success or
 * failure on the main thread. get() returns a lazily created singleton whose single-thread
 * executor runs downloads one at a time, in the order they were submitted.
 */
package com.taltaro.eoghrlnn.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件下载：后台线程下载，回调在主线程
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) downloadUtil = new DownloadUtil();
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    /**
     * @param url      下载地址
     * @param path     保存的文件路径
     * @param fileName 文件名
     */
    public void download(String url, String path, String fileName, OnDownloadListener listener) {
        Handler handler = new Handler(Looper.getMainLooper()); // 回调在主线程
        executor.execute(() -> {
            // path is the full target file; the same File is returned on success and deleted on
            // failure.
            File file = new File(path);
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                // Any status other than 200 goes to the failure path.
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
                // Returns -1 when the server sends no length; in that case no progress is
                // reported.
                long total = conn.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len, last = -1;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is posted only when the percent changes. Example: with a
                            // total of 200000 and a first read of 8192 bytes, 819200/200000 gives
                            // 4.
                            int percent = (int) (sum * 100 / total);
                            if (percent != last) {
                                last = percent;
                                handler.post(() -> listener.onDownloading(percent));
                            }
                        }
                    }
                }
                // Posted after try-with-resources has closed the file.
                handler.post(() -> listener.onDownloadSuccess(file));
            } catch (Exception e) {
                // Any exception, including a failed mkdirs or a timeout, removes the partial file
                // before the failure is reported.
                file.delete();
                handler.post(() -> listener.onDownloadFailed(e));
            } finally {
                // Runs on both the success and failure paths to release the connection.
                if (conn != null) conn.disconnect();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
