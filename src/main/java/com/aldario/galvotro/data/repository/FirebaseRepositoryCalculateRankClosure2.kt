/*
 * Sums the Long values of the last few children under the "gem" database node, reading limit minus
 * gem of them.
 */
package com.aldario.galvotro.data.repository

import com.aldario.galvotro.utils.getSnapshotValue
import firebase.client.FirebaseClient
import kotlinx.coroutines.CoroutineScope

internal class FirebaseRepositoryCalculateRankClosure2(
    private val limit: Int,
    private val gem: Int
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        var sumRank = 0L;
        // limitToLast needs a positive count
        val ind = if (limit <= gem) 1 else limit - gem
        val mData = FirebaseClient.instance().db.reference.child("gem").limitToLast(ind)
        val r = mData.getSnapshotValue()

        // A missing node leaves the sum at 0.
        if (r.exists()) {
            r.children.forEach { d ->
                sumRank += d.value as Long
            }
        }
        return sumRank
    }
}
