/*
 * Declares no fields or methods, so it has no behaviour to use.
 */
package com.aldario.galvotro.utils.views;

public class BottomNavigationViewHelper {
}
