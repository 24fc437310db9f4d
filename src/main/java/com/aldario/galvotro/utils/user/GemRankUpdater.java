/*
 * Keeps a signed counter per topic for the signed-in user at users/<current user id>/gem/<topic
 * id>. Each change of one runs inside a Realtime Database transaction, so concurrent changes from
 * other sessions are applied in turn rather than overwritten. Both methods are static and return
 * before the write completes. Their completion callbacks ignore the result.
 */
package com.aldario.galvotro.utils.user;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import firebase.client.FirebaseClient;
import com.google.firebase.database.DatabaseError;

public class GemRankUpdater {

    /**
     * A topic with no stored value starts at -1, so counts can go negative; for example, two
     * decrements from empty give -2.
     */
    public static void decrementGemRank(int topic_id){
        Log.d("FIREANALYSIS","UpdateRankData Decrease ");
        FirebaseClient.getInstance().getUsersReference().child(FirebaseClient.getInstance().getCurrentUserId())
                .child("gem")
                .child(String.valueOf(topic_id))
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(-1);
                        } else {
                            // getValue(Integer.class) converts the stored number. The value is
                            // read fresh on each transaction rerun, so the subtraction applies to
                            // the latest count.
                            currentData.setValue(currentData.getValue(Integer.class) - 1);
                        }
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    /**
     * Mirrors decrementGemRank, except that an empty topic starts at 1.
     */
    public static void incrementGemRank(int topic_id){
        Log.d("FIREANALYSIS","UpdateRankData Increase ");
        FirebaseClient.getInstance().getUsersReference().child(FirebaseClient.getInstance().getCurrentUserId())
                .child("gem")
                .child(String.valueOf(topic_id))
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                        } else {
                            currentData.setValue(currentData.getValue(Integer.class) + 1);
                        }
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }


}
