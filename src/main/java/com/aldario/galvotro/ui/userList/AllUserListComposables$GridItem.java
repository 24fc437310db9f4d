/*
 * Composable item body for a lazy grid that, between its trace start and end, draws nothing. The
 * non-null check on the item scope runs before anything else. Its shared instance is registered in
 * AllUserListComposables under the matching key.
 */
package com.aldario.galvotro.ui.userList;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AllUserListComposables$GridItem extends Lambda implements Function3
{
    public static final AllUserListComposables$GridItem instance = new AllUserListComposables$GridItem();

    AllUserListComposables$GridItem() {
        super(3);
    }

    public final void invoke(LazyGridItemScope itemScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Compares the flags masked with 81 against 16. $changed of 16 gives 16 & 81 = 16, so a
        // skipping composer skips; $changed of 17 gives 17, so the body runs.
        if(($changed & 81) != 16 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1112168358, $changed, -1, "com.aldario.galvotro.ui.userList.ComposableSingletons$AllUserListKt.lambda-1.<anonymous> (AllUserList.kt:196)");
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Three-argument untyped entry: casts the scope and composer, unboxes the flags and
        // returns Unit.
        this.invoke((LazyGridItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
