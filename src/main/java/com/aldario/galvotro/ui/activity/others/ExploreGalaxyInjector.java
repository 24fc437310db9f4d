/*
 * One-method interface whose implementation is handed an ExploreGalaxyActivity to fill its
 * injected fields.
 */
package com.aldario.galvotro.ui.activity.others;

public interface ExploreGalaxyInjector {
    /**
     * Hilt calls this to set the injected fields on the activity.
     */
    void inject(ExploreGalaxyActivity exploreGalaxyActivity);
}
