/*
 * Makes the stored bookmark rows match an incoming list. Stored rows whose id is absent from the
 * list are removed first. Each incoming row is then merged with its stored row, if one exists, and
 * written.
 */
package dev.tellario.app.db.dao

import unnamed.ArgumentStatement
import unnamed.BookmarkCacheEntity
import unnamed.CacheInsertBinder
import unnamed.CacheUpdateBinder
import unnamed.KeyedStatement
import unnamed.PlainStatement
import unnamed.h58
import unnamed.ho1
import unnamed.qy

public class BookmarkCacheDao_Impl(
  database: h58,
) {
  public val __db: h58 = database

  public val miFactRowsAdapter: ho1 = ho1(18, CacheInsertBinder(0), CacheUpdateBinder(0))

  public suspend fun syncBookmarks(bookmarks: ArrayList<BookmarkCacheEntity>) {
    // A set makes each membership test in the filter below a hash lookup.
    val bookmarkIds: Set<String> = bookmarks.map { it.bookmarkId }.toSet()

    val remoteBookmarks = qy.M0(PlainStatement(2, null, 2), __db, true, false) as Iterable<BookmarkCacheEntity>

    // Rows whose id is not in the incoming list get deleted
    val toRemove: List<BookmarkCacheEntity> =
        remoteBookmarks.filter { it.bookmarkId !in bookmarkIds }

    for (bookmark in toRemove) qy.M0(KeyedStatement(bookmark.bookmarkId, null, 1), __db, false, true)

    for (bookmark in bookmarks) {
      val existing = qy.M0(KeyedStatement(bookmark.bookmarkId, null, 2), __db, true, false) as BookmarkCacheEntity?
      // Missing values of the incoming row are taken from the stored row
      val merged: BookmarkCacheEntity = if (existing != null) {
        // Only bookmarkedAt and cachedDetail fall back. For example, an incoming row with null
        // cachedDetail keeps the stored detail, while a non-null incoming value replaces it.
        bookmark.copy(
          bookmarkedAt = bookmark.bookmarkedAt ?: existing.bookmarkedAt,
          cachedDetail = bookmark.cachedDetail ?: existing.cachedDetail,
        )
      } else {
          bookmark
      }
      qy.M0(ArgumentStatement(this, merged, null, 16), __db, false, true)
    }

  }

  public companion object

}
