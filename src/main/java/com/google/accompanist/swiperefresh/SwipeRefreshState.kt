package com.google.accompanist.swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class SwipeRefreshState(
    isRefreshing: Boolean,
) {
    private val _isRefreshing: MutableState<Boolean> = mutableStateOf(isRefreshing)
    private val _isSwipeInProgress: MutableState<Boolean> = mutableStateOf(false)
    private val _offsetAnimatable = Animatable(0f)
    /**
     * Serialises drags and animations so only one of them writes the offset at a time.
     */
    private val mutatorMutex = MutatorMutex()

    /**
     * If the SwipeRefreshLayout is currently in the middle of a swipe.
     */
    var isSwipeInProgress: Boolean
        get() = _isSwipeInProgress.value
        internal set(value) {
            _isSwipeInProgress.value = value
        }

    /**
     * If the SwipeRefreshLayout is currently refreshing or not.
     */
    var isRefreshing: Boolean
        get() = _isRefreshing.value
        set(value) {
            _isRefreshing.value = value
        }

    /**
     * The current offset for the indicator, in pixels.
     */
    val offset: Float get() = _offsetAnimatable.value

    /**
     * Dispatch scroll delta in pixels from touch events.
     */
    internal suspend fun dispatchScrollDelta(delta: Float) {
        // UserInput outranks the default priority of animateOffsetTo, so a drag cancels a running
        // offset animation; snapTo applies the delta at once, without animating.
        mutatorMutex.mutate(MutatePriority.UserInput) {
            _offsetAnimatable.snapTo(_offsetAnimatable.value + delta)
        }
    }

    internal suspend fun animateOffsetTo(offset: Float) {
        // Runs at default priority: it cancels an earlier animation but does not interrupt a drag
        // already holding the mutex.
        mutatorMutex.mutate { _offsetAnimatable.animateTo(offset) }
    }
}
