/*
 * Declares the single callback through which the Hilt component fills DetailsFragment's injected
 * fields.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
