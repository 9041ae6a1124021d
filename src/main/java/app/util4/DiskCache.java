/*
 * Keeps downloaded URL content as files in the app cache directory, each named by the URL's
 * hashCode. getFile and exists look a file up, and download creates the empty file, then hands it
 * to UrlDownloader and relays the result to the caller's Callback.
 */
package app.util4;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DiskCache {

    static String logTag = "a";

    public interface Callback {
        void onSuccess();
        void onFailure(Throwable err);
    }

    public static File getFile(Context context, String url) {
        // A missing file yields null rather than a File, which is what exists tests. Distinct URLs
        // with equal hash codes resolve to the same file.
        File file = new File(context.getCacheDir(),String.valueOf(url.hashCode()));
        if (!file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    public static boolean exists(Context context, String url) {
        return getFile(context, url) != null;
    }

    // Downloads the url into the cache only when no cached file exists yet.
    public static void download(final Context context, final String url, final Callback callback) {
        final File file = new File(context.getCacheDir(), String.valueOf(url.hashCode()));
        final UrlDownloader.DownloadCallback cb = new UrlDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {
                Log.d(logTag, "Cache Request success");
                 callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable err) {
                Log.d(logTag, "Cache Request failed", err);
                // Deleting the partial or empty file on failure keeps exists from reporting a
                // cache hit for a download that did not finish.
                if (file.exists()) {
                    file.delete();
                }
                callback.onFailure(err);
            }
        };
        if (!file.exists()) {
            try {
                // Creating the file before the download starts means a second call for the same
                // url sees the file and skips downloading.
                file.createNewFile();
                UrlDownloader.download(url, file,cb);
            } catch (IOException e) {
                e.printStackTrace();
                callback.onFailure(e);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
