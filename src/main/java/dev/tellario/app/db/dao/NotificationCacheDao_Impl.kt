/*
 * Writes each incoming notification to the cache, using one lookup by id and one write per item. A
 * read mark made locally is kept when the incoming copy says unread. Stored rows missing from the
 * list are not touched.
 */
package dev.tellario.app.db.dao

import java.util.ArrayList

import unnamed.CacheInsertBinder
import unnamed.CacheUpdateBinder
import unnamed.EntityStatement
import unnamed.KeyedStatement
import unnamed.NotificationCacheEntity
import unnamed.h58
import unnamed.ho1
import unnamed.qy

public class NotificationCacheDao_Impl(
  database: h58,
) {
  public val __db: h58 = database

  public val miFactRowsAdapter: ho1 = ho1(18, CacheInsertBinder(3), CacheUpdateBinder(3))
  public suspend fun syncNotifications(notifications: ArrayList<NotificationCacheEntity>) {
    for (notification in notifications) {
      val existing = qy.M0(KeyedStatement(notification.id, null, 10), __db, true, false) as NotificationCacheEntity?
      // A read state stored locally wins over an unread incoming row
      if (existing != null && existing.isReadLocally && !notification.isRead) {
        // Example: the stored row has isReadLocally true and readAt R, and the incoming row has
        // isRead false, so the written row gets isRead true and readAt R. An incoming row with
        // isRead true is written unchanged.
        val merged: NotificationCacheEntity = notification.copy(
          isRead = true,
          readAt = existing.readAt,
          isReadLocally = true,
        )
        qy.M0(EntityStatement(this, merged, null, 12), __db, false, true)
      } else {
          qy.M0(EntityStatement(this, notification, null, 12), __db, false, true)
      }
    }
  }

  public companion object

}
