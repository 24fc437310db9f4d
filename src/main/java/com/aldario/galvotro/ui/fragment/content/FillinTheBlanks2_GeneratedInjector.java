/*
 * Declares the single callback through which the Hilt component fills FillinTheBlanks2's injected
 * fields.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface FillinTheBlanks2_GeneratedInjector {
  void injectFillinTheBlanks2(FillinTheBlanks2 fillinTheBlanks2);
}
