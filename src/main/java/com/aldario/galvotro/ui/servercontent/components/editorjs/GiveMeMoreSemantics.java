/*
 * Shared semantics lambda that gives the "Give me more" switch a content description for
 * accessibility services. A single static instance is passed each time, so the semantics modifier
 * receives the same lambda object on every composition.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GiveMeMoreSemantics extends Lambda implements Function1 {
   public static final GiveMeMoreSemantics instance = new GiveMeMoreSemantics();

   GiveMeMoreSemantics() {
      super(1);
   }

   /**
    * Sets the content description on the semantics receiver. The receiver must be non-null, which
    * the check enforces.
    */
   public final void applyLabel(SemanticsPropertyReceiver semantics) {
      Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
      SemanticsPropertiesKt.setContentDescription(semantics, "Give me more");
   }

   @Override
   public Object invoke(Object receiver) {
      this.applyLabel((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
