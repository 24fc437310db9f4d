/*
 * First hop of the delayed refresh chain: it switches to the IO dispatcher and runs
 * DelayedRefreshOnIo there.
 */
package com.elrara.playground.ui.projects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
* Delay refreshing of projects
*/
class DelayedRefreshLauncher(private val fragment: ProjectListFragment) : suspend () -> Unit {
  override suspend fun invoke() {
    withContext(Dispatchers.IO) {
      DelayedRefreshOnIo(
        fragment
      ).invoke()
    }
  }
}
