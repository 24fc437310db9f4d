package com.aldario.galvotro;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

/**
 * This is the field setter for App's worker factory. workerFactory must not be private.
 */
public final class AppMembersInjector implements MembersInjector<App> {
  /**
   * The factory must be assigned before WorkManager uses it, or workers that need injection will
   * have no factory to create them.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
