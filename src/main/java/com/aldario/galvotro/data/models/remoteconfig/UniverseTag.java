/*
 * Five universe tag values, NONE among them.
 */
package com.aldario.galvotro.data.models.remoteconfig;

public enum UniverseTag {
    UPCOMING,
    PRO,
    NEW,
    FREE,
    NONE
}
