package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class ImageUrlType {
  public static final JsonTypeCompanion Companion = new JsonTypeCompanion(null);

  private static final u_2 json = new u_2("JSON", "kotlin.Any");

  public static final u_2 getJson() {
    return json;
  }

  public static final class JsonTypeCompanion {
    private JsonTypeCompanion() {
    }

    public JsonTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getJson() {
      return json;
    }
  }
}
