/*
 * Draws one badge cell of the grid. It looks the badge up by the index the grid passes, strips
 * double quotes from its image URL, logs that URL and hands it with the title to
 * ComposeCalls.asyncImage at full width.
 */
package com.aldario.galvotro.ui.servercontent.components;

import android.util.Log;

import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;


import com.aldario.galvotro.data.servercontent.planet.Badge;

import kotlin.Unit;

import java.util.List;


import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class BadgeGridItem extends Lambda implements Function4 {
   final List badges;

   public BadgeGridItem(List badges) {
      super(4);
      this.badges = badges;
   }

   public final void renderBadge(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
      int dirty;
      // When the caller left a parameter's bits empty, composer.changed decides them: 4 or 2 for
      // the scope, 32 or 16 for the index.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed(itemScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // Skips only when the masked flags equal 146, for example an unchanged scope (2) and an
      // unchanged index (16) plus bit 128 carried in from the caller's flags.
      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:461)");
         }

         Badge badge = (Badge)this.badges.get(index);
         // replace drops every double quote, not only an outer pair, so "a.png" with quotes
         // becomes a.png; the URL is stripped again for the image call.
         String imageUrl = badge.getImageURL().replace("\"", "");
         Log.d("TAG", "AchievementTab: icon -> " + imageUrl + " ");
         ComposeCalls.asyncImage(badge.getImageURL().replace("\"", ""), badge.getTitle(), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      this.renderBadge((LazyGridItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
      return Unit.INSTANCE;
   }
}
