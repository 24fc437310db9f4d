/*
 * Declares the users table access, keyed by userId: insert and insertAll replace any row with the
 * same userId, deleteUser and updateItem find the row by userId, and getUser returns null when no
 * row has that id.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.aldario.galvotro.forum.data.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Forum users cached by userId.
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(User user, Continuation<? super Unit> continuation);

    @Delete
    Object deleteUser(User user, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM users WHERE userId = :userId ORDER BY lastUpdated DESC LIMIT 1")
    Object getUser(String userId, Continuation<? super User> continuation);

    @Update
    Object updateItem(User user, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<User> users, Continuation<? super Unit> continuation);
}
