/*
 * Declares the suspend read and write of the MetaData table; each takes a Continuation because it
 * is a Kotlin suspend function seen from Java.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Link previews cached by url.
 */
@Dao
public interface MetaDataDao {

    @Query("SELECT * FROM MetaData WHERE url = :url LIMIT 1")
    Object getLink(String url, Continuation<? super MetaData> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(MetaData metaData, Continuation<? super Unit> continuation);
}
