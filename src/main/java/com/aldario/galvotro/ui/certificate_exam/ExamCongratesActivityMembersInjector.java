/*
 * Sets the ProgressRepository into ExamCongratesActivity's rs field through the static
 * injectField. injectMembers always throws UnsupportedOperationException, so field injection has
 * to go through injectField.
 */
package com.aldario.galvotro.ui.certificate_exam;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class ExamCongratesActivityMembersInjector implements MembersInjector<ExamCongratesActivity> {
    public static void injectField(ExamCongratesActivity instance, ProgressRepository wallet) {
        instance.rs = wallet;
    }

    @Override
    public void injectMembers(ExamCongratesActivity instance) {
        throw new UnsupportedOperationException();
    }
}
