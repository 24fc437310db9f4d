package com.elrara.playground.data.source.local;

import androidx.lifecycle.LiveData;

import gs.g0_2;

import java.util.List;

import kotlin.coroutines.Continuation;
import project.Project;

/**
 * DAO for projects; the LiveData queries re-emit when the table changes.
 */
public interface ProjectDao {
    LiveData<List<Project>> getAllProjects();

    /**
     * The suspend-style lookups return through the continuation and may yield no Project when
     * there is no match.
     */
    Object getProjectById(String id, Continuation<? super Project> completion);

    Object getProjectByTitle(String title, Continuation<? super Project> completion);

    LiveData<List<Project>> searchProjects(String query);

    Object getProjectByRoot(String root, Continuation<?
            super Project> completion);

    Object insertProject(Project entity, Continuation<?
            super g0_2> completion);

    Object updateProject(Project entity, Continuation<?
            super g0_2> completion);

    Object deleteProject(Project entity, Continuation<?
            super g0_2> completion);
}
