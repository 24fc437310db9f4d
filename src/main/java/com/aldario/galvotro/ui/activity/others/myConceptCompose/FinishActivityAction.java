package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.app.Activity;

import gs.g0_2;

import rs.u_2;

/**
 * Click handler that closes the given activity.
 */
final class FinishActivityAction extends u_2 implements qs.a_2 {
    final Activity activity;

    FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        finishActivity();
        return g0_2.a;
    }

    public final void finishActivity() {
        Activity activity = this.activity;
        // A null activity makes the click do nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
