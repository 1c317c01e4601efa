// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Replacement for RxVolley's POST (RxVolley is not served by any registry): sends the form fields
 * from a background thread and calls back on the main thread.
 */
public class RxVolley {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(final String url, final HttpParams params, final HttpCallback callback) {
        callback.onPreStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = conn.getOutputStream();
                    out.write(params.getUrlParams().toString().getBytes("UTF-8"));
                    out.close();
                    code = conn.getResponseCode();
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[4096];
                    for (int n; in != null && (n = in.read(b)) > 0; ) {
                        buf.write(b, 0, n);
                    }
                    body = buf.toString("UTF-8");
                } catch (Exception e) {
                    body = String.valueOf(e.getMessage());
                }
                final int status = code;
                final String result = body;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 200 counts as success in this stub, so any other 2xx status
                        // such as 201 or 204 goes to onFailure; Volley, on which RxVolley builds,
                        // treats every 2xx status as success.
                        if (status == HttpURLConnection.HTTP_OK) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(status, result);
                        }
                        callback.onFinish();
                    }
                });
            }
        }).start();
    }
}
