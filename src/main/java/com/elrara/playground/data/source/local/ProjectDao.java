/*
 * Project data access contract. getAllProjects and searchProjects return LiveData lists. Lookups
 * by id, title or root, and insert, update and delete, are suspend-style calls that complete
 * through a Continuation.
 */
package com.elrara.playground.data.source.local;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.project.Project;

public interface ProjectDao {
    LiveData<List<Project>> getAllProjects();

    Object getProjectById(String id, Continuation<? super Project> completion);

    Object getProjectByTitle(String title, Continuation<? super Project> completion);

    LiveData<List<Project>> searchProjects(String query);

    Object getProjectByRoot(String root, Continuation<?
            super Project> completion);

    Object insertProject(Project entity, Continuation<?
            super Unit> completion);

    Object updateProject(Project entity, Continuation<?
            super Unit> completion);

    Object deleteProject(Project entity, Continuation<?
            super Unit> completion);
}
