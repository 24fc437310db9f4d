package com.aldario.galvotro.ui.activity.challenge;

/**
 * Hilt calls this to set the injected fields of the badge share dialog; it has none.
 */
public interface BadgeShareDialogListener {
    void injectBadgeShareDialog(BadgeShareDialog badgeShareDialog);
}
