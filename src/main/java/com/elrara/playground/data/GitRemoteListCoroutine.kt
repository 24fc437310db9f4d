/*
 * Lists the URL of each remote configured in the project's repository by reading the repository
 * config directly, without contacting any remote.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import app.project.Project
import timber.log.Timber

class GitRemoteListCoroutine(
    private val project: Project
) : suspend (CoroutineScope) -> Result<List<String>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<String>> {
        return try {
            Git.open(project.getDirectory()).use { git ->
                val storedConfig = git.repository.config
                // Each subsection of the "remote" section is a remote name, such as origin for a
                // [remote "origin"] block.
                val remotes = storedConfig
                    .getSubsections("remote")
                    .map {
                        // Looks up the url key of that remote, giving one entry per configured
                        // remote name.
                        storedConfig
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
