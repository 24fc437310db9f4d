// Stand-in for PRDownloader (com.mindorks.android:prdownloader, JCenter/JitPack only): PRDownloader, which downloads
// a URL into a file on a background thread and reports on the main thread.
package com.downloader;

import android.content.Context;
import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    private PRDownloader() {
    }

    /**
     * Does nothing here; PRDownloader's version sets up its request queue.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
