/*
 * Supplies Firebase App Check tokens through Play Integrity in three chained steps. It fetches a
 * challenge from the App Check backend, asks the Play Integrity API for a token bound to that
 * challenge, then exchanges that token for an App Check token. Network calls run on the blocking
 * executor, and the chaining runs on the background executor. onSuccessTask runs each step only
 * after the previous one succeeds, so any failure ends the chain and the returned task fails with
 * that exception.
 */
package playintegrity;

import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;
import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.appcheck.internal.RetryManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;

public class PlayIntegrityTokenProvider implements AppCheckProvider {
    private final Executor blockingExecutor;
    private final IntegrityManager integrityManager;
    private final String projectNumber;
    private final NetworkClient tokenApi;
    private final Executor backgroundExecutor;
    private final RetryManager keyHolder;

    public PlayIntegrityTokenProvider(FirebaseApp firebaseApp, @Background Executor backgroundExecutor, @Blocking Executor blockingExecutor) {
        // The cloud project number is taken from the GCM sender id in the app options.
        this(firebaseApp.getOptions().getGcmSenderId(), IntegrityManagerFactory.create(firebaseApp.getApplicationContext()), new NetworkClient(firebaseApp), backgroundExecutor, blockingExecutor, new RetryManager());
    }

    /**
     * Package-private so the integrity manager, network client, executors and retry manager can be
     * supplied directly.
     */
    PlayIntegrityTokenProvider(String projectNumber, IntegrityManager integrityManager, NetworkClient tokenApi, Executor backgroundExecutor, Executor blockingExecutor, RetryManager keyHolder) {
        this.projectNumber = projectNumber;
        this.integrityManager = integrityManager;
        this.tokenApi = tokenApi;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.keyHolder = keyHolder;
    }

    private Task<IntegrityTokenResponse> requestNonce() {
        EmptyPayload emptyPayload = new EmptyPayload();
        return Tasks.call(this.blockingExecutor, () -> {
            return this.fetchChallenge(emptyPayload);
        }).onSuccessTask(this.backgroundExecutor, (challengeInfo) -> {
            return this.requestIntegrityToken(challengeInfo);
        });
    }

    private ChallengeInfo fetchChallenge(EmptyPayload emptyPayload) throws Exception {
        byte[] payloadBytes = emptyPayload.toJson().getBytes("UTF-8");
        // This network call blocks, which is why it runs on blockingExecutor. ChallengeInfo.parse
        // throws if the challenge or ttl is missing.
        String response = this.tokenApi.generateAttestationChallenge(payloadBytes, this.keyHolder);
        return ChallengeInfo.parse(response);
    }

    private Task requestIntegrityToken(ChallengeInfo challengeInfo) throws Exception {
        // Long.parseLong throws NumberFormatException if the sender id is not numeric; thrown
        // inside the continuation, this fails the returned task. The challenge string is used
        // unchanged as the nonce.
        return this.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(this.projectNumber)).setNonce(challengeInfo.getChallenge()).build());
    }

    private AppCheckTokenResponse exchangeToken(PlayIntegrityPayload payload) throws Exception {
        byte[] payloadBytes = payload.toJson().getBytes("UTF-8");
        return this.tokenApi.exchangeAttestationForAppCheckToken(payloadBytes, 3, this.keyHolder);
    }

    private Task<AppCheckTokenResponse> exchangeResponse(IntegrityTokenResponse integrityTokenResponse) throws Exception {
        // Only the integrity token string is forwarded to the exchange call.
        PlayIntegrityPayload payload = new PlayIntegrityPayload(integrityTokenResponse.token());
        return Tasks.call(this.blockingExecutor, () -> {
            return this.exchangeToken(payload);
        });
    }

    private static Task toResult(AppCheckTokenResponse tokenResponse) throws Exception {
        // Wraps the backend response in a DefaultAppCheckToken, returned as an already completed
        // task.
        return Tasks.forResult(DefaultAppCheckToken.constructFromAppCheckTokenResponse(tokenResponse));
    }

    @Override
    public Task<AppCheckToken> getToken() {
        return this.requestNonce().onSuccessTask(this.backgroundExecutor, (integrityTokenResponse) -> this.exchangeResponse(integrityTokenResponse)).onSuccessTask(this.backgroundExecutor, (tokenResponse) -> {
            return toResult(tokenResponse);
        });
    }
}
