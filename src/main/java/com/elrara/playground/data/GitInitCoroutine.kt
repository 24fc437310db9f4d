/*
 * Initializes an empty Git repository in the project's directory, reporting Success(true) or the
 * logged exception as Error.
 */
package com.elrara.playground.data

import kotlinx.coroutines.CoroutineScope
import org.eclipse.jgit.api.Git
import app.project.Project
import timber.log.Timber

class GitInitCoroutine(
    private val project: Project
) : suspend (CoroutineScope) -> Result<Boolean> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        return try {
            Git.init()
                .setDirectory(project.getDirectory())
                .call().use {
                    Timber.e("git initialized")
                }

            Result.Success(true)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }
}
