/*
 * Non-instantiable helper that builds a new DownloadRequestBuilder from a tag, URI and file name.
 */
package app.download;

import com.downloader.request.DownloadRequestBuilder;

public class RequestFactory {
   private RequestFactory() {
   }

   public static DownloadRequestBuilder create(String tag, String uri, String filename) {
      return new DownloadRequestBuilder(tag, uri, filename);
   }
}
