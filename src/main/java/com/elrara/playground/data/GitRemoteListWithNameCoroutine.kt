/*
 * Lists each remote configured in the project's repository as its name followed by its URL. The
 * data is read from the repository config without network access, and failures are logged and
 * returned as Error.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import app.project.Project
import timber.log.Timber

class GitRemoteListWithNameCoroutine(
    private val project: Project
) : suspend (CoroutineScope) -> Result<List<String>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<String>> {
        return try {
            Git.open(project.getDirectory()).use { git ->
                val storedConfig = git.repository.config
                // Each entry joins the subsection name and its url with one space, so origin with
                // url U becomes "origin U".
                val remotes = storedConfig
                    .getSubsections("remote")
                    .map {
                        "$it " + storedConfig
                            .getString("remote", it, "url")

                    }
                    .toMutableList()

                Result.Success(remotes)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }
}
