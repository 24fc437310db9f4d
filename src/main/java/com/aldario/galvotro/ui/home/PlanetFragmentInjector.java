package com.aldario.galvotro.ui.home;

/**
 * Injects the members of a PlanetFragment.
 */
public interface PlanetFragmentInjector {

    /**
     * Called once per fragment to fill its injected fields.
     */
    void injectFragment(PlanetFragment planetFragment);
}
