package com.tornevo.core.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the PDF at a link into the app's cache and reports the file on the main thread. */
public final class PdfFileFetcher {

    public interface Callback {
        void onFetched(String fileName, File file);

        void onFailed(Exception exception);
    }

    private PdfFileFetcher() {
    }

    public static void fetch(Context context, String url, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(context.getCacheDir(), "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                main.post(() -> callback.onFetched(file.getName(), file));
            } catch (Exception e) {
                main.post(() -> callback.onFailed(e));
            }
        }).start();
    }
}
