/*
 * Singleton factory function that builds a new DirectionalTouchListener on every invocation.
 */
package com.aldario.galvotro.viewpager

internal object ObjectFactoryLambda : Function0<DirectionalTouchListener> {
    override fun invoke(): DirectionalTouchListener = DirectionalTouchListener()
}
