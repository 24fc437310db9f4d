package com.aldario.galvotro.viewpager;

/**
 * Component contract Hilt_PlanetViewPager casts to when injecting PlanetViewPager.
 */
public interface PlanetViewPagerInjector {
  void inject(PlanetViewPager planetViewPager);
}
