/*
 * Singleton factory function that creates a fresh DirectionalTouchListener each time it is
 * invoked.
 */
package com.aldario.galvotro.viewpager

internal object PlanetViewPagerObjectFactoryLambda : Function0<DirectionalTouchListener> {
    override fun invoke(): DirectionalTouchListener = DirectionalTouchListener()
}
