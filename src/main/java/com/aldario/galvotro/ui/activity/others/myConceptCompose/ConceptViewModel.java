package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.util.Log;

import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.n3_2;
import androidx.lifecycle.k1_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.e0_2;
import com.google.firebase.firestore.g0_2;
import com.google.firebase.firestore.i_2;

import firebase.client.FirebaseClient;
import firebase.client.FirestoreClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s_2;

import pg.ForumPost;

import rs.Intrinsics;

/**
 * Holds the signed-in user's own concept posts from the Forum collection, along with error and
 * loading states for the UI.
 */
public final class ConceptViewModel extends k1_2 {

    private i1_2<List<ForumPost>> mutableConcepts;

    private final n3_2<List<ForumPost>> concepts;

    private final i1_2<String> mutableError;

    private final n3_2<String> error;

    private final i1_2<Boolean> mutableLoading;

    private final n3_2<Boolean> loading;

    public ConceptViewModel() {
        i1_2 conceptsState;
        i1_2 errorState;
        i1_2 loadingState;
        conceptsState = d3_2.j(new ArrayList<>(), null, 2, null);
        this.mutableConcepts = conceptsState;
        // The read-only views share the same state objects as the mutable fields, so UI readers
        // see every write.
        this.concepts = mutableConcepts;
        errorState = d3_2.j("", null, 2, null);
        this.mutableError = errorState;
        this.error = mutableError;
        loadingState = d3_2.j(Boolean.FALSE, null, 2, null);
        this.mutableLoading = loadingState;
        this.loading = mutableLoading;
        // The fetch starts as soon as the view model is built; there is no separate refresh call.
        loadConceptsFromFirebase();
    }

    private final void loadConceptsFromFirebase() {
        // Without a signed-in user no query runs, loading stays false and only the error text is
        // set.
        if (FirebaseClient
                .getInstance()
                .getAuth() != null) {
            mutableLoading.setValue(true);
            final ConceptViewModel viewModel = this;
            FirestoreClient
                    .getInstance()
                    .getFirestore()
                    .a("Forum")
                    .v("time", e0_2.b_2.DESCENDING)
                    .K("tag", s_2.p("MyConcept", "ValidMyConcept"))
                    .J("userId", FirebaseClient.getInstance().getAuth().a()).k()
                    .addOnCompleteListener(task -> onConceptsFetched(viewModel, task));
        } else {
            mutableError.setValue("Please Login First");
        }
    }

    private static final void onConceptsFetched(ConceptViewModel this$0, Task task) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(task, "task");
        if (task.isSuccessful()) {
            List<ForumPost> concepts = new ArrayList<>();
            // On success, every document is mapped to a ForumPost; an empty result yields an empty
            // list.
            List<i_2> documents = ((g0_2) task.getResult()).e();
            Intrinsics.e(documents, "task.result.documents");
            for (i_2 document : documents) {
                ForumPost forumPost = document.u(ForumPost.class);
                // A document that cannot be mapped throws here and aborts the whole list.
                Intrinsics.c(forumPost);
                // The document id is kept on the post, and the post is flagged as not coming from
                // cache.
                forumPost.setFrmId(document.l());
                forumPost.setCACHE(false);
                concepts.add(forumPost);
            }
            this$0.mutableConcepts.setValue(concepts);
            this$0.mutableLoading.setValue(false);
            Log.d("TAG", "getConceptFromFirebase: " + concepts.size());
        } else {
            // When the exception is null, the error text becomes the string "null".
            this$0.mutableError.setValue(String.valueOf(task.getException() != null ? task.getException().getLocalizedMessage() : null));
            this$0.mutableLoading.setValue(false);
        }
    }

    public final n3_2<Boolean> getLoading() {
        return loading;
    }

    public final n3_2<List<ForumPost>> getConcepts() {
        return concepts;
    }
}
