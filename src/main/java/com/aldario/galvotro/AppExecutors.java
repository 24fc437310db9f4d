/*
 * Holds three executors created together. Disk work goes to a single-thread executor, so those
 * tasks run one at a time in submission order. Network work goes to a fixed pool of three threads,
 * and a third executor hands tasks to the main thread. Only the disk and network executors have
 * getters.
 */
package com.aldario.galvotro;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    public AppExecutors() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.diskIO = (Executor) newSingleThreadExecutor;
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(3)");
        this.networkIO = (Executor) newFixedThreadPool;
        this.mainThread = (Executor) new MainThreadExecutor();

    }

    private static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so tasks run on the main thread whichever thread calls
         * execute.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            Intrinsics.checkNotNullParameter(command, "command");

            // post only queues the task, so it runs later even when execute is called from the
            // main thread.
            this.handler.post(command);
        }
    }

    public final Executor getDiskIO() {
        return diskIO;
    }

    public final Executor getNetworkIO() {
        return networkIO;
    }
}
