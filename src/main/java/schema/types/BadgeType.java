package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class BadgeType {
  public static final BadgeTypeCompanion Companion = new BadgeTypeCompanion(null);

  private static final g0_2 badge = new g0_2.a_2("Badge").a();

  public static final g0_2 getBadge() {
    return badge;
  }

  public static final class BadgeTypeCompanion {
    private BadgeTypeCompanion() {
    }

    public BadgeTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getBadge() {
      return badge;
    }
  }
}
