// Stand-in for PRDownloader (com.mindorks.android:prdownloader, JCenter/JitPack only): OnDownloadListener.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
