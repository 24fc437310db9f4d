package com.aldario.galvotro.viewpager;

/**
 * Component contract for injecting fields into a PlanetMultipleModuleListViewPager activity.
 */
public interface PlanetMultipleModuleListViewPagerInjector {
    void inject(PlanetMultipleModuleListViewPager activity);
}
