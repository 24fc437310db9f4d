package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class Slide2 {
  public static final SlideTypeCompanion Companion = new SlideTypeCompanion(null);

  private static final g0_2 slide = new g0_2.a_2("Slide").a();

  public static final g0_2 getSlide() {
    return slide;
  }

  public static final class SlideTypeCompanion {
    private SlideTypeCompanion() {
    }

    public SlideTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getSlide() {
      return slide;
    }
  }
}
