/*
 * Singleton b implementation whose a discards its array, null or not.
 */
package com.aldario.galvotro.python.editor

import i.h.b.a.b

internal object EmptyStringArrayListener : b {
    override fun a(strings: Array<out String?>?) {}
}
