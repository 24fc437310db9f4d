package com.aldario.galvotro.ui.servercontent.components;

import android.util.Log;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.grid.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import coil.compose.l_2;

import com.aldario.galvotro.data.servercontent.planet.Badge;

import gs.Unit;

import java.util.List;

import kotlin.text.n_2;

import qs.Function4;

import rs.Lambda;

/**
 * Draws one badge image per grid cell, looking up each badge by index in the captured list.
 */
public final class BadgeGridItem extends Lambda implements Function4 {
   final List badges;

   public BadgeGridItem(List badges) {
      super(4);
      this.badges = badges;
   }

   public final void renderBadge(q_2 itemScope, int index, Composer composer, int changed) {
      int dirty;
      // The item scope and index each have a three-bit change slot: 4/2 for the scope and 32/16
      // for the index.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.T(itemScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      if ((dirty & 731) == 146 && composer.k()) {
         composer.L();
      } else {
         if (m_2.I()) {
            m_2.U(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:461)");
         }

         Badge badge = (Badge)this.badges.get(index);
         // Every double-quote character is removed from the image URL before it is loaded, so a
         // quoted value becomes a plain URL.
         String imageUrl = n_2.E(badge.getImageURL(), "\"", "", false, 4, null);
         Log.d("TAG", "AchievementTab: icon -> " + imageUrl + " ");
         // The badge title serves as the image's content description, and the image fills the cell
         // width.
         l_2.a(n_2.E(badge.getImageURL(), "\"", "", false, 4, null), badge.getTitle(), w0_2.h(h_2.a_5, 0.0F, 1, null), null, null, null, null, 0.0F, null, 0, composer, 384, 1016);
         if (m_2.I()) {
            m_2.T();
         }

      }
   }

   @Override
   public Object e(Object p1, Object p2, Object p3, Object p4) {
      this.renderBadge((q_2)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
      return Unit.INSTANCE;
   }
}
