/*
 * Declares the server operations for basic and premium content, a loading flag and subscription
 * status, whose results are read through i0_2-typed getters. Callers share one implementation, a
 * ServerFunctionsImpl that Companion.getInstance creates lazily on first use with double-checked
 * locking.
 */
package com.aldario.galvotro.data.network.firebase;

import androidx.lifecycle.i0_2;

import com.aldario.galvotro.data.SubscriptionStatus;
import com.aldario.galvotro.data.network.ContentResource;

import course.MyCourseState;

import java.util.List;

public interface ServerFunctions {
    /**
     * Points at the single $$INSTANCE, so ServerFunctions.Companion.getInstance() reaches the
     * shared holder.
     */
    public static final Companion Companion = ServerFunctions.Companion.$$INSTANCE;

    public static final class Companion {
        /**
         * volatile lets the unlocked read in getInstance see a fully built implementation once
         * another thread has stored it.
         */
        private static volatile ServerFunctions INSTANCE;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final ServerFunctions getInstance() {
            ServerFunctions serverFunctions;
            ServerFunctions serverFunctions2 = INSTANCE;
            // Fast path: once INSTANCE is set, later calls return it without taking the lock.
            if (serverFunctions2 != null) {
                return serverFunctions2;
            }
            synchronized (this) {
                // Read again under the lock so that two threads that both saw null before locking
                // still create only one ServerFunctionsImpl.
                ServerFunctions serverFunctions3 = INSTANCE;
                if (serverFunctions3 != null) {
                    serverFunctions = serverFunctions3;
                } else {
                    ServerFunctionsImpl serverFunctionsImpl = new ServerFunctionsImpl();
                    INSTANCE = serverFunctionsImpl;
                    serverFunctions = serverFunctionsImpl;
                }
            }
            return serverFunctions;
        }
    }

    i0_2<ContentResource> getBasicContent();

    i0_2<Boolean> getLoading();

    i0_2<ContentResource> getPremiumContent();

    i0_2<List<SubscriptionStatus>> getSubscriptions();

    void registerInstanceId(String instanceId);

    void registerSubscription(String productId, String purchaseToken, String userId, MyCourseState callback);

    void transferSubscription(String userId, String purchaseToken);

    void unregisterInstanceId(String instanceId);

    void updateBasicContent();

    void updatePremiumContent();

    void updateSubscriptionStatus(String purchaseToken, MyCourseState callback);
}
