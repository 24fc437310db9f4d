/*
 * Opens PremiumPage for a signed-in Firebase user and shows a login toast otherwise, using the
 * Context passed in when the action is built; unlike PremiumCardLambda.PremiumClickAction, it does
 * not read the premium flag.
 */
package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import android.widget.Toast;

import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class PremiumPageClickAction extends Lambda implements Function0 {
    final Context context;

    PremiumPageClickAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public java.lang.Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // Only the sign-in state is checked, so users who already have premium are sent to
        // PremiumPage as well.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(context, PremiumPage.class);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show();
        }
    }
}
