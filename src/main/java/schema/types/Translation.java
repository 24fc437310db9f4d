package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class Translation {
  public static final TranslationTypeCompanion Companion = new TranslationTypeCompanion(null);

  private static final g0_2 translation = new g0_2.a_2("Translation").a();

  public static final g0_2 getTranslation() {
    return translation;
  }

  public static final class TranslationTypeCompanion {
    private TranslationTypeCompanion() {
    }

    public TranslationTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getTranslation() {
      return translation;
    }
  }
}
