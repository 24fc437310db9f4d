/*
 * Declares the navigation actions the all-courses screen emits; NavigateBack carries no data and
 * is a singleton reached only through INSTANCE.
 */
package com.aldario.galvotro.ui.allCourse;

public interface AllCoursesAction {
    final class NavigateBack implements AllCoursesAction {
        public static final AllCoursesAction.NavigateBack INSTANCE = new AllCoursesAction.NavigateBack();

        private NavigateBack() {}
    }
}
