/*
 * Single-project reads and writes are suspend functions, while the full list and searches come
 * back as LiveData wrapping a Result. Writes report success as a Boolean, id lookups wrap the
 * project in Result, and findProject may return null.
 */
package cn

import androidx.lifecycle.LiveData
import app.project.Project
import com.elrara.playground.data.Result

/**
 * Where playground projects are kept; the local database is the one implementation.
 */
interface ProjectRepository {

    suspend fun deleteProject(project: Project): Boolean

    suspend fun getProject(id: String): Result<Project>

    suspend fun getSandboxProject(id: String): Result<Project>

    suspend fun findProject(root: String): Project?

    fun getAllProjects(): LiveData<Result<List<Project>>>

    fun searchProjects(search: String): LiveData<Result<List<Project>>>

    suspend fun saveProject(project: Project): Boolean

    suspend fun updateProject(project: Project): Boolean
}
