/*
 * Seven fixed constants with no fields; ordinals run from PREMIUM at 0 to DAILY_REMINDER at 6.
 */
package com.aldario.galvotro.data.disk.db.notification

/**
 * Kinds of stored notification; Notification.type holds the name.
 */
enum class NotificationType {
    PREMIUM,
    PREMIUM_CAMPAIGN,
    FORUM,
    ANNOUNCEMENT,
    FOLLOW,
    OTHERS,
    DAILY_REMINDER
}
