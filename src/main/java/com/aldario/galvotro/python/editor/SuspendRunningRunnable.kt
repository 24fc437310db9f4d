/*
 * Singleton Runnable that asks the shared PyBridge instance to suspend running.
 */
package com.aldario.galvotro.python.editor

import com.aldario.galvotro.python.interpreter.PyBridge

internal object SuspendRunningRunnable : Runnable {
    override fun run() {
        PyBridge.getInstance().suspendRunning()
    }
}
