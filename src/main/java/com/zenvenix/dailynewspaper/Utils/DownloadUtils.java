package com.zenvenix.dailynewspaper.Utils;

import android.util.Log;

import com.zenvenix.dailynewspaper.AppContainer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtils {

    private static final String TAG = DownloadUtils.class.getSimpleName();

    public interface FileSizeCallback {
        void onFileSize(long size);
    }

    /**
     * Asks the server for the file's size with a HEAD request on the IO thread. The callback runs
     * on the main thread with the Content-Length, or -1 when the server gives none, answers with
     * anything but 200, or cannot be reached.
     */
    public static void fetchExpectedFileSize(String url, FileSizeCallback callback) {
        AppContainer app = AppContainer.getInstance();
        app.ioThread.post(() -> {
            long size = -1;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                // A compressed transfer would report the compressed length, not the file's size.
                connection.setRequestProperty("Accept-Encoding", "identity");
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    size = connection.getContentLengthLong();
                }
            } catch (IOException e) {
                Log.e(TAG, "Unable to get the size of " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            long expectedSize = size;
            app.mainThreadHandler.post(() -> callback.onFileSize(expectedSize));
        });
    }
}
