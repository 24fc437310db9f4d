/*
 * Embeds a platform SeekBar in a composable, using the rocket_new and custom_seekbar drawables and
 * showing the given max and progress. Omitted arguments are flagged in defaults and filled with
 * Modifier.Companion, 1 and 0. A factory that builds the view and an update lambda that re-applies
 * max and progress are each remembered and rebuilt when max or progress changes. Both are then
 * handed to AndroidView.
 */
package com.aldario.galvotro.ui.servercontent.components;

import android.content.Context;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class CustomSeekBarKt {
   public static final void customerSeekBar(Modifier modifier, int max, int progress, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(-1320641302);
      // Bits 1, 2 and 4 of defaults mark modifier, max and progress as omitted. An omitted
      // parameter is recorded as 6, 48 or 384 in dirty, which counts as unchanged in the skip
      // test.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // composer.changed is asked only when the caller left this parameter's bits empty; an
         // unchanged modifier adds 2 and a changed one adds 4.
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int maxDefault = defaults & 2;
      if (maxDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(max) ? 32 : 16;
      }

      int progressDefault = defaults & 4;
      if (progressDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(progress) ? 256 : 128;
      }

      // Skip when nothing relevant changed and the composer allows skipping
      if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
         // Reached when, for example, dirty holds 2, 16 and 128 (all unchanged), since 146 is
         // their sum. A changed modifier gives 4 instead of 2, and the masked value 144 does not
         // match.
         restartComposer.skipToGroupEnd();
      } else {
         // Defaults are substituted only on this branch, after the skip test, so the values used
         // below always include them.
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (maxDefault != 0) {
            max = 1;
         }

         if (progressDefault != 0) {
            progress = 0;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1320641302, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.CustomerSeekBar (CustomSeekBar.kt:10)");
         }

         Integer maxKey = max;
         Integer progressKey = progress;
         restartComposer.startReplaceableGroup(511388516);
         // Bitwise | keeps both changed calls running, so both keys are checked and stored on
         // every pass. Composer.Companion.getEmpty marks a slot with nothing remembered yet.
         boolean invalid = restartComposer.changed(maxKey) | restartComposer.changed(progressKey);
         Object cachedFactory = restartComposer.rememberedValue();
         if (invalid || cachedFactory == Composer.Companion.getEmpty()) {
            int maxValue = max;
            int progressValue = progress;
            final class SeekBarFactory extends Lambda<SeekBar> implements Function1<Context, SeekBar> {
               SeekBarFactory() {
                  super(1);
               }

               @Override
               public final SeekBar invoke(Context context) {
                  Intrinsics.checkNotNullParameter(context, "context");
                  SeekBar bar = new SeekBar(context);
                  bar.setSplitTrack(false);
                  bar.setThumb(AppCompatResources.getDrawable(context, com.aldario.galvotro.R.drawable.rocket_new));
                  bar.setProgressDrawable(AppCompatResources.getDrawable(context, com.aldario.galvotro.R.drawable.custom_seekbar));
                  bar.setMax(maxValue);
                  bar.setProgress(progressValue);
                  return bar;
               }
            }
            cachedFactory = new SeekBarFactory();
            restartComposer.updateRememberedValue(cachedFactory);
         }

         restartComposer.endReplaceableGroup();
         Function1 factory = (Function1)cachedFactory;
         Integer updateMaxKey = max;
         Integer updateProgressKey = progress;
         // A second remembered slot under the same keys, so the update lambda is replaced whenever
         // the factory is.
         restartComposer.startReplaceableGroup(511388516);
         boolean updateInvalid = restartComposer.changed(updateMaxKey) | restartComposer.changed(updateProgressKey);
         Object cachedUpdate = restartComposer.rememberedValue();
         if (updateInvalid || cachedUpdate == Composer.Companion.getEmpty()) {
            int maxValue = max;
            int progressValue = progress;
            final class SeekBarUpdater extends Lambda implements Function1 {
               SeekBarUpdater() {
                  super(1);
               }

               public final void applyProgress(SeekBar it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // Max is set before progress because a SeekBar clamps progress to its current
                  // max. Going from max 5 to max 10 with progress 8, setting progress first would
                  // keep it at 5.
                  it.setMax(maxValue);
                  it.setProgress(progressValue);
               }

               @Override
               public Object invoke(Object p1) {
                  this.applyProgress((SeekBar)p1);
                  return Unit.INSTANCE;
               }
            }
            cachedUpdate = new SeekBarUpdater();
            restartComposer.updateRememberedValue(cachedUpdate);
         }

         restartComposer.endReplaceableGroup();
         // dirty << 3 & 112 moves the modifier's flag bits (mask 14) into AndroidView's
         // second-parameter slot, since 14 << 3 is 112; the trailing 0 passes no defaults.
         AndroidView_androidKt.AndroidView(factory, modifier, (Function1)cachedUpdate, restartComposer, dirty << 3 & 112, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The resolved values are captured for the restart lambda, which also passes the original
      // defaults so omitted parameters are resolved again.
      Modifier finalModifier = modifier;
      int finalMax = max;
      int finalProgress = progress;
      // If the scope can restart, it re-invokes this function with the resolved values and the
      // original defaults; RecomposeScopeImplKt.updateChangedFlags(changed | 1) forces a fresh evaluation.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(Composer recomposer, int force) {
               CustomSeekBarKt.customerSeekBar(finalModifier, finalMax, finalProgress, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.recompose((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeLambda());
      }

   }
}
