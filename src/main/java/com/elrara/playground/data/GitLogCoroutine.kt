/*
 * Reads the commit history of the project's repository, returning the commits as Success or a
 * logged Error if opening or walking fails.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.revwalk.RevCommit
import app.project.Project
import timber.log.Timber

class GitLogCoroutine(
    private val project: Project
) : suspend (CoroutineScope) -> Result<List<RevCommit>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<RevCommit>> {
        return try {
            Git.open(project.getDirectory()).use { git ->
                val commits = git.log().call().toList()
                return Result.Success(commits)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }
}
