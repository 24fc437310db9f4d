/*
 * Shared change callback for MCQ blocks. It accepts each toggled boolean and discards it, so
 * selections in these blocks update no outside state.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class MCQChangeHandler extends Lambda implements Function1 {
   public static final MCQChangeHandler instance = new MCQChangeHandler();

   MCQChangeHandler() {
      super(1);
   }

   public final void onItemToggled(boolean it) {
   }

   @Override
   public Object invoke(Object value) {
      // Unboxes the argument before discarding it, so a null or non-Boolean value would throw
      // here.
      this.onItemToggled(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
