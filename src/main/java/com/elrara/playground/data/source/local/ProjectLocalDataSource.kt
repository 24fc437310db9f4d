/*
 * Serves projects from ProjectDao as a ProjectRepository and runs most calls on Dispatchers.IO.
 * Single-project reads return a Result, and writes return a Boolean success flag. Exceptions are
 * caught and turned into Error or false rather than passed to the caller. List queries come back
 * as LiveData, with each emission wrapped in Result.Success.
 */
package com.elrara.playground.data.source.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.project.Project
import cn.ProjectRepository
import com.elrara.playground.data.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProjectLocalDataSource
@Inject
constructor(
    private val projectDao: ProjectDao
) : ProjectRepository {

    private val scope = Dispatchers.IO

    // If either step throws, the result is false. A failure in the DAO step comes after the files
    // are already gone, so the record remains.
    override suspend fun deleteProject(project: Project): Boolean = withContext(scope) {
        return@withContext try {
            // Remove the project's files before dropping its record.
            project.deleteFiles()
            projectDao.deleteProject(project)
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun getProject(id: String): Result<Project> {
        return withContext(scope) {
            try {
                val project = projectDao.getProjectById(id)
                // A missing row becomes an Error that names the id, so an id of "abc" gives
                // "Project not found: abc".
                if (project == null) Result.Error(Exception("Project not found: $id"))
                else Result.Success(project)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    override suspend fun getSandboxProject(id: String): Result<Project> {
        return withContext(scope) {
            try {
                Result.Success(projectDao.getProjectById(id))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    override suspend fun findProject(root: String): Project? {
        // Calls the DAO in the caller's coroutine context, without switching to IO.
        return projectDao.getProjectByRoot(root)
    }

    override fun getAllProjects(): LiveData<Result<List<Project>>> {
        // Every emission is wrapped in Success, so this stream never emits an Error.
        return projectDao.getAllProjects().map { Result.Success(it) }
    }

    override fun searchProjects(search: String): LiveData<Result<List<Project>>> {
        return projectDao.searchProjects(search).map { Result.Success(it) }
    }

    override suspend fun saveProject(project: Project): Boolean {
        return withContext(scope) {
            try {
                projectDao.insertProject(project)
                true
            } catch (e: Exception) {
                return@withContext false
            }
        }
    }

    override suspend fun updateProject(project: Project): Boolean {
        return withContext(scope) {
            try {
                projectDao.updateProject(project)
                true
            } catch (e: Exception) {
                // Unlike save and delete, this write logs the exception before it reports failure.
                Timber.d(e)
                false
            }
        }
    }
}
