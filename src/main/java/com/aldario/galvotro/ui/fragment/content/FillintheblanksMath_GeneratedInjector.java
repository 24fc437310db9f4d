/*
 * Declares the single callback through which the Hilt component fills FillintheblanksMath's
 * injected field.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface FillintheblanksMath_GeneratedInjector {
  void injectFillintheblanksMath(FillintheblanksMath fillintheblanksMath);
}
