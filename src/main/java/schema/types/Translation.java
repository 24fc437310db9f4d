/*
 * Holds one Apollo ObjectType for the GraphQL type named "Translation", built once when the class
 * loads. The static getTranslation and the companion's getType both return that same shared
 * instance to callers.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Translation {
  public static final TranslationTypeCompanion Companion = new TranslationTypeCompanion(null);

  private static final ObjectType translation = new ObjectType.Builder("Translation").build();

  public static final ObjectType getTranslation() {
    return translation;
  }

  public static final class TranslationTypeCompanion {
    private TranslationTypeCompanion() {
    }

    public TranslationTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return translation;
    }
  }
}
