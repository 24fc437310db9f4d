/*
 * Callback pair: onResult receives a DownloadResult, and onCancel signals cancellation without
 * one.
 */
package app.download;

public interface ResultListener {
   void onResult(DownloadResult result);

   void onCancel();
}
