/*
 * Injection entry point that takes a CertificateExam whose fields are to be filled.
 */
package com.aldario.galvotro.ui.certificate_exam;

public interface CertificateExamInjector {
    void injectCertificateExam(CertificateExam exam);
}
