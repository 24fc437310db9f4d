/*
 * Builds the sign-in flow's whole screen in Jetpack Compose. An app theme wraps a full-size
 * surface, and the surface holds a NavHost that starts at the "welcome" route and also registers
 * "login" and "register". One remembered NavHostController is shared by the event handler of every
 * route, so all three screens move through the same back stack. The welcome route also gets a
 * remembered callback that finishes this activity. Each nested content lambda follows the same
 * pattern: it skips when Compose says nothing changed, opens an optional trace section, renders
 * its child and closes the trace.
 */
package com.aldario.galvotro.ui.activity.auth;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.aldario.galvotro.ui.ComposeCalls;
import com.aldario.galvotro.ui.auth.login.LoginEventHandler;
import com.aldario.galvotro.ui.auth.login.LoginScreenKt;
import com.aldario.galvotro.ui.auth.register.RegisterEventHandler;
import com.aldario.galvotro.ui.auth.register.RegisterScreenKt;
import com.aldario.galvotro.ui.auth.welcome.AuthScreenKt;
import com.aldario.galvotro.ui.auth.welcome.NavigationEffectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.AppTheme;

public final class Login extends HiltBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is left out, the framework throws
        // when onCreate returns. It must come before setContent so the base activity is set up
        // before the UI is attached.
        super.onCreate(savedInstanceState);
        // The root content lambda is wrapped with composableLambdaInstance, because no composer
        // exists yet at this point. The numeric key passed here is repeated in the matching
        // traceEventStart so both refer to the same group. The null argument leaves the content
        // without a parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1672679051, true, new Function2() {
            // Receives the composer and the change-flag int that Compose passes to every
            // composable lambda. The same pattern repeats in each nested render method below.
            public final void render(Composer composer, int i) {
                // When the flags masked with 0xb equal 2 and the composer reports it may skip, the
                // previous output of this group is kept. None of the nested theme, surface or
                // NavHost code runs again in that case.
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is opt-in: start and end are both guarded by isTraceInProgress, so
                    // each traceEventStart is paired with the traceEventEnd at the bottom of the
                    // same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1672679051, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous> (Login.kt:53)");
                    }
                    // Passes false and the scaffold as the theme's content. Inside a composition
                    // the lambda is created with composableLambda bound to the current composer,
                    // unlike the root lambda above.
                    AppTheme.ApplyTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1146234378, true, new Function2() {
                        public final void renderAuthScaffold(Composer composer, int i) {
                            if ((i & 0xb) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1146234378, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous>.<anonymous> (Login.kt:54)");
                                }
                                // The colors are read from MaterialTheme at this point in the
                                // composition, so they reflect whatever the enclosing theme call
                                // provides. fillMaxSize with fraction 1.0 makes the surface cover
                                // the whole window.
                                ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeCalls.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable | 0)), (Function2) ComposableLambdaKt.composableLambda(composer, 1669010490, true, new Function2() {
                                    public final void renderNavHost(Composer composer, int i) {
                                        if ((i & 0xb) == 2 && composer.getSkipping()) {
                                            composer.skipToGroupEnd();
                                        } else {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(1669010490, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous>.<anonymous>.<anonymous> (Login.kt:58)");
                                            }
                                            // rememberNavController keeps the same controller
                                            // across recompositions. Because of that, the handlers
                                            // built below on later recompositions still point at
                                            // the original back stack.
                                            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
                                            // "welcome" is the start destination, so it is the
                                            // first screen shown. The route lambda only registers
                                            // destinations and renders nothing by itself.
                                            NavHostKt.NavHost(navController, "welcome", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, null, null, null, new Function1() {
                                                // Registers exactly three route strings. Navigation
                                                // through navController from any handler can only
                                                // target "welcome", "login" or "register".
                                                public final void buildNavGraph(NavGraphBuilder builder) {
                                                    ComposeCalls.composable(builder, "welcome", (Function3) ComposableLambdaKt.composableLambdaInstance(2015104789, true, new Function3() {
                                                        // Route content lambdas have no skip check, unlike
                                                        // the two-argument lambdas above. They run in full
                                                        // each time the destination is composed.
                                                        public final void renderWelcomeRoute(NavBackStackEntry it, Composer composer, int i) {
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventStart(2015104789, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Login.kt:65)");
                                                            }
                                                            // Captures the activity in a final local so the
                                                            // remembered callback below can call finish on it.
                                                            final Login login = Login.this;
                                                            // The replaceable group keeps the slots read by
                                                            // rememberedValue in a fixed position, so the cached
                                                            // callback is found again on the next composition.
                                                            composer.startReplaceableGroup(1157296644);
                                                            boolean changed = composer.changed(login);
                                                            Object remembered = composer.rememberedValue();
                                                            // Builds a new callback only when the activity
                                                            // reference changed or nothing has been stored yet.
                                                            // Otherwise the same Function0 instance is reused,
                                                            // which gives NavigationEffectHandler a stable
                                                            // callback across recompositions.
                                                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                                                remembered = new Function0() {
                                                                    public final void handleBack() {
                                                                        Log.d("TAG", "onCreate: Welcome Screen get back  ");
                                                                        // Closing the activity ends the whole auth flow; the
                                                                        // welcome screen's back action is the only place in
                                                                        // this graph that does so.
                                                                        login.finish();
                                                                    }

                                                                    @Override
                                                                    public Object invoke() {
                                                                        // Adapts the callback to Kotlin's Function0
                                                                        // contract, which expects a Unit result.
                                                                        handleBack();
                                                                        return Unit.INSTANCE;
                                                                    }
                                                                };
                                                                composer.updateRememberedValue(remembered);
                                                            }
                                                            // Must match the startReplaceableGroup above, or the
                                                            // composer's group structure becomes unbalanced.
                                                            composer.endReplaceableGroup();
                                                            Function0 onFinish = (Function0) remembered;

                                                            // A new NavigationEffectHandler is built on every
                                                            // composition of this route. Only the finish
                                                            // callback inside it is remembered, not the handler
                                                            // itself.
                                                            AuthScreenKt.AuthScreen(new NavigationEffectHandler(navController, onFinish), composer, 8);
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventEnd();
                                                            }
                                                        }

                                                        @Override
                                                        public Object invoke(Object obj, Object obj2, Object obj3) {
                                                            // Unboxes the generic Kotlin arguments into the
                                                            // typed render method. The flags arrive as a boxed
                                                            // Number.
                                                            renderWelcomeRoute((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                                                            return Unit.INSTANCE;
                                                        }
                                                    }));
                                                    ComposeCalls.composable(builder, "login", (Function3) ComposableLambdaKt.composableLambdaInstance(853145982, true, new Function3() {
                                                        public final void renderLoginRoute(NavBackStackEntry it, Composer composer, int i) {
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventStart(853145982, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Login.kt:72)");
                                                            }
                                                            // The login handler receives only the navigation
                                                            // controller, with no finish callback, so leaving
                                                            // this route goes through navController.
                                                            LoginScreenKt.LoginScreen(new LoginEventHandler(navController), composer, 8);
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventEnd();
                                                            }
                                                        }

                                                        @Override
                                                        public Object invoke(Object obj, Object obj2, Object obj3) {
                                                            renderLoginRoute((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                                                            return Unit.INSTANCE;
                                                        }
                                                    }));
                                                    ComposeCalls.composable(builder, "register", (Function3) ComposableLambdaKt.composableLambdaInstance(1266052189, true, new Function3() {
                                                        public final void renderRegisterRoute(NavBackStackEntry it, Composer composer, int i) {
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventStart(1266052189, i, -1, "com.aldario.galvotro.ui.activity.auth.Login.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Login.kt:76)");
                                                            }
                                                            // Built the same way as the login route: a fresh
                                                            // RegisterEventHandler wrapping the shared
                                                            // controller on each composition.
                                                            RegisterScreenKt.RegisterScreen(new RegisterEventHandler(navController), composer, 8);
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventEnd();
                                                            }
                                                        }

                                                        @Override
                                                        public Object invoke(Object obj, Object obj2, Object obj3) {
                                                            renderRegisterRoute((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                                                            return Unit.INSTANCE;
                                                        }
                                                    }));
                                                }

                                                @Override
                                                public Object invoke(Object obj) {
                                                    // Runs once per graph build and only registers
                                                    // routes; the builder is not kept after this call.
                                                    buildNavGraph((NavGraphBuilder) obj);
                                                    return Unit.INSTANCE;
                                                }
                                            }, composer, 0, 0, 1016);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        }
                                    }

                                    @Override
                                    public Object invoke(Object obj, Object obj2) {
                                        // Bridges the untyped Function2 call that Compose makes to
                                        // renderNavHost; the same adapter shape appears at each
                                        // nesting level.
                                        renderNavHost((Composer) obj, ((Number) obj2).intValue());
                                        return Unit.INSTANCE;
                                    }
                                }), composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            renderAuthScaffold((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }), composer, 48, 1);
                    // Closes the trace opened for the root group, guarded by the same check as the
                    // start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

}
