/*
 * Swipe filter for DirectionalTouchListener; LEFT or RIGHT blocks that horizontal drag direction.
 */
package com.aldario.galvotro.viewpager;

public enum SwipeDirection {
	ALL,
	LEFT,
	RIGHT,
	NONE
}
