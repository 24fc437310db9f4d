/*
 * Holds one Apollo ObjectType for the GraphQL type named "Badge", built once when the class loads.
 * The static getBadge and the companion's getType both return that same instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeType {
  public static final BadgeTypeCompanion Companion = new BadgeTypeCompanion(null);

  private static final ObjectType badge = new ObjectType.Builder("Badge").build();

  public static final ObjectType getBadge() {
    return badge;
  }

  public static final class BadgeTypeCompanion {
    private BadgeTypeCompanion() {
    }

    public BadgeTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return badge;
    }
  }
}
