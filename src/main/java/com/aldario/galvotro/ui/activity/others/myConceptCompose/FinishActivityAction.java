/*
 * Wraps an Activity in a no-argument Kotlin function, so calling it finishes that activity; invoke
 * delegates to finishActivity and then returns Unit.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final Activity activity;

    FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        Activity activity = this.activity;
        // A null activity makes the call do nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
