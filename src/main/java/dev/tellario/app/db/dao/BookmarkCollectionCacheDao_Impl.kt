/*
 * Writes cached bookmark collections, either one entity per call or a whole list.
 * replaceCollections runs an argument-free statement first and then writes the given list in a
 * single call.
 */
package dev.tellario.app.db.dao

import java.util.ArrayList

import unnamed.ArgumentStatement
import unnamed.BookmarkCollectionCacheEntity
import unnamed.CacheInsertBinder
import unnamed.CacheUpdateBinder
import unnamed.PlainStatement
import unnamed.h58
import unnamed.ho1
import unnamed.qy

public class BookmarkCollectionCacheDao_Impl(
  database: h58,
) {
  public val __db: h58 = database

  public val miFactRowsAdapter: ho1 = ho1(18, CacheInsertBinder(1), CacheUpdateBinder(1))
  public suspend fun upsertCollection(collection: BookmarkCollectionCacheEntity) {
      qy.M0(ArgumentStatement(this, collection, null, 18), __db, false, true)
  }

  public suspend fun replaceCollections(collections: ArrayList<BookmarkCollectionCacheEntity>) {
    qy.M0(PlainStatement(2, null, 4), __db, false, true)
    qy.M0(ArgumentStatement(this, collections, null, 17), __db, false, true)
  }

  public companion object

}
