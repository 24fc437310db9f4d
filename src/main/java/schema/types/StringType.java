/*
 * Holds one Apollo CustomScalarType that maps the GraphQL scalar "String" to kotlin.String,
 * created once when the class loads. getStringType and the companion's getType both return that
 * same shared instance to every caller.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringType {
  public static final StringTypeCompanion Companion = new StringTypeCompanion(null);

  private static final CustomScalarType stringType = new CustomScalarType("String", "kotlin.String");

  public static final CustomScalarType getStringType() {
    return stringType;
  }

  public static final class StringTypeCompanion {
    private StringTypeCompanion() {
    }

    public StringTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return stringType;
    }
  }
}
