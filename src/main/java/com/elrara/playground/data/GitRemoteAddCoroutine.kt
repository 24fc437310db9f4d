/*
 * Registers a named remote with a URL in the project's repository config, returning Success(true)
 * or the logged exception as Error.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.transport.URIish
import app.project.Project
import timber.log.Timber

class GitRemoteAddCoroutine(
    private val project: Project,
    private val name: String,
    private val url:String
) : suspend (CoroutineScope) -> Result<Boolean> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        return try {
            Git.open(project.getDirectory()).use { git ->
                val remotes = git.remoteAdd()
                    .setName(name)
                    .setUri(URIish(url))
                    .call()
            }
            Result.Success(true)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }
}
