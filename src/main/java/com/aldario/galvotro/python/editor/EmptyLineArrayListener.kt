/*
 * Stateless singleton b whose a ignores any array, including null.
 */
package com.aldario.galvotro.python.editor

import i.h.b.a.b

internal object EmptyLineArrayListener : b{
    override fun a(lines: Array<out String?>?) {}
}
