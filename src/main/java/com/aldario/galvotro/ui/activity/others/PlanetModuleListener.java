/*
 * Callback interface with a single method that receives a PlanetMultipleModule.
 */
package com.aldario.galvotro.ui.activity.others;

public interface PlanetModuleListener {
    /**
     * Hilt calls this to set the injected fields on the activity.
     */
    void onPlanetSelected(PlanetMultipleModule planetMultipleModule);
}
