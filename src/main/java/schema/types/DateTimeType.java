package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class DateTimeType {
  public static final DateTimeTypeCompanion Companion = new DateTimeTypeCompanion(null);

  private static final u_2 dateTime = new u_2("DateTime", "kotlin.String");

  public static final u_2 getDateTime() {
    return dateTime;
  }

  public static final class DateTimeTypeCompanion {
    private DateTimeTypeCompanion() {
    }

    public DateTimeTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getDateTime() {
      return dateTime;
    }
  }
}
