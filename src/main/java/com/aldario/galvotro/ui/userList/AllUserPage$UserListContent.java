/*
 * Innermost page content: it asks the page's view model to load users paginated for one fixed id
 * string, then renders AllUser with that view model. Both calls go through the page's lazy
 * property, so they reach the same instance.
 */
package com.aldario.galvotro.ui.userList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AllUserPage$UserListContent extends Lambda implements Function2
{
    final AllUserPage page;

    AllUserPage$UserListContent(AllUserPage page) {
        super(2);
        this.page = page;
    }

    public final void invoke(Composer $composer, int $changed) {
        if(($changed & 11) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(882094727, $changed, -1, "com.aldario.galvotro.ui.userList.AllUserPage.onCreate.<anonymous>.<anonymous>.<anonymous> (AllUserList.kt:80)");
            }

            // Issued on every pass that runs this body, before AllUser reads the view model.
            this.page.getViewModel().loadUsersPaginated("00oVpTIPmOMncTguigoAS0oWB873");
            AllUserListKt.AllUser(this.page.getViewModel(), $composer, 8);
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
