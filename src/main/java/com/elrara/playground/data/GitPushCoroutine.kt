/*
 * Pushes the project's repository to its configured remote with username and password credentials,
 * logging progress through a nested monitor. The push results are reduced to the ref updates the
 * remote did not accept, and whether that list is empty decides the outcome.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.lib.ProgressMonitor
import org.eclipse.jgit.transport.RemoteRefUpdate
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider
import app.project.Project
import timber.log.Timber

class GitPushCoroutine(
    private val project: Project,
    private val username:String,
    private val password:String
) : suspend (CoroutineScope) -> Result<Boolean> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        return try {
                // Rejected refs and thrown exceptions yield Error; callers treat any Success as pushed.
                val failed = Git.open(project.getDirectory()).use { git ->
                    val call = git.push()
                        .setProgressMonitor(GitPushProgressMonitor())
                        .setCredentialsProvider(
                            UsernamePasswordCredentialsProvider(
                                username, password
                            )
                        )
                        .call()
                    // Each PushResult holds one RemoteRefUpdate per pushed ref. Only OK and
                    // UP_TO_DATE count as accepted, so a branch that comes back
                    // REJECTED_NONFASTFORWARD, for example, lands in the failed list.
                    call.flatMap { it.remoteUpdates }.filter {
                        it.status != RemoteRefUpdate.Status.OK &&
                            it.status != RemoteRefUpdate.Status.UP_TO_DATE
                    }
                }
                // The error message names each failed ref with its status, comma-separated, e.g.
                // "Push rejected: refs/heads/main REJECTED_NONFASTFORWARD".
                if (failed.isEmpty()) Result.Success(true)
                else Result.Error(Exception("Push rejected: " + failed.joinToString { "${it.remoteName} ${it.status}" }))
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    /**
     * JGit invokes these callbacks while the push runs, and each one only writes a log line.
     */
    class GitPushProgressMonitor: ProgressMonitor {
        override fun beginTask(title: String?, totalWork: Int) {
            Timber.e("begin: $title => $totalWork")
        }

        override fun endTask() {
            Timber.e("endTask => done")
        }

        /**
         * Returning false means the push is never cancelled from this monitor.
         */
        override fun isCancelled(): Boolean {
            Timber.e("endTask => done")
            return false
        }

        override fun start(totalTasks: Int) {
            Timber.e("start => $totalTasks")
        }

        override fun update(completed: Int) {
            Timber.e("progress => $completed")
        }

    }
}
