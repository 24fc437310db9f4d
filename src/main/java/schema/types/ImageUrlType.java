/*
 * Holds one Apollo CustomScalarType that maps the GraphQL scalar "JSON" to kotlin.Any, so its
 * values carry no fixed Kotlin type. getJson and the companion's getType return the same instance
 * built when the class loads.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageUrlType {
  public static final JsonTypeCompanion Companion = new JsonTypeCompanion(null);

  private static final CustomScalarType json = new CustomScalarType("JSON", "kotlin.Any");

  public static final CustomScalarType getJson() {
    return json;
  }

  public static final class JsonTypeCompanion {
    private JsonTypeCompanion() {
    }

    public JsonTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return json;
    }
  }
}
