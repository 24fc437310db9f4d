// Stand-in for PRDownloader (com.mindorks.android:prdownloader, JCenter/JitPack only): Progress, bytes written so far and
// the length the server announced (-1 when it did not).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
