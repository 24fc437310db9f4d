/*
 * Counts app events in the Firebase Realtime Database. Each log method walks from the root to a
 * node under analytics/v<version>/ and runs a transaction that sets a missing value to 1 and
 * otherwise adds one. The count goes through a transaction rather than a plain read then write, so
 * increments from many devices at once are not lost: the database reruns the handler with the
 * newer value on conflict. Counts sit under hints, module, milestone and rateus branches, and each
 * app version gets its own subtree. Completion results go to empty callbacks, so a failed write is
 * never reported to the caller.
 */
package com.aldario.galvotro.utils.user;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import firebase.client.FirebaseClient;
import com.google.firebase.database.DatabaseError;

public class AnalyticsTracker {

    int buildNumber = 207;
    /**
     * Dots are stripped, so "1.4.88" becomes "1488" and every path here starts with
     * analytics/v1488. Being static, the value is shared by all instances and by the static
     * methods.
     */
    public static String version = "1.4.88".replace(".","");

    /**
     * Counts hints by their id under hints/<id>. The id becomes a path segment, so it must be a
     * valid database key, with no '.', '#', '$', '[' or ']'.
     */
    public void logHint(String id){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("hints")
                .child(id)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        // doTransaction may first run against the locally cached value, which can
                        // be null even when the server holds a count. The database then reruns it
                        // with the real value. The null branch therefore both starts a new counter
                        // at 1 and covers that first pass.
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            // The database returns whole numbers as Long, hence the cast. A
                            // non-numeric value stored at this node would make the cast throw.
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    // Left empty, so whether the transaction committed or failed with
                    // databaseError is ignored. runTransaction is asynchronous, so the method has
                    // already returned by the time this runs.
                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    /**
     * Counts calls per module number under module/p_<n>; for example, 3 goes to module/p_3. Unlike
     * the static methods below, it needs an instance.
     */
    public void logModule(int module_number){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("module")
                .child("p_" + module_number)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    /**
     * Writes the counter at milestone/participant. It and the completed and cancel counters below
     * are sibling keys under milestone, so a single read of that node returns all three counts.
     */
    public static void logMilestoneParticipant(){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("milestone")
                .child("participant")
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    public static void logMilestoneCompleted(){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("milestone")
                .child("completed")
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    public static void logMilestoneCancel(){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("milestone")
                .child("cancel")
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }


    /**
     * Counts ratings under rateus/cancel/<ratings>; for example, 4 goes to rateus/cancel/4. The
     * int is turned into a key by string concatenation, so a negative rating gives a key such as
     * "-1".
     */
    public static void logRateUsCancel(int ratings){
        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("rateus")
                .child("cancel")
                .child(""+ratings)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

    /**
     * Writes rateus/<ratings> directly, so these per-rating keys sit beside the cancel branch
     * under the same rateus node. Anything that sums over the children of rateus also meets the
     * cancel child.
     */
    public static void logRateUs(int ratings){

        FirebaseClient.getInstance()
                .getRootReference()
                .child("analytics")
                .child("v"+version)
                .child("rateus")
                .child(""+ratings)
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() == null) {
                            currentData.setValue(1);
                            return Transaction.success(currentData);
                        } else {
                            currentData.setValue((Long) currentData.getValue() + 1L);
                            return Transaction.success(currentData);
                        }
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
    }

}
