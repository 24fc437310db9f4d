/*
 * Dagger module that provides the exam view model's fully qualified class name as a String.
 */
package com.aldario.galvotro.ui.certificate_exam;

import dagger.Module;
import dagger.Provides;

@Module
public final class CertificateExamProvidesModule {
    private CertificateExamProvidesModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.aldario.galvotro.ui.certificate_exam.CertificateExamViewModel";
    }
}
