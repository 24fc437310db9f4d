/*
 * Renders the profile upgrade card and handles taps on it. renderPremiumCard reads the Android
 * Context from LocalContext, wraps it in a PremiumClickAction, and passes that action and the
 * shared tryProButton body to ProfilePageSections.UpgradeCard. On a tap, the action checks the
 * Firebase sign-in first and the stored premium flag second, then shows a toast or opens
 * PremiumPage.
 */
package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.aldario.galvotro.App;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class PremiumCardLambda extends Lambda implements Function2 {
    /**
     * Single stateless instance, wrapped by ProfilePageSingletons as upgradeCard under the same
     * number used as the trace id below.
     */
    public static final com.aldario.galvotro.ui.fragment.compose.PremiumCardLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.PremiumCardLambda();

    PremiumCardLambda() {
        super(2);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        renderPremiumCard(((androidx.compose.runtime.Composer) obj0), ((java.lang.Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderPremiumCard(androidx.compose.runtime.Composer $composer, int $changed) {
        // Same skip test as the other two-argument bodies: $changed 2 with a skipping composer
        // skips the whole card, including the context read and the new click action.
        if ((($changed & 0xb) == 2) && ($composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-720824392, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-2.<anonymous> (ProfilePage.kt:530)");
            }
            // Read again on each run that is not skipped, so every redraw builds a fresh
            // PremiumClickAction holding the current context.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The button content is fetched from ProfilePageSingletons at render time, not at
            // class load, so it does not depend on the order of that class's static fields.
            ProfilePageSections.UpgradeCard(new PremiumClickAction(context), ProfilePageSingletons.INSTANCE.getTryProButton(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Tap handler that keeps the context captured at render time and uses it for both toasts and
     * for starting PremiumPage.
     */
    static final class PremiumClickAction extends Lambda implements Function0 {
        final Context context;

        PremiumClickAction(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public java.lang.Object invoke() {
            performClick();
            return Unit.INSTANCE;
        }

        public final void performClick() {
            // Signed-out users get the login toast, and the premium flag is never read for them.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                // Signed-in users for whom App.prefManager.getPremium() returns true get a toast;
                // all other signed-in users are sent to PremiumPage.
                if (App.prefManager.getPremium()) {
                    Toast.makeText(context, "You Are Already A Premium User.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, PremiumPage.class);
                    context.startActivity(intent);
                }
            } else {
                Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
