/*
 * Hilt_TakeawayFragment casts its component to this type and calls injectTakeawayFragment once, on
 * attach.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface TakeawayFragment_GeneratedInjector {
    void injectTakeawayFragment(TakeawayFragment takeawayFragment);
}
