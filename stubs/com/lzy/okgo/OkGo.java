/*
 * Each execute call starts a new thread of its own, and every read of up to 4096 bytes posts a
 * separate progress report; all these reports reach the main looper before the success post.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the OkGo HTTP library, which Maven Central does not serve: only what UpdateService
 * calls. get(url).execute(callback) downloads the URL for real with java.net on a background
 * thread into the callback's file, and hands progress, success or error to the callback on the
 * main thread. An error status (400 and up) or a failed request ends in onError.
 */
public class OkGo {
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkGo(String url) {
        this.url = url;
    }

    public static OkGo get(String url) {
        return new OkGo(url);
    }

    public void execute(final FileCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(callback);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<>(file));
                        }
                    });
                } catch (IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new Response<File>(null));
                        }
                    });
                }
            }
        }).start();
    }

    private File download(final FileCallback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            File file = callback.getFile();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                long current = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    final Progress progress = new Progress();
                    progress.currentSize = current;
                    progress.totalSize = total;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.downloadProgress(progress);
                        }
                    });
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
