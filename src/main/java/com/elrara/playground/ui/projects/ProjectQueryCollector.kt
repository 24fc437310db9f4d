/*
 * Turns the project repository's LiveData results for a search query into a single stream of
 * emissions.
 */
package com.elrara.playground.ui.projects

import androidx.lifecycle.asFlow
import app.project.Project
import com.elrara.playground.data.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the projects matching the search query, or all projects when the query is empty.
 */
class ProjectQueryCollector(
    private val model: ProjectListViewModel
) : suspend (FlowCollector<Result<List<Project>>>, String?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Result<List<Project>>>, query: String?) {
        // Null and empty queries both list every project, while a query of only spaces is not
        // empty and goes to searchProjects.
        val flow =
            if (!query.isNullOrEmpty()) {
                model.projectRepository
                    .searchProjects(query).asFlow()
            } else {
                model.projectRepository.getAllProjects().asFlow()
            }
        // asFlow never completes, so emitAll forwards every update until the collecting coroutine
        // is cancelled.
        return flowCollector.emitAll(flow)
    }
}
