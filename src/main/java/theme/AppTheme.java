package theme;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppTheme {

   /**
    * Only the first three colours are set; the mask 4088 marks the other parameters as defaults,
    * so those zero values are ignored.
    */
   private static final Colors darkColors = ColorsKt.d(
           ThemeColors.getColorOnPrimary(), ThemeColors.getColorPrimary(),
           ThemeColors.getColorBackground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);

   private static final Colors lightColors = ColorsKt.h(
           ThemeColors.getColorSecondary(), ThemeColors.getColorPrimary(),
           ThemeColors.getColorBackground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);


    /**
     * Compose theme wrapper; changed and defaultMask follow the Compose calling convention, with
     * bit 1 of defaultMask meaning darkTheme was not given.
     */
    public static final void ApplyTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaultMask) {
      Composer startedComposer = composer.j(-1234616249);
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      // The low bits of changed describe darkTheme; when they are unset, the value is compared to
      // the one from the last composition.
      if ((changed & 14) == 0) {
         dirty = changed | ((defaultMask & 1) == 0 && startedComposer.a(darkTheme) ? 4 : 2);
      }

      // If content is defaulted its bits are marked static, otherwise they record whether content
      // changed.
      if ((defaultMask & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= startedComposer.E(content) ? 32 : 16;
      }

      // When neither argument changed and the composer can skip, the whole body is skipped.
      if ((dirty & 91) == 18 && startedComposer.k()) {
         startedComposer.L();
      } else {
         startedComposer.F();
         if ((changed & 1) != 0 && !startedComposer.N()) {
            startedComposer.L();
            if ((defaultMask & 1) != 0) {
               dirty &= -15;
            }
         } else if ((defaultMask & 1) != 0) {
            // If darkTheme was not given, a value is read from the composer and its dirty bits are
            // cleared.
            darkTheme = androidx.compose.foundation.w_2.a(startedComposer, 0);
            dirty &= -15;
         }

         startedComposer.w();
         if (ComposerKt.I()) {
            ComposerKt.U(-1234616249, dirty, -1, "com.aldario.galvotro.ui.activity.revision.compose.ui.theme.AndroidAppforElraRaTheme (Theme.kt:30)");
         }

         // Dark or light colours are picked here; dirty is shifted so the content bits land where
         // MaterialTheme expects them.
         MaterialThemeKt.MaterialTheme(darkTheme ? darkColors : lightColors, ThemeTypography.getTypography(), ThemeShapes.getShapes(), content, startedComposer, dirty << 6 & 7168 | 432, 0);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // Registers a lambda for recomposition that calls ApplyTheme again with the captured
      // argument and the same masks.
      ScopeUpdateScope scope = startedComposer.m();
      if (scope != null) {
         boolean capturedDarkTheme = darkTheme;

         final class ThemeContent extends Lambda implements Function2 {
            ThemeContent() {
               super(2);
            }

            public final void render(Composer nextComposer, int nextChanged) {
               AppTheme.ApplyTheme(capturedDarkTheme, content, nextComposer, c2_2.a(changed | 1), defaultMask);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               render((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ThemeContent());
      }
   }
}
