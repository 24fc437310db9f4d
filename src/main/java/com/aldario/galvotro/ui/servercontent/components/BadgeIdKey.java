/*
 * Maps a badge to its id, which the grid uses as the item key; a null badge fails the
 * checkNotNullParameter call.
 */
package com.aldario.galvotro.ui.servercontent.components;

import com.aldario.galvotro.data.servercontent.planet.Badge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BadgeIdKey extends Lambda<Object> implements Function1<Badge, Object> {
   public static final BadgeIdKey INSTANCE = new BadgeIdKey();

   BadgeIdKey() {
      super(1);
   }

   @Override
   public final Object invoke(Badge it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getId();
   }
}
