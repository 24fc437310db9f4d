/*
 * Activity that shows the all-users screen in Compose. onCreate sets as content a themed root
 * lambda that wraps AllUserPage$SurfaceContent, which in turn wraps AllUserPage$UserListContent.
 * The ProfileViewModel is resolved on the first getViewModel() call through the store, factory and
 * extras producers, so it lives in this activity's store and is built by the Hilt-wrapped factory.
 * Injection is triggered by HiltBaseActivity's context listener during super.onCreate, so it is
 * finished before the content is set.
 */
package com.aldario.galvotro.ui.userList;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import theme.AppTheme;

public final class AllUserPage extends HiltBaseActivity {

    /**
     * Nothing is created until getValue(); the first call resolves the view model and later calls
     * return the same one.
     */
    private final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new AllUserPage$StoreProducer(this),
            new AllUserPage$FactoryProducer(this),
            new AllUserPage$ExtrasProducer(null, this)
    );

    public AllUserPage() {
        super();
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the context listener registered by HiltBaseActivity fires inside this
        // call and performs injection.
        super.onCreate(savedInstanceState);

        // Root content: applies the app theme around the page surface
        final class ThemeContent extends Lambda implements Function2 {
            ThemeContent() {
                super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
                if(($changed & 11) != 2 || !$composer.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-213611284, $changed, -1, "com.aldario.galvotro.ui.userList.AllUserPage.onCreate.<anonymous> (AllUserList.kt:74)");
                    }

                    // Wraps the surface lambda in the app theme; the lambda is remembered under
                    // its key so recompositions reuse it.
                    AppTheme.ApplyTheme(false, (Function2) ComposableLambdaKt.composableLambda($composer, 822493515, true, new AllUserPage$SurfaceContent(AllUserPage.this)), $composer, 48, 1);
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

        // Passes null for the parent composition; the root lambda is created once, keyed with the
        // same id it traces with.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-213611284, true, new ThemeContent()));
    }
}
