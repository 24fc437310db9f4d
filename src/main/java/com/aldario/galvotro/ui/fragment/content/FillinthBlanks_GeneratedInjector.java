/*
 * Declares the single callback through which the Hilt component fills FillinthBlanks's injected
 * field.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface FillinthBlanks_GeneratedInjector {
  void injectFillinthBlanks(FillinthBlanks fillinthBlanks);
}
