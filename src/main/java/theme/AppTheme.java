/*
 * Picks the dark or light colour set and wraps the given content in a Material theme with the
 * shared typography and shapes. ApplyTheme follows the Compose calling convention: it opens a
 * restart group and uses the changed and defaultMask bits to decide whether it can skip. It reads
 * darkTheme from the system setting when its default is requested, then registers a lambda so
 * recomposition reruns it with the same content and the resolved darkTheme.
 */
package theme;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppTheme {

   /**
    * Only the first three colours (primary, primary variant, secondary) are set; the others keep
    * the Material defaults.
    */
   private static final Colors darkColors = ComposeBuilders.darkColors(
           ThemeColors.getColorOnPrimary(), ThemeColors.getColorPrimary(),
           ThemeColors.getColorBackground());

   /**
    * Passes the secondary colour where the dark set passes the on-primary colour; the other two
    * arguments match.
    */
   private static final Colors lightColors = ComposeBuilders.lightColors(
           ThemeColors.getColorSecondary(), ThemeColors.getColorPrimary(),
           ThemeColors.getColorBackground());


    public static final void ApplyTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaultMask) {
      Composer startedComposer = composer.startRestartGroup(-1234616249);
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      // With no change bits for darkTheme under mask 14, the composer is asked: 4 if the value
      // changed, 2 if not. A requested default (defaultMask bit 1) always gives 2.
      if ((changed & 14) == 0) {
         dirty = changed | ((defaultMask & 1) == 0 && startedComposer.changed(darkTheme) ? 4 : 2);
      }

      if ((defaultMask & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= startedComposer.changedInstance(content) ? 32 : 16;
      }

      // Skips only when both parameters are known to be unchanged and the composer allows it:
      // darkTheme's 2 plus content's 16 gives 18, and 18 & 91 is 18.
      if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
         startedComposer.skipToGroupEnd();
      } else {
         startedComposer.startDefaults();
         // On a forced recomposition with valid defaults, the defaults group is skipped and
         // darkTheme keeps its passed value; otherwise a requested default is read from the
         // system. In both default cases, -15 clears darkTheme's bits.
         if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
            startedComposer.skipToGroupEnd();
            if ((defaultMask & 1) != 0) {
               dirty &= -15;
            }
         } else if ((defaultMask & 1) != 0) {
            darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(startedComposer, 0);
            dirty &= -15;
         }

         startedComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1234616249, dirty, -1, "com.aldario.galvotro.ui.activity.revision.compose.ui.theme.AndroidAppforElraRaTheme (Theme.kt:30)");
         }

         // Content's change bits, shifted left by 6, move from mask 112 into mask 7168, the slot
         // for MaterialTheme's fourth argument; 32 becomes 2048.
         MaterialThemeKt.MaterialTheme(darkTheme ? darkColors : lightColors, ThemeTypography.getTypography(), ThemeShapes.getShapes(), content, startedComposer, dirty << 6 & 7168 | 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         boolean capturedDarkTheme = darkTheme;

         final class ThemeContent extends Lambda implements Function2 {
            ThemeContent() {
               super(2);
            }

            public final void render(Composer nextComposer, int nextChanged) {
               // The rerun passes changed | 1, so while defaults stay valid it takes the
               // skip-defaults branch and reuses the captured darkTheme.
               AppTheme.ApplyTheme(capturedDarkTheme, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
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
