/*
 * Defines the Room row stored in the notification table, where each property maps to a named
 * column.
 */
package com.aldario.galvotro.data.disk.db.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Unless given, id is a new random UUID string, notificationAt is the creation time in
 * milliseconds and isRead starts false; the comment property is stored in the comment_id column.
 */
@Entity(tableName = "notification")
data class Notification constructor(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "title") var title: String? = null,
    @ColumnInfo(name = "body") var body: String? = null,
    @ColumnInfo(name = "notification_at") var notificationAt: Long? = System.currentTimeMillis(),
    @ColumnInfo(name = "is_read") var isRead: Boolean = false,
    @ColumnInfo(name = "type") var type: String? = null,
    @ColumnInfo(name = "icon") var icon: String? = null,
    @ColumnInfo(name = "uid") var uid: String? = null,
    @ColumnInfo(name = "post_id") var postId: String? = null,
    @ColumnInfo(name = "comment_id") var comment: String? = null,
    @ColumnInfo(name ="smallIcon") var smallIcon: String? = null,
    @ColumnInfo(name ="largeIcon") var largeIcon: String? = null,
    @ColumnInfo(name ="bigPicture") var bigPicture: String? = null,
    @ColumnInfo(name = "titlePrefix") var titlePrefix: String? = null,
    @ColumnInfo(name = "contentPrefix") var contentPrefix: String? = null
) {

}
