/*
 * Fetches URLs with HTTP GET, starting a new background thread for each call. download streams the
 * body into a file and posts success or failure to the main thread through a shared Handler. ping
 * only opens a connection and logs the response code, reporting nothing to the caller. Both skip
 * an empty or null URL with a warning.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class UrlDownloader {
    interface DownloadCallback {
        void onSuccess();
        void onFailure(Throwable err);
    }

    /**
     * Bound to the main Looper, so DownloadCallback methods run on the UI thread whichever worker
     * thread finished.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String logTag = UrlDownloader.class.getName();

    // Streams the response body into the given file and reports the result on the main thread.
    public static void download(final String url, final File dist, final DownloadCallback callback) {
        // For an empty or null url no thread starts and the callback is never invoked.
        if (!TextUtils.isEmpty(url)) {
            new Thread() {
                private void notifySuccess() {
                    callback.onSuccess();
                }
                private void notifyFailure(Exception error) {
                    callback.onFailure(error);
                }

                public void run() {
                    HttpURLConnection urlConnection = null;
                    try {
                        Logger.verbose2(logTag, "connection to URL:"+url);
                        URL u = new URL(url);
                        // setFollowRedirects is a static HttpURLConnection setting, so it affects
                        // every connection the process opens afterwards, not only this one.
                        HttpURLConnection.setFollowRedirects(true);
                        // The connection is wrapped for Firebase Performance monitoring before
                        // use, and the double cast narrows it back to HttpURLConnection.
                        urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                        urlConnection.setRequestMethod("GET");
                        FileOutputStream fos = new FileOutputStream(dist);
                        InputStream is = urlConnection.getInputStream();
                        byte[] dataBuffer = new byte[1024];
                        int readBytes;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream, so a
                        // 3000-byte body is written as 1024, 1024 and 952 bytes.
                        while ((readBytes = is.read(dataBuffer)) > 0) {
                            fos.write(dataBuffer, 0, readBytes);
                        }
                        fos.close();

                        // The response code is read only for logging and does not decide success.
                        // An error status of 400 or above instead surfaces as an IOException from
                        // getInputStream.
                        int responseCode = urlConnection.getResponseCode();
                        Logger.verbose2(logTag, "response code:"+ responseCode + ", for URL:"+url);

                        urlConnection.getInputStream().close();
                        mainHandler.post(() -> notifySuccess());
                    } catch (Exception e) {
                        Logger.warning2(logTag, url +": "+ e.getMessage()+":"+e.toString());
                        mainHandler.post(() -> notifyFailure(e));
                    } finally {
                        // Disconnect runs on both paths, but only once openConnection has assigned
                        // the connection.
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                }
            }.start();
        } else {
            Logger.warning2(logTag, "url is null or empty");
        }
    }

    /**
     * Fire-and-forget request: the response code is only logged, and failures are dropped after a
     * warning.
     */
    public static void ping(final String url) {
        if (!TextUtils.isEmpty(url)) {
            new Thread() {
                public void run() {
                    HttpURLConnection urlConnection = null;
                    try {
                        Logger.verbose2(logTag, "connection to URL:"+url);
                        URL u = new URL(url);
                        HttpURLConnection.setFollowRedirects(true);
                        urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                        // A 5000 ms connect timeout keeps the probe short, and the Connection:
                        // close header asks that the connection not be kept alive.
                        urlConnection.setConnectTimeout(5000);
                        urlConnection.setRequestProperty("Connection", "close");
                        urlConnection.setRequestMethod("GET");
                        urlConnection.connect();

                        int responseCode = urlConnection.getResponseCode();
                        Logger.verbose2(logTag, "response code:"+ responseCode + ", for URL:"+url);

                        urlConnection.getInputStream().close();
                        urlConnection.getOutputStream().close();
                    } catch (Exception e) {
                        Logger.warning2(logTag, url +": "+ e.getMessage()+":"+e.toString());
                    } finally {
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                }
            }.start();
        } else {
            Logger.warning2(logTag, "url is null or empty");
        }
    }
}
