/*
 * A singleton function object that sets ignoreUnknownKeys on a JsonBuilder, so decoding skips JSON
 * fields that have no matching property instead of failing. The untyped invoke adapts generic
 * callers to the typed one.
 */
package com.aldario.galvotro.data.disk.db;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Builder settings for the Json instance used by Converters.
final class JsonConfig extends Lambda implements Function1 {
   public static final JsonConfig INSTANCE = new JsonConfig();

   JsonConfig() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      invoke((JsonBuilder) builder);
      return Unit.INSTANCE;
   }

   public final void invoke(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
   }
}
