/*
 * Fills a lazy grid with one cell per badge in the given state, using badge ids as item keys, a
 * null content type for every item, and BadgeGridItem to draw each cell.
 */
package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.aldario.galvotro.data.servercontent.planet.Badge;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesState;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class BadgeGridBuilder extends Lambda implements Function1 {
   final GalaxiesState uiState;

   BadgeGridBuilder(GalaxiesState uiState) {
      super(1);
      this.uiState = uiState;
   }

   public final void buildGrid(LazyGridScope gridScope) {
      Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
      // Read once per grid build. The same list instance is shared by the key mapper, the type
      // mapper and the item renderer, so their indexes stay aligned.
      List<Badge> badges = this.uiState.getBadges();
      BadgeIdKey itemKeyLambda = BadgeIdKey.INSTANCE;
      NullKey itemTypeLambda = NullKey.INSTANCE;
      // Badge ids become item keys, so each id must be distinct, because lazy grid keys must be
      // unique; the span argument is null.
      gridScope.items(badges.size(), itemKeyLambda != null ? new ListItemKeyMapper(itemKeyLambda, badges) : null, null, new ListItemTypeMapper(itemTypeLambda, badges), (Function4)ComposableLambdaKt.composableLambdaInstance(699646206, true, new BadgeGridItem(badges)));
   }

   @Override
   public Object invoke(Object scope) {
      this.buildGrid((LazyGridScope)scope);
      return Unit.INSTANCE;
   }
}
