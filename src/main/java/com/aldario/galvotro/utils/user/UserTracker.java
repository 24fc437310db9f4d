/*
 * track adds one to the Realtime Database counter at analytics/events plus the event name; the
 * outcome of the write is not passed back.
 */
package com.aldario.galvotro.utils.user;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;

import firebase.client.FirebaseClient;

/**
 * Counts how often users do something (watch an ad, open an answer as a premium user) under
 * analytics/events/<event>, with server transactions so that counts from many clients add up.
 */
public class UserTracker {

    public void track(String event) {
        // The event must be a valid database key: characters such as . # $ [ ] make child throw
        // before any write happens.
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("events")
                .child(event)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        // The server may call doTransaction again with a newer value when another
                        // client commits first, so the count is recomputed from currentData each
                        // time: null becomes 1, and 7 becomes 8.
                        Object count = currentData.getValue();
                        currentData.setValue(count == null ? 1L : (Long) count + 1L);
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                    }
                });
    }
}
