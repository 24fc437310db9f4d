/*
 * Second hop of the refresh chain: it waits 100 ms on the caller's dispatcher, then switches to
 * Main and runs ProjectRefreshOnMain.
 */
package com.elrara.playground.ui.projects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedRefreshOnIo(private val fragment: ProjectListFragment) : suspend () -> Unit {
  override suspend fun invoke() {
    delay(100)
    withContext(Dispatchers.Main) {
      ProjectRefreshOnMain(
        fragment
      ).invoke()
    }
  }
}
