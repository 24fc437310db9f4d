/*
 * Declares another empty final class with no members or behavior.
 */
package com.aldario.galvotro;

public final class UnusedPlaceholder {}
