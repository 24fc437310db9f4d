/*
 * A suspending block that asks for the certificate at the given level. It first forces a fresh ID
 * token and waits on it with await, then passes the value read from that result as the token. If
 * either step throws, it falls back to the same request with a null token. In both cases it adds
 * the MD5 signature hash that CertificateHelper computes for the certificate activity.
 */
package com.aldario.galvotro.ui.activity.others

import com.google.firebase.auth.FirebaseUser

import com.aldario.galvotro.CertificateHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

internal class SaveCertificateWithToken(
    private val firebaseUser: FirebaseUser,
    private val certificate: CourseCertificate,
    private val level: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val tokenResult = firebaseUser.getIdToken(true).await()
            val token = tokenResult.c()
            // A failure in this call is also caught below, so the request can be sent twice: once
            // with the token and once with null.
            certificate.requestCertificate(
                firebaseUser.U(),
                level,
                token,
                CertificateHelper.getSignatureHash(certificate, "MD5")
            )
        } catch (e: Exception) {
            // Fallback if token retrieval fails
            certificate.requestCertificate(
                firebaseUser.U(),
                level,
                null,
                CertificateHelper.getSignatureHash(certificate, "MD5")
            )
        }
    }
}
