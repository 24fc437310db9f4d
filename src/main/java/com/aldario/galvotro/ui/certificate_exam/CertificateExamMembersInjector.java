/*
 * Fills CertificateExam's injected fields. create wraps two providers, and injectMembers takes one
 * PrefManager and one ProgressRepository from them and assigns them directly to the activity's
 * public fields. The static inject methods can also be called on their own.
 */
package com.aldario.galvotro.ui.certificate_exam;

import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.progress.ProgressRepository;

public final class CertificateExamMembersInjector implements MembersInjector<CertificateExam> {
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<ProgressRepository> rsProvider;

    private CertificateExamMembersInjector(Provider<PrefManager> prefManagerProvider,
                                          Provider<ProgressRepository> rsProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.rsProvider = rsProvider;
    }

    public static MembersInjector<CertificateExam> create(Provider<PrefManager> prefManager, Provider<ProgressRepository> rs) {
        return new CertificateExamMembersInjector(prefManager, rs);
    }

    @Override
    public void injectMembers(CertificateExam exam) {
        // This must happen before the activity's getters run, since getPrefManager and getRs throw
        // while their field is unset.
        injectPrefManager(exam, this.prefManagerProvider.get());
        injectRepository(exam, this.rsProvider.get());
    }

    public static void injectPrefManager(CertificateExam exam, PrefManager manager) {
        exam.prefManager = manager;
    }

    public static void injectRepository(CertificateExam exam, ProgressRepository rs) {
        exam.rs = rs;
    }
}
