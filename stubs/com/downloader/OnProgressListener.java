// Stand-in for PRDownloader (com.mindorks.android:prdownloader, JCenter/JitPack only): OnProgressListener.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
