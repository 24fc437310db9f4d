/*
 * Returns null for any argument; the badge grid uses it so that every cell has the same null
 * content type.
 */
package com.aldario.galvotro.ui.servercontent.components;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKey extends Lambda implements Function1 {
   public static final NullKey INSTANCE = new NullKey();

   public NullKey() {
      super(1);
   }

   @Override
   public final Void invoke(Object it) {
      return null;
   }
}
