/*
 * Middle layer of the page's composition: inside the theme, it fills the whole screen with a
 * surface and passes a background built from the current MaterialTheme colors. The user list
 * content becomes the surface's child, remembered under the key that AllUserPage$UserListContent
 * traces with.
 */
package com.aldario.galvotro.ui.userList;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AllUserPage$SurfaceContent extends Lambda implements Function2
{
    final AllUserPage page;

    AllUserPage$SurfaceContent(AllUserPage page) {
        super(2);
        this.page = page;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips the whole subtree only when the masked flags equal 2 and the composer is skipping.
        // For example, $changed of 3 gives 3 & 11 = 3, so the surface is composed again.
        if(($changed & 11) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(822493515, $changed, -1, "com.aldario.galvotro.ui.userList.AllUserPage.onCreate.<anonymous>.<anonymous> (AllUserList.kt:75)");
            }

            // composableLambda remembers the child under its key with tracking on, so the same
            // child instance is reused across recompositions of this body.
            ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeCalls.background(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), (Function2) ComposableLambdaKt.composableLambda($composer, 882094727, true, new AllUserPage$UserListContent(this.page)), $composer, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
