/*
 * Forwards every call unchanged to an injected ProjectLocalDataSource and adds no caching or error
 * handling. Methods taking a Continuation are Kotlin suspend calls as seen from Java: each returns
 * either the final value or the coroutine suspension marker, and the result arrives through the
 * Continuation. getAllProjects and searchProjects return LiveData for observers. The two id
 * lookups differ: fetchProjectById yields a Result wrapper through getProject, while
 * loadProjectById yields a bare Project through findProject.
 */
package com.elrara.playground.data;

import androidx.lifecycle.LiveData;

import com.elrara.playground.data.source.local.ProjectLocalDataSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import app.project.Project;

public final class ProjectRepository {
    private final ProjectLocalDataSource localDataSource;

    @Inject
    public ProjectRepository(ProjectLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    public final Object addProject(Project project, Continuation<? super Boolean> $completion) {
        return localDataSource.saveProject(project, $completion);
    }
    public final Object fetchProjectById(String projectId, Continuation<? super Result<? extends Project>> $completion) {
        return localDataSource.getProject(projectId, $completion);
    }

    /**
     * Forwards the title to the data source's getSandboxProject.
     */
    public final Object fetchProjectByTitle(String title, Continuation<? super Result<? extends Project>> $completion){
        return localDataSource.getSandboxProject(title, $completion);
    }

    public final Object loadProjectById(String projectId, Continuation<? super Project> $completion) {
        return localDataSource.findProject(projectId, $completion);
    }

    public final LiveData<Result<List<Project>>> getAllProjects() {
        return localDataSource.getAllProjects();
    }

    public final LiveData<Result<List<Project>>> searchProjects(String query) {
        return localDataSource.searchProjects(query);
    }
    public final Object deleteProject(Project project, Continuation<? super Boolean> $completion){
        return localDataSource.deleteProject(project, $completion);
    }
    public final Object updateProject(Project project, Continuation<? super Boolean> $completion){
        return localDataSource.updateProject(project, $completion);
    }
}
