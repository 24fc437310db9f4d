/*
 * Declares an empty final class with no members or behaviour.
 */
package com.aldario.galvotro.ui.home;

public final class HomeEmptyMarker {}
