/*
 * Hosts the Python package screen as a Compose activity. A ViewModelLazy ties the view model to
 * this activity's store, default factory and default extras through the three provider callbacks,
 * and creates it on first access. onCreate sets a theme-wrapped root composable whose inner
 * TopBarContent renders the package install screen with a back callback to this activity. onResume
 * asks the view model for the installed package each time the activity resumes.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import app.theme.AppTheme;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PythonPackageActivity extends PythonPackageActivityBase {
    /**
     * The first getValue builds or fetches the instance from this activity's ViewModelStore, and
     * later calls return that same instance.
     */
    private final Lazy<PythonPackageViewModel> viewModel;

    public PythonPackageActivity() {
        viewModel = new ViewModelLazy<PythonPackageViewModel>(Reflection.getOrCreateKotlinClass(PythonPackageViewModel.class),
                new ViewModelStoreProvider(this),

                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(null, this));
    }

    private PythonPackageViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Root composable: wraps the package screen in the app theme
        final class RootContent extends Lambda implements Function2 {
            RootContent() {
                super(2);
            }

            public final void Content(Composer composer, int i) {
                // Compose changed flags: with i = 2, 2 & 0xb is 2, so no input changed and the
                // group is skipped when the composer allows it; with i = 3 the mask gives 3 and
                // the content is rendered.
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(428999916, i, -1,
                                "com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivity.onCreate.<anonymous> (PythonPackageActivity.kt:64)");
                    }
                    AppTheme.ComposeAppTheme(false,
                            (Function2)ComposableLambdaKt.composableLambda(composer, 1295166559, true,
                            new TopBarContent(PythonPackageActivity.this)), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                Content((Composer)composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(428999916, true, new RootContent()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the only read of the lazy view model in this class, so the first resume creates
        // it. The returned value is ignored.
        getViewModel().getInstalledPackage();
    }
}
