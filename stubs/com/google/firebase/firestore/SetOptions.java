// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): SetOptions.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /** set() then keeps the fields of the document that the data does not name (maps are merged deeply). */
    public static SetOptions merge() {
        return MERGE;
    }
}
