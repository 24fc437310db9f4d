package com.aldario.galvotro.ui.certificate_exam;

import javax.inject.Provider;

/**
 * Provider for the view model class-name key, passed through Preconditions.checkNotNullFromProvides.
 */
public final class CertificateExamClassNameProvider implements Provider {
    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CertificateExamProvidesModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
