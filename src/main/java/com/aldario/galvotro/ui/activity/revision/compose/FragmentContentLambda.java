package com.aldario.galvotro.ui.activity.revision.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the surface: the bookmark page for a new FolderStructureFragment.
 */
final class FragmentContentLambda extends Lambda implements Function2 {
   public static final FragmentContentLambda INSTANCE = new FragmentContentLambda();

   FragmentContentLambda() {
      super(2);
   }

   /**
    * The mask check runs the body unless the masked bits equal 2. For example, changed 2 gives 2 &
    * 11 = 2, which leads to the else branch when composer.getSkipping() also holds; changed 3 gives 3, so
    * the body runs.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1121689935, changed, -1, "com.aldario.galvotro.ui.activity.revision.compose.ComposableSingletons$RevisionPageKt.lambda-1.<anonymous> (RevisionPage.kt:53)");
         }

         // A new FolderStructureFragment is created on every run of this body.
         RevisionComposablesKt.BookmarkPage(new FolderStructureFragment(), composer, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
