/*
 * Declares the member-injection entry point for ProjectListFragment on its component.
 */
package com.elrara.playground.ui.projects;

public interface ProjectListFragmentInjector {
  void injectProjectListFragment(ProjectListFragment unused);
}
