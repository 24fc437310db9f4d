/*
 * Computes the working-tree and index status of the project's repository, returning JGit's Status
 * snapshot as Success or a logged Error when the repository cannot be opened or scanned.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.Status
import app.project.Project
import timber.log.Timber

class GitStatusCoroutine(
    private val project: Project
) : suspend (CoroutineScope) -> Result<Status> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Status> {
        return try {
            Git.open(project.getDirectory()).use { git ->
                val status = git.status().call()
                return Result.Success(status)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }
}
