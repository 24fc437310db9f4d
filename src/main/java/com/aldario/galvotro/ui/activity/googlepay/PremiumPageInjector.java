/*
 * Cast target for PremiumPage's generated component, which injects the page's fields.
 */
package com.aldario.galvotro.ui.activity.googlepay;

public interface PremiumPageInjector {

  void injectPremiumPage(PremiumPage premiumPage);
}
