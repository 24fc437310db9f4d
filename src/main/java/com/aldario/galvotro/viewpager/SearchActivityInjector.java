package com.aldario.galvotro.viewpager;

/**
 * Component contract Hilt_SearchActivity casts to when injecting a SearchActivity.
 */
public interface SearchActivityInjector {
  void inject(SearchActivity searchActivity);
}
