/*
 * Empty final class with no members, state or behavior.
 */
package com.elrara.playground;

public final class RootMarker {

}
