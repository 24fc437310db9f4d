/*
 * Holds one Apollo ObjectType for the GraphQL type named "Slide", built once when the class loads.
 * The static getSlide and the companion's getType both return that same instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Slide2 {
  public static final SlideTypeCompanion Companion = new SlideTypeCompanion(null);

  private static final ObjectType slide = new ObjectType.Builder("Slide").build();

  public static final ObjectType getSlide() {
    return slide;
  }

  public static final class SlideTypeCompanion {
    private SlideTypeCompanion() {
    }

    public SlideTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return slide;
    }
  }
}
