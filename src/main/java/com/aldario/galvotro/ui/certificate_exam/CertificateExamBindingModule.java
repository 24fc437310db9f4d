/*
 * Dagger module binding CertificateExamViewModel to ViewModel; its private constructor leaves only
 * the abstract binding.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CertificateExamBindingModule {
    private CertificateExamBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(CertificateExamViewModel value);
}
