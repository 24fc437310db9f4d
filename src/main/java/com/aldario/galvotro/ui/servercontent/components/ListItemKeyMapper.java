/*
 * Adapts a per-item key function into the index-based key lambda a lazy grid expects, by looking
 * the item up in the captured list.
 */
package com.aldario.galvotro.ui.servercontent.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemKeyMapper extends Lambda implements Function1 {
   final Function1 keyMapper;
   final List items;

   public ListItemKeyMapper(Function1 keyMapper, List items) {
      super(1);
      this.keyMapper = keyMapper;
      this.items = items;
   }

   public final Object mapItem(int index) {
      // An index outside the list makes List.get throw.
      return this.keyMapper.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.mapItem(((Number)index).intValue());
   }
}
