/*
 * Mutable state of one download: paused, cancelled and ready flags plus the DownloadResult once
 * set. Each field is a plain property starting false or null, and nothing links the flags, so
 * paused and cancelled can both be true.
 */
package app.download;

public class DownloadTask {
   private boolean paused;
   private boolean cancelled;
   private DownloadResult result;
   private boolean ready;

   public DownloadResult getResult() {
      return this.result;
   }

   public boolean isReady() {
      return this.ready;
   }

   public boolean isPaused() {
      return this.paused;
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

   public void setResult(DownloadResult result) {
      this.result = result;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }
}
