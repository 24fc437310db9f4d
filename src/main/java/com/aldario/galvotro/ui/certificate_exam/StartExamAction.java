/*
 * Start handler given to the instructions screen. It asks the view model to load questions for the
 * activity's type, universe and maxQuestions, logs a START event, and then writes a mark of 0 both
 * locally and through UserDataSync. The activity's type and universe must be non-null, or the
 * checks throw before anything loads.
 */
package com.aldario.galvotro.ui.certificate_exam;

import analytics.CertExamEvent;

import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.syncData.UserDataSync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartExamAction extends Lambda implements Function0 {
    final CertificateExam exam;

    StartExamAction(CertificateExam exam) {
        super(0);
        this.exam = exam;
    }

    @Override public Object invoke() {
        this.startExam();
        return Unit.INSTANCE;
    }

    public final void startExam() {
        CertificateExamViewModel examViewModel = CertificateExam.access$getExamViewModel$p(exam);
        String examType = CertificateExam.access$getType$p(exam);
        Intrinsics.checkNotNull(examType);
        String examUniverse = CertificateExam.access$getUniverse$p(exam);
        Intrinsics.checkNotNull(examUniverse);
        examViewModel.loadQuestions(examType, examUniverse, CertificateExam.access$getMaxQuestions$p(exam));
        CertificateExam.access$getExamViewModel$p(exam).logEvent(CertExamEvent.START, CertificateExam.access$getType$p(exam));
        PrefManager prefManager = exam.getPrefManager();
        String markUniverse = CertificateExam.access$getUniverse$p(exam);
        Intrinsics.checkNotNull(markUniverse);
        String markType = CertificateExam.access$getType$p(exam);
        Intrinsics.checkNotNull(markType);
        // Storing 0 at the start means an exam left before a result arrives keeps 0; only the
        // activity's result observer later writes the real percentage.
        prefManager.saveCertificateMark(markUniverse, markType, 0);
        (new UserDataSync()).pushCertificateMark(CertificateExam.access$getUniverse$p(exam), CertificateExam.access$getType$p(exam), 0);
    }
}
