/*
 * Holds a token string and an auth-data map, both built by parse from a "gauth|"-prefixed string
 * whose remainder MapParser turns into a map.
 */
package app.auth;

import java.io.IOException;
import java.util.Map;

public class GAuthToken {
   private final String token;
   private final Map<String, Object> authData;

   public GAuthToken(String token, Map<String, Object> authData) {
      this.token = token;
      this.authData = authData;
   }

   public static GAuthToken parse(String token) {
      // Input without the prefix yields null rather than an exception, while a null input throws
      // from startsWith.
      if (!token.startsWith("gauth|")) {
         return null;
      } else {
         token = token.substring("gauth|".length());

         try {
            Map<String, Object> map = MapParser.parse(token);
            // The casts are unchecked, so an entry of another type fails with ClassCastException
            // and an absent key becomes null. An IOException from the parser surfaces unchecked.
            token = (String)map.get("token");
            Map<String, Object> authData = (Map<String, Object>)map.get("auth");
            GAuthToken gAuthToken = new GAuthToken(token, authData);
            return gAuthToken;
         } catch (IOException e) {
            throw new RuntimeException("Failed to parse gauth token", e);
         }
      }
   }

   public Map<String, Object> getAuthData() {
      return this.authData;
   }

   public String getToken() {
      return this.token;
   }
}
