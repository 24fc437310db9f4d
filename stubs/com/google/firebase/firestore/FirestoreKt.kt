// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): Firebase.firestore.
@file:JvmName("FirestoreKt")

package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
