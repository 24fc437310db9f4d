// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// Transaction. The in-memory store runs the handler once on the current value, under its lock.
package com.google.firebase.database;

public class Transaction {

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        final Object value;

        private Result(boolean success, Object value) {
            this.success = success;
            this.value = value;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData.node);
    }

    public static Result abort() {
        return new Result(false, null);
    }
}
