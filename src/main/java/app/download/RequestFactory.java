package app.download;

import app.request.RequestBuilder;

public class RequestFactory {
   /**
    * Static-only holder. The private constructor prevents instances.
    */
   private RequestFactory() {
   }

   public static RequestBuilder create(String tag, String uri, String filename) {
      return new RequestBuilder(tag, uri, filename);
   }
}
