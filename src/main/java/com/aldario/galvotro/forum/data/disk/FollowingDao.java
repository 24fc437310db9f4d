/*
 * Room data access contract for the following table in suspend form: each method takes a
 * Continuation and Room resumes it with the result, so a coroutine caller suspends until the query
 * finishes.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.aldario.galvotro.forum.data.models.Following;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface FollowingDao {

    /**
     * Picks the one row for the user with the largest up; resumes with null when the user has
     * none.
     */
    @Query("SELECT * FROM following WHERE userId = :userId ORDER BY up DESC LIMIT 1")
    @Nullable
    Object getFollowing(@NotNull String userId, @NotNull Continuation<? super Following> cont);

    /**
     * REPLACE means a row that clashes with an existing key is overwritten rather than failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull Following item, @NotNull Continuation<? super Unit> cont);

    @Delete
    @Nullable
    Object deleteModerator(@NotNull Following item, @NotNull Continuation<? super Unit> cont);

    @Nullable
    @Update
    Object updateItem(@NotNull Following item, @NotNull Continuation<? super Unit> cont);

    @Query("SELECT * FROM following")
    @NotNull
    Object getFollowings(@NotNull Continuation<? super List<Following>> cont);

    @Query("DELETE FROM following")
    @NotNull
    Object deleteAll(@NotNull Continuation<? super Unit> cont);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Object insertAll(@NotNull List<Following> item, @NotNull Continuation<? super Unit> cont);
}
