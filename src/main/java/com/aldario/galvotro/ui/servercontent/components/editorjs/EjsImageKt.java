/*
 * Draws one remote image. It first collects changed flags for url, description and modifier so a
 * call with unchanged arguments can be skipped. Otherwise it strips double quotes from the URL and
 * hands it, with the description and modifier, to an asynchronously loaded image. That image uses
 * a shared loading indicator and placeholder and fills the height. A restart lambda reruns the
 * function with the same arguments.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.text.Regex;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EjsImageKt {
   public static final void EjsImage(String url, String description, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(description, "description");
      Composer composer = $composer.startRestartGroup(1664541228);
      // dirty holds one 3-bit slot per parameter above bit 0: url at 2 and 4, description at 16
      // and 32, modifier at 128 and 256.
      int dirty = $changed;
      int urlDefault = $default & 1;
      if (urlDefault != 0) {
         dirty = $changed | 6;
      } else if ((dirty & 14) == 0) {
         // The composer compares url with its last recorded value: 4 marks it changed, 2 marks it
         // the same.
         dirty |= composer.changed(url) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= composer.changed(description) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier is flagged as static. Its Modifier.Companion value is only
         // substituted below, when the body actually runs.
         dirty |= 384;
         resolvedModifier = modifier;
      } else if (($changed & 896) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      // Worked case: with url, description and modifier all unchanged, the slots hold 2, 16 and
      // 128, which sum to 146. If the composer is also skipping, the previously drawn image is
      // kept as is.
      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1664541228, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.EjsImage (ImageBlock.kt:16)");
         }

         // strip double quotes that may wrap the URL
         Regex quotes = new Regex("[\"]");
         // Every double-quote character is removed, wherever it appears. For example,
         // "\"pic.png\"" becomes pic.png.
         String cleanUrl = quotes.replace(url, "");
         // FillHeight scales the image until its height fills the bounds, keeping the aspect
         // ratio.
         ContentScale contentScale = ContentScale.Companion.getFillHeight();
         // The changed flags are left unknown, so the image compares its arguments itself.
         ComposeCalls.subcomposeAsyncImage(cleanUrl, description, resolvedModifier, ImageBlockSingletons.INSTANCE.getLoadingIndicator(), ImageBlockSingletons.INSTANCE.getPlaceholderImage(), contentScale, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endScope = composer.endRestartGroup();
      if (endScope != null) {
         // The modifier is captured after resolution, so a restart passes Modifier.Companion when
         // the caller used the default.
         final Modifier restartModifier = resolvedModifier;
         final class RestartGroup extends Lambda implements Function2 {
            final int $$changed;
            final int $$default;
            final String $description;
            final Modifier $modifier;
            final String $url;

            RestartGroup(String url, String description, Modifier modifier, int changed, int defaults) {
               super(2);
               this.$url = url;
               this.$description = description;
               this.$modifier = modifier;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(Composer it, int force) {
               EjsImageKt.EjsImage(this.$url, this.$description, this.$modifier, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         endScope.updateScope(new RestartGroup(url, description, restartModifier, $changed, $default));
      }
   }
}
