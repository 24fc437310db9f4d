/*
 * Empty abstract base type for repositories, holding only one constant set to zero.
 */
package com.aldario.galvotro.data.repository;

public abstract class BaseRepository {
    public static final int $stable = 0;
}
