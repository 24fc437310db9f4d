/*
 * Creates each composable lambda once, at class load, by wrapping a singleton body with
 * composableLambdaInstance under the same key that body passes to traceEventStart. The bodies
 * reach each other through the getters: SwitchLambda fetches surfaceLambda for
 * AppTheme.ApplyTheme, SurfaceLambda fetches fragmentContentLambda as the surface content, and
 * RevisionPage starts the chain with getSwitchLambda.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the revision page's composable lambdas, each created once with its own key.
 */
public final class RevisionPageComposables {
   /**
    * The getters are instance methods but read static fields, so every caller sees the same
    * lambdas through this instance.
    */
   public static final RevisionPageComposables INSTANCE = new RevisionPageComposables();
   /**
    * The raw Function2 cast in the middle lets the returned composable lambda be assigned to the
    * typed field; the false argument is the tracked flag of composableLambdaInstance.
    */
   public static Function2<Composer, Integer, Unit> fragmentContentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1121689935, false,
           FragmentContentLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> surfaceLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1509585931, false,
           SurfaceLambda.INSTANCE);
   /**
    * Root of the page, handed to setContent by RevisionPage.
    */
   public static Function2<Composer, Integer, Unit> switchLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1502747338, false,
           SwitchLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> applyButtonLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1885381968, false,
           ApplyButtonLambda.INSTANCE);
   /**
    * The Function3 fields wrap bodies that take a RowScope first, so callers must supply a
    * RowScope as the first argument.
    */
   public static Function3<RowScope, Composer, Integer, Unit> confirmButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1764729319,
           false, ConfirmButtonLambda.INSTANCE);
   public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1656572375,
           false, CancelButtonLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> alertButtonLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1319820077, false,
           AlertButtonLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> deleteDialogTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(390830770, false,
           DeleteDialogTextLambda.INSTANCE);
   public static Function3<RowScope, Composer, Integer, Unit> deleteMenuItemLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2077467146,
           false, DeleteMenuItemLambda.INSTANCE);
   /**
    * Built the same way as the others; the key equals the trace key in EmptyLambda.
    */
   public static Function2<Composer, Integer, Unit> emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1074786394, false,
           EmptyLambda.INSTANCE);

   /**
    * Each getter reads its field at call time; the fields are public and not final, so a
    * reassignment shows up in later calls.
    */
   public final Function2<Composer, Integer, Unit> getFragmentContentLambda() {
      return fragmentContentLambda;
   }

   public final Function2<Composer, Integer, Unit> getSurfaceLambda() {
      return surfaceLambda;
   }

   public final Function2<Composer, Integer, Unit> getSwitchLambda() {
      return switchLambda;
   }

   public final Function2<Composer, Integer, Unit> getApplyButtonLambda() {
      return applyButtonLambda;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getConfirmButtonLambda() {
      return confirmButtonLambda;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
      return cancelButtonLambda;
   }

   public final Function2<Composer, Integer, Unit> getAlertButtonLambda() {
      return alertButtonLambda;
   }

   public final Function2<Composer, Integer, Unit> getDeleteDialogTextLambda() {
      return deleteDialogTextLambda;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getDeleteMenuItemLambda() {
      return deleteMenuItemLambda;
   }
}
