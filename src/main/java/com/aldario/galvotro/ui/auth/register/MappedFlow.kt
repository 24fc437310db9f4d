/*
 * Exposes a FirebaseUser flow as a flow of UpdateFirebaseUser inputs. Each collect subscribes to
 * the source again and wraps its values through MappedCollector.
 */
package com.aldario.galvotro.ui.auth.register

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<FirebaseUser>
) : Flow<RegisterInput.UpdateFirebaseUser> {

    override suspend fun collect(collector: FlowCollector<RegisterInput.UpdateFirebaseUser>) {
        source.collect(
            MappedCollector(
                collector
            )
        )
    }
}
