/*
 * Wraps Compose content in a MaterialTheme built from the app's palettes, default typography and
 * shapes. ComposeAppTheme follows the Compose compiler's calling convention: changed carries the
 * caller's per-parameter change bits, and defaults marks the parameters left at their default. The
 * method also registers a restart lambda so Compose can re-run it with the resolved arguments, and
 * a defaulted darkTheme is read from the system setting during the defaults phase.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ComposeBuilders;

public final class AppTheme {
    /**
     * Only the first three colours (primary, primary variant, secondary) are given; every other
     * color uses its default.
     */
    private static final Colors lightColors =
            ComposeBuilders.darkColors(AppColors.getPrimaryColor(),
                    AppColors.getBackgroundColor(),
                    AppColors.getSurfaceColor());
    private static final Colors darkColors =
            ComposeBuilders.lightColors(AppColors.getSecondaryColor(),
                    AppColors.getBackgroundColor(),
                    AppColors.getSurfaceColor());

    public static final void ComposeAppTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The same fixed key tags the trace event below, and endRestartGroup closes this group on
        // both the skip path and the compose path.
        composer = composer.startRestartGroup(-1203977078);
        // dirty flags; the original "changed" value is kept for the restart call
        int dirty = changed;
        // darkTheme owns bits 1 to 3; with no caller info, 4 marks it changed and 2 unchanged, and
        // a defaulted darkTheme counts as unchanged.
        if ((changed & 0xe) == 0) {
            dirty |= ((defaults & 1) == 0 && composer.changed(darkTheme)) ? 4 : 2;
        }
        // content owns bits 4 to 6; a defaulted content is marked 0x30, otherwise 32 means changed
        // and 16 unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when the force bit is clear and both parameters read as unchanged. For
        // example, 2|16 = 18 skips, while a changed darkTheme gives 4|16 = 20, which masks to 16
        // and recomposes.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The restart lambda passes changed with bit 0 set; if the saved defaults are still
            // valid, they are reused instead of reading the system setting again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {

                darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                dirty &= ~0xe;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1203977078, dirty, -1, "com.elrara.playground.ui.theme.AndroidappforprogrammingmamaTheme (Theme.kt:30)");
            }
            // The palette follows darkTheme. The fields' names are swapped: lightColors holds the
            // dark palette and darkColors the light one. The content's
            // change bits are shifted into the slot MaterialTheme expects.
            MaterialThemeKt.MaterialTheme(darkTheme ? lightColors : darkColors, AppTypography.getDefaultTypography(), AppShapes.getShapes(), content, composer, (dirty << 6 & 0x1c00) | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // darkTheme may be reassigned above, so the restart lambda captures this final copy, which
        // holds the resolved value rather than the caller's.
        final boolean isDark = darkTheme;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ThemeContent extends Lambda implements Function2 {
                ThemeContent() {
                    super(2);
                }

                public final void invokeContent(Composer composer2, int i) {
                    ComposeAppTheme(isDark, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invokeContent((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new ThemeContent());
        }
    }
}
