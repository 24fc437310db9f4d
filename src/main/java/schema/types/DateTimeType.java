/*
 * Holds one Apollo CustomScalarType that maps the GraphQL scalar "DateTime" to kotlin.String, so
 * its values are typed as strings rather than date objects. getDateTime and the companion's
 * getType return the same instance built when the class loads.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateTimeType {
  public static final DateTimeTypeCompanion Companion = new DateTimeTypeCompanion(null);

  private static final CustomScalarType dateTime = new CustomScalarType("DateTime", "kotlin.String");

  public static final CustomScalarType getDateTime() {
    return dateTime;
  }

  public static final class DateTimeTypeCompanion {
    private DateTimeTypeCompanion() {
    }

    public DateTimeTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return dateTime;
    }
  }
}
