/*
 * Declares a stateless final class with one public constant; ContentModule constructs it without
 * arguments.
 */
package com.aldario.galvotro.data.source.remote;

public final class UserProgressRemoteSource {
    public static final int $stable = 0;
}
