// Stand-in for Ballast (io.github.copper-leaf:ballast-core, not served): AndroidViewModel, a Jetpack
// ViewModel that runs the Ballast engine in its viewModelScope.
package com.copperleaf.ballast.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.copperleaf.ballast.BallastViewModel
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.internal.BallastViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public open class AndroidViewModel<Inputs : Any, Events : Any, State : Any> private constructor(
    private val impl: BallastViewModelImpl<Inputs, Events, State>,
) : ViewModel(), BallastViewModel<Inputs, Events, State> by impl {

    public constructor(config: BallastViewModelConfiguration<Inputs, Events, State>) :
        this(BallastViewModelImpl("AndroidViewModel", config))

    init {
        impl.start(viewModelScope)
    }

    public fun attachEventHandler(coroutineScope: CoroutineScope, handler: EventHandler<Inputs, Events, State>): Job =
        impl.attachEventHandler(coroutineScope, handler)
}
