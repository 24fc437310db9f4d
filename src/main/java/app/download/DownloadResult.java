/*
 * Mutable record of a download's outcome, filled in through setters: finished and successful
 * flags, error, response headers, status code and message. Unset fields keep Java defaults of
 * false, null or 0.
 */
package app.download;

import java.util.List;
import java.util.Map;

public class DownloadResult {
   private boolean finished;
   private Throwable error;
   private Map<String, List<String>> headers;
   private int statusCode;
   private boolean successful;
   private String message;

   public void setFinished(boolean finished) {
      this.finished = finished;
   }

   public void setError(Throwable error) {
      this.error = error;
   }

   public void setHeaders(Map<String, List<String>> headers) {
      this.headers = headers;
   }

   public void setStatusCode(int statusCode) {
      this.statusCode = statusCode;
   }

   public void setSuccessful(boolean successful) {
      this.successful = successful;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
