package com.aldario.galvotro.data.disk.db;

import com.aldario.galvotro.data.models.CalveVex;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for release logs; every method suspends.
 */
public interface CalveVexDao {
   public Object getAll(Continuation<? super List<CalveVex>> $completion);

   public Object insert(CalveVex calveVex, Continuation<? super Unit> $completion);

   public Object insertAll(List<CalveVex> calveVex, Continuation<? super Unit> $completion);

   public Object delete(CalveVex[] calveVex, Continuation<? super Unit> $completion);

   public Object deleteAll(Continuation<? super Unit> $completion);

   /**
    * Returns a single CalveVex; which row counts as upcoming is defined by the query on the
    * implementation.
    */
   public Object getUpComing(Continuation<? super CalveVex> $completion);
}
