/*
 * Entry point the activity component must implement; BaseExamCongratesActivity casts its component
 * to this type to inject the activity.
 */
package com.aldario.galvotro.ui.certificate_exam;

public interface ExamCongratesInjector {
    void injectExamCongratesActivity(ExamCongratesActivity examCongratesActivity);
}
