/*
 * Turns an untyped flow into UpdateFirebaseUser inputs by wrapping each upstream value as it is
 * collected; each collect call collects upstream anew.
 */
package com.aldario.galvotro.ui.auth.login

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlowMapper(private val upstream: Flow<*>) :
    Flow<LoginInput.UpdateFirebaseUser> {

    override suspend fun collect(collector: FlowCollector<LoginInput.UpdateFirebaseUser>) {
        upstream
            .collect(
                UserFlowMapperCollector(
                    collector
                )
            )
    }

    class UserFlowMapperCollector(private val collector: FlowCollector<LoginInput.UpdateFirebaseUser>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each value must be a non-null FirebaseUser; null or any other type makes the cast
            // throw and ends collection.
            collector.emit(LoginInput.UpdateFirebaseUser(value as FirebaseUser))
        }
    }
}
