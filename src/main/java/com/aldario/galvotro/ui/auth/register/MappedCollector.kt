/*
 * Adapts a downstream collector so that each FirebaseUser is wrapped in
 * RegisterInput.UpdateFirebaseUser before it is forwarded.
 */
package com.aldario.galvotro.ui.auth.register

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val collector: FlowCollector<RegisterInput.UpdateFirebaseUser>
) : FlowCollector<FirebaseUser> {

    override suspend fun emit(value: FirebaseUser) {
        collector.emit(RegisterInput.UpdateFirebaseUser(value))
    }
}
