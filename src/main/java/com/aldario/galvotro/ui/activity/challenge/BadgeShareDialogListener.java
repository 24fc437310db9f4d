package com.aldario.galvotro.ui.activity.challenge;

/**
 * Callback for code that wants to be told when sharing is requested for a given dialog.
 */
public interface BadgeShareDialogListener {
    void onShareRequested(BadgeShareDialog badgeShareDialog);
}
