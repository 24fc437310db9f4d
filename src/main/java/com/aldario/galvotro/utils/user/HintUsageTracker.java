/*
 * markUsed adds one to the Realtime Database counter at analytics/hints plus the given path; the
 * caller is not told whether the write succeeded.
 */
package com.aldario.galvotro.utils.user;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;

import firebase.client.FirebaseClient;

/**
 * Counts the answers unlocked by watching an ad, per question (analytics/hints/<path>, e.g.
 * chlng/3/5), with server transactions so that counts from many clients add up.
 */
public class HintUsageTracker {

    public void markUsed(String path) {
        // child accepts a path with slashes, so chlng/3/5 becomes three nested levels below hints.
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("hints")
                .child(path)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        // doTransaction can run more than once: first on the cached value, which
                        // may be null, and again on the server's value whenever another client
                        // wrote first. It therefore works only from currentData: null becomes 1,
                        // and 5 becomes 6.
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
