/*
 * Declares the suspending Room operations on Contributors records: read all, insert one or many,
 * delete given ones, and delete all. Each method takes a Continuation and returns Object, which is
 * how Kotlin suspend functions appear from Java.
 */
package com.aldario.galvotro.data.disk.db;

import com.aldario.galvotro.data.models.Contributors;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContributorDao {
   public Object getAll(Continuation<? super List<Contributors>> $completion);

   public Object insert(Contributors contributors, Continuation<? super Unit> $completion);

   public Object insertAll(List<Contributors> contributors, Continuation<? super Unit> $completion);

   public Object delete(Contributors[] contributors, Continuation<? super Unit> $completion);

   public Object deleteAll(Continuation<? super Unit> $completion);
}
