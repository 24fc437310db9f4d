/*
 * Turns an index into a content type by passing the item at that index in the captured list to
 * typeMapper.
 */
package com.aldario.galvotro.ui.servercontent.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemTypeMapper extends Lambda implements Function1 {
   final Function1 typeMapper;
   final List items;

   public ListItemTypeMapper(Function1 typeMapper, List items) {
      super(1);
      this.typeMapper = typeMapper;
      this.items = items;
   }

   public final Object mapType(int index) {
      return this.typeMapper.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      // The index arrives boxed and is unboxed through Number before the lookup.
      return this.mapType(((Number)index).intValue());
   }
}
