/*
 * Declares the single callback through which the Hilt component fills FillinTheBlanksCondition's
 * injected field.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface FillinTheBlanksCondition_GeneratedInjector {
  void injectFillinTheBlanksCondition(FillinTheBlanksCondition fillinTheBlanksCondition);
}
