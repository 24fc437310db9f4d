/*
 * Declares a stateless final class with one public constant; ContentModule builds it without
 * arguments.
 */
package com.aldario.galvotro.data.source.remote;

public final class CourseContentRemoteSource {
    public static final int $stable = 0;
}
