/*
 * Premium page actions and billing outcomes, logged with the premium_page_ prefix.
 */
package analytics;

public enum PremiumPageEvent {
  PREMIUM_CHARGED, PREMIUM_CANCELED, BILLING_UNAVAILABLE, SERVICE_TIMEOUT, ITEM_ALREADY_OWNED, DEVELOPER_ERROR, YEARLY_CLICKED, LIFETIME_CLICKED, PAGE_VISITED, TERM_FAQ_CLICKED
}
