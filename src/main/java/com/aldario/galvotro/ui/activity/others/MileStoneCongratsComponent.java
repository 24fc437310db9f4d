/*
 * Declares the one call that hands a MileStoneCongrats activity to injection.
 */
package com.aldario.galvotro.ui.activity.others;

public interface MileStoneCongratsComponent {
    void injectMileStoneCongrats(MileStoneCongrats mileStoneCongrats);
}
