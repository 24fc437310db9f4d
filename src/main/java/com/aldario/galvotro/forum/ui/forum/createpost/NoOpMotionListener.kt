/*
 * Provides a MotionLayout transition listener whose four callbacks all do nothing, for places that
 * need a listener object but no reactions; its constructor is internal to the module.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.constraintlayout.motion.widget.MotionLayout

class NoOpMotionListener internal constructor() : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit
    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) = Unit
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit
    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
