/*
 * Two universe kinds; toUniverse stores REGULAR's name.
 */
package com.aldario.galvotro.data.models.remoteconfig;

public enum UniverseType {
    REGULAR,
    VIDEO
}
