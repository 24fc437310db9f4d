/*
 * Loads the signed-in user's concept posts from the Firestore "Forum" collection once, at
 * construction, and exposes them to Compose with an error text and a loading flag. Each value is a
 * MutableState that only this class writes. It is handed out through a read-only State view of the
 * same object, so composables reading the getters recompose when the query finishes. The
 * completion callback is the only place that fills the list or clears the loading flag.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import firebase.client.FirebaseClient;
import firebase.client.FirestoreClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import model.ForumPost;

import kotlin.jvm.internal.Intrinsics;

public final class ConceptViewModel extends ViewModel {

    private MutableState<List<ForumPost>> mutableConcepts;

    private final State<List<ForumPost>> concepts;

    private final MutableState<String> mutableError;

    private final State<String> error;

    private final MutableState<Boolean> mutableLoading;

    private final State<Boolean> loading;

    public ConceptViewModel() {
        MutableState conceptsState;
        MutableState errorState;
        MutableState loadingState;
        // The structural equality policy skips recomposition when a new value equals the current
        // one. The list starts empty, so no posts show until the query succeeds.
        conceptsState = SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
        this.mutableConcepts = conceptsState;
        this.concepts = mutableConcepts;
        errorState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.mutableError = errorState;
        this.error = mutableError;
        loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.mutableLoading = loadingState;
        this.loading = mutableLoading;
        // This call comes last because the load writes the loading and error states, which would
        // still be null if it ran before they were assigned.
        loadConceptsFromFirebase();
    }

    private final void loadConceptsFromFirebase() {
        // When the auth value is null, no query runs, the loading flag stays false and only the
        // error text is set.
        if (FirebaseClient
                .getInstance()
                .getAuth() != null) {
            mutableLoading.setValue(true);
            final ConceptViewModel viewModel = this;
            FirestoreClient
                    .getInstance()
                    .getFirestore()
                    .collection("Forum")
                    .orderBy("time", Query.Direction.DESCENDING)
                    .whereIn("tag", CollectionsKt.listOf("MyConcept", "ValidMyConcept"))
                    .whereEqualTo("userId", FirebaseClient.getInstance().getAuth().getUid()).get()
                    .addOnCompleteListener(task -> onConceptsFetched(viewModel, task));
        } else {
            mutableError.setValue("Please Login First");
        }
    }

    private static final void onConceptsFetched(ConceptViewModel viewModel, Task task) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            List<ForumPost> concepts = new ArrayList<>();
            List<DocumentSnapshot> documents = ((QuerySnapshot) task.getResult()).getDocuments();
            Intrinsics.checkNotNullExpressionValue(documents, "task.result.documents");
            for (DocumentSnapshot document : documents) {
                // toObject maps the document's fields, and a null result throws before the list is
                // published. The document id is not one of those fields, so it is copied in
                // separately.
                ForumPost forumPost = document.toObject(ForumPost.class);
                Intrinsics.checkNotNull(forumPost);
                forumPost.setFrmId(document.getId());
                forumPost.setCACHE(false);
                concepts.add(forumPost);
            }
            // A fresh list replaces the old one, so a query with no matches gives an empty list
            // and no error.
            viewModel.mutableConcepts.setValue(concepts);
            viewModel.mutableLoading.setValue(false);
            Log.d("TAG", "getConceptFromFirebase: " + concepts.size());
        } else {
            // On failure the list keeps its previous contents; only the error text and the loading
            // flag change.
            viewModel.mutableError.setValue(String.valueOf(task.getException() != null ? task.getException().getLocalizedMessage() : null));
            viewModel.mutableLoading.setValue(false);
        }
    }

    public final State<String> getError() {
        return error;
    }

    public final State<Boolean> getLoading() {
        return loading;
    }

    public final State<List<ForumPost>> getConcepts() {
        return concepts;
    }
}
