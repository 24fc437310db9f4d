/*
 * Declares suspend access to the moderators table: read all or one by id, replace a batch, and
 * empty the table. insertAll overwrites any row whose id matches, so a refetched list can be
 * stored over the old one without deleting first.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldario.galvotro.forum.ui.custom.MentionPerson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The forum moderators cached by id, with the time they were stored.
 */
@Dao
public interface ModeratorDao {

    @Query("SELECT * FROM moderators")
    Object getModerators(Continuation<? super List<MentionPerson>> continuation);

    @Query("SELECT * FROM moderators WHERE id = :id LIMIT 1")
    Object getModerator(String id, Continuation<? super MentionPerson> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<MentionPerson> moderators, Continuation<? super Unit> continuation);

    @Query("DELETE FROM moderators")
    Object deleteAll(Continuation<? super Unit> continuation);
}
