// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): NetworkClient.
// There is no App Check backend to call here, so both requests fail as an unreachable server
// would; callers get the FirebaseException through their tasks.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class NetworkClient {
    public NetworkClient(FirebaseApp firebaseApp) {
    }

    public String generateAttestationChallenge(byte[] requestBytes, RetryManager retryManager) throws FirebaseException {
        throw new FirebaseException("The App Check backend is not reachable.");
    }

    public AppCheckTokenResponse exchangeAttestationForAppCheckToken(byte[] requestBytes, int attestationType,
                                                                     RetryManager retryManager) throws FirebaseException {
        throw new FirebaseException("The App Check backend is not reachable.");
    }
}
