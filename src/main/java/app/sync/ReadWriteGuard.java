/*
 * Runs Kotlin Function0 blocks under a shared ReentrantReadWriteLock and returns their result.
 * readLocked takes the read lock. writeLocked first drops the caller's read holds, because this
 * lock cannot upgrade from read to write, then takes the write lock and restores the read holds
 * afterwards.
 */
package app.sync;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.Intrinsics;

public final class ReadWriteGuard {
   private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

   public final <T> T readLocked(kotlin.jvm.functions.Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
      readLock.lock();

      T result;
      try {
         result = block.invoke();
      } finally {
         readLock.unlock();
      }

      return result;
   }

   public final <T> T writeLocked(kotlin.jvm.functions.Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
      // Read locks held by this thread must be released before the write lock can be taken.
      int readerLocks = this.lock.getWriteHoldCount() == 0 ? this.lock.getReadHoldCount() : 0;

      for(int i = 0; i < readerLocks; ++i) {
         readLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
      writeLock.lock();

      T result;
      try {
         result = block.invoke();
      } finally {
         // Restore the read locks released above.
         for(int i = 0; i < readerLocks; ++i) {
            readLock.lock();
         }

         writeLock.unlock();
      }

      return result;
   }
}
