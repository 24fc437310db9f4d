package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.foundation.lazy.grid.b0_2;

import com.aldario.galvotro.data.servercontent.planet.Badge;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesState;

import gs.Unit;

import java.util.List;

import qs.Function1;
import qs.Function4;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Builds the badge grid content from the state's current badge list.
 */
final class BadgeGridBuilder extends Lambda implements Function1 {
   final GalaxiesState uiState;

   BadgeGridBuilder(GalaxiesState uiState) {
      super(1);
      this.uiState = uiState;
   }

   public final void buildGrid(b0_2 gridScope) {
      Intrinsics.f(gridScope, "$this$LazyVerticalGrid");
      List<Badge> badges = this.uiState.getBadges();
      BadgeIdKey itemKeyLambda = BadgeIdKey.INSTANCE;
      NullKey itemTypeLambda = NullKey.INSTANCE;
      // The item count and both mappers read the same list, so keys, types and cells stay aligned.
      // The key mapper is always non-null here because the singleton is never null.
      gridScope.a(badges.size(), itemKeyLambda != null ? new ListItemKeyMapper(itemKeyLambda, badges) : null, null, new ListItemTypeMapper(itemTypeLambda, badges), (Function4)a0.c_2.c(699646206, true, new BadgeGridItem(badges)));
   }

   @Override
   public Object invoke(Object scope) {
      this.buildGrid((b0_2)scope);
      return Unit.INSTANCE;
   }
}
