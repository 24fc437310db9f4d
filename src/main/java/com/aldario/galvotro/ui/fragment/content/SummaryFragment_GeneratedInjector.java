/*
 * Hilt_SummaryFragment casts its component to this type and calls injectSummaryFragment once, on
 * attach.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface SummaryFragment_GeneratedInjector {
    void injectSummaryFragment(SummaryFragment summaryFragment);
}
