/*
 * Shows a paged, most-liked-first list of other users' published concept posts for one module,
 * read from the Firestore "Forum" collection. onCreate sets up the toolbar and RecyclerView, then
 * calls loadInitialConcepts, which fetches the first five matching documents and passes them to
 * handleSnapshot to fill the shared concepts list and bind the adapter. A scroll listener fetches
 * later pages of five after lastDocument once a drag reaches the end of the list. handleNextPage
 * appends those posts and sets reachedEnd when a page comes back short. Posts by the current user
 * are dropped on both paths, so a page can add fewer rows than it fetched.
 */
package com.aldario.galvotro.ui.activity.myconcept;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.views.AnimateLikeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.config.ForumLoadState;

import callbacks.LikeAnimator;

import firebase.client.FirebaseClient;
import firebase.client.FirestoreClient;

import com.aldario.galvotro.utils.views.SpacingItemDecoration;

import model.ForumPost;

import network.NetworkUtils;

import timber.log.Timber;

import likes.ConceptLikesAdapter;

public final class OtherConceptActivity extends AppCompatActivity implements LikeAnimator {
    /**
     * Rebuilt on every page request with the same filters as initialQuery; the cursor is applied
     * only when the request is made.
     */
    private Query pagingQuery;
    private Query initialQuery;
    /**
     * Paging cursor, holding the last document of the most recent page; no later page is requested
     * while it is null.
     */
    private DocumentSnapshot lastDocument;
    /**
     * The same list instance is handed to the adapter, and both handlers change it in place, so
     * later pages show up after a notify.
     */
    private List<ForumPost> concepts;
    private ConceptLikesAdapter adapter;
    /**
     * Set once a page returns fewer than five documents, and from then on it blocks further page
     * requests.
     */
    private boolean reachedEnd;
    private AnimateLikeView likeView;
    private LottieAnimationView progressBar;
    private RecyclerView recyclerView;
    private FirebaseFirestore firestore;
    private CollectionReference forumRef;
    private String moduleName = "";
    /**
     * Armed by a user drag and cleared when a page request starts, so one drag triggers at most
     * one fetch.
     */
    private Boolean canLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Resources resources = getResources();
        window.setNavigationBarColor(ResourcesCompat.getColor(resources,
                R.color.bottomBarBackgroundColor, null));
        setContentView(R.layout.activity_other_concept);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // If the extra is missing, this replaces the empty default with null, which is then used
        // as the moduleName filter value.
        moduleName = getIntent().getStringExtra("moduleName");
        progressBar = (LottieAnimationView) findViewById(R.id.progressBar);
        concepts = new ArrayList<>();
        firestore = FirestoreClient.getInstance().getFirestore();
        // When there is no Firestore instance, forumRef stays null, both query builders leave
        // their query null, and nothing is fetched.
        forumRef = firestore != null ? firestore.collection("Forum") : null;
        likeView = (AnimateLikeView) findViewById(R.id.insta_like_view);
        recyclerView = (RecyclerView) findViewById(R.id.otherConceptRecyclerView);
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(5, 5, 5, 5));
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only a real drag arms loading, so onScrolled calls caused by layout, such as
                    // binding the first page, do not fetch.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        canLoadMore = Boolean.TRUE;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // For example, if the first visible position is 3, 2 children are attached and
                    // there are 5 items in total, then 3 + 2 == 5 and the end is reached.
                    int visiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int visibleCount = layoutManager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    // Fetch the next page once the user has dragged to the end of the list
                    if (canLoadMore && visiblePosition + visibleCount == totalCount && !reachedEnd
                            && NetworkUtils.isOnline()) {
                        // Cleared before the query is built, so further onScrolled calls during
                        // the same drag do not send a second request.
                        canLoadMore = Boolean.FALSE;
                        Query ordered;
                        Query tagged;
                        Query published;
                        // Filters to tag MyConcept or ValidMyConcept, non-draft posts and this
                        // module, sorted by likes descending; the null checks only guard the
                        // chained calls.
                        if (forumRef != null
                                && (ordered = forumRef.orderBy("likes", Query.Direction.DESCENDING)) != null
                                && (tagged = ordered.whereIn("tag", CollectionsKt.listOf(new String[]{"MyConcept", "ValidMyConcept"}))) != null
                                && (published = tagged.whereEqualTo("draft", Boolean.FALSE)) != null) {
                            pagingQuery = published.whereEqualTo("moduleName", moduleName);
                        } else {
                            pagingQuery = null;
                        }
                        // lastDocument stays null when the first page held fewer than two
                        // documents, and in that case scrolling never pages.
                        if (lastDocument != null && pagingQuery != null) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            Task<QuerySnapshot> task = pagingQuery.startAfter(lastDocument).limit(5L).get();
                            task.addOnSuccessListener(snapshot -> handleNextPage(snapshot));
                        }
                    }
                }
            });
        }
        loadInitialConcepts();
    }

    /**
     * Builds a new adapter over the shared concepts list, passing this activity as both context
     * and LikeAnimator, and replaces any previous adapter.
     */
    private final void bindAdapter() {
        Timber.Tree tree = Timber.tag("My Concept");
        tree.d("Adapter set: " + (concepts != null ? Integer.valueOf(concepts.size()) : null));
        ConceptLikesAdapter newAdapter = null;
        if (concepts != null) {
            newAdapter = new ConceptLikesAdapter(concepts, this, this);
        }
        adapter = newAdapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(newAdapter);
        }
    }

    /**
     * LikeAnimator callback; the adapter receives this activity as its animator, plays the like
     * animation and sets the like colour.
     */
    @Override
    public void resetLikeView() {
        if (likeView != null) {
            likeView.playLikeAnimation();
        }
        if (likeView != null) {
            likeView.setLikeColor(getResources().getColor(R.color.later));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the like view once the activity is destroyed.
        if (likeView != null) {
            likeView = null;
        }
    }

    /**
     * Shows the progress animation and requests the first five matching posts; the same filters
     * are rebuilt for paging in the scroll listener.
     */
    private final void loadInitialConcepts() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Query ordered;
        Query tagged;
        Query published;
        if (forumRef != null
                && (ordered = forumRef.orderBy("likes", Query.Direction.DESCENDING)) != null
                && (tagged = ordered.whereIn("tag", Arrays.asList("MyConcept", "ValidMyConcept"))) != null
                && (published = tagged.whereEqualTo("draft", Boolean.FALSE)) != null) {
            initialQuery = published.whereEqualTo("moduleName", moduleName);
        } else {
            initialQuery = null;
        }
        if (initialQuery != null) {
            Query limited = initialQuery.limit(5L);
            if (limited != null) {
                Task<QuerySnapshot> task = limited.get();
                if (task != null) {
                    // Listeners registered with the activity are removed when it stops, so results
                    // that arrive afterwards are not delivered.
                    Task<QuerySnapshot> successTask = task.addOnSuccessListener(this, this::handleSnapshot);
                    if (successTask != null) {
                        successTask.addOnFailureListener(this, this::handleFailure);
                    }
                }
            }
        }
    }

    /**
     * Replaces the list contents with the first page; ForumLoadState is marked loaded only when
     * the page has documents.
     */
    private void handleSnapshot(QuerySnapshot snapshot) {
        if (!snapshot.isEmpty()) {
            ForumLoadState.setLoaded(true);
            if (concepts != null) {
                concepts.clear();
            }
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                ForumPost post = document.toObject(ForumPost.class);
                // The document id is stored on the post, because toObject fills only the mapped
                // fields.
                post.setFrmId(document.getId());
                // Leave out the current user's own concepts
                if (!post.getUserId().equals(FirebaseClient.getInstance().getCurrentUserId())) {
                    if (concepts != null) {
                        concepts.add(post);
                    }
                }
            }
            bindAdapter();
            // The cursor counts fetched documents, including filtered-out own posts; with 5
            // documents it points at the fifth, and with exactly 1 it is never set.
            if (snapshot.getDocuments().size() > 1) {
                lastDocument = snapshot.getDocuments().get(snapshot.getDocuments().size() - 1);
            }
        } else {
            // An empty result still clears the list and binds an adapter, so an empty list
            // replaces any earlier rows.
            if (concepts != null) {
                concepts.clear();
            }
            Toast.makeText(this, "NO DATA FOUND", Toast.LENGTH_SHORT).show();
            bindAdapter();
        }
        Timber.tag("My Concept").d("Success");
        // Reached on both branches, so the progress animation is hidden after any successful first
        // load.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the first-page query fails: shows a toast, hides the progress animation and logs
     * the exception message.
     */
    private void handleFailure(Exception e) {
        Toast.makeText(this, "Something went wrong. Please try again later", Toast.LENGTH_SHORT).show();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        Timber.tag("My Concept").d("Failed! " + e.getMessage());
    }

    /**
     * Hides the progress animation before processing, which happens even when the page is empty.
     */
    private void handleNextPage(QuerySnapshot snapshot) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!snapshot.isEmpty()) {
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                ForumPost post = document.toObject(ForumPost.class);
                post.setFrmId(document.getId());
                // Only paged posts are marked with CACHE false; posts from the first page keep
                // whatever value toObject gave them.
                post.setCACHE(false);
                if (!post.getUserId().equals(FirebaseClient.getInstance().getCurrentUserId())) {
                    if (concepts != null) {
                        concepts.add(post);
                    }
                }
            }
            if (adapter != null) {
                // Redraws the whole list, since posts were appended directly to the shared list
                // the adapter holds.
                adapter.notifyDataSetChanged();
            } else {
                // Reached when no adapter exists yet, so the new adapter is created over the list
                // that already includes this page.
                bindAdapter();
            }
            if (snapshot.getDocuments().size() > 0) {
                // The cursor moves to the last fetched document, even one skipped as the user's
                // own post, so that document is not fetched again.
                lastDocument = snapshot.getDocuments().get(snapshot.getDocuments().size() - 1);
                // A short page means there is nothing more to load
                if (snapshot.getDocuments().size() < 5) {
                    // For example, a page of 3 sets this, while a page of 5 leaves it false. An
                    // empty page changes nothing, so a later drag to the end requests the same
                    // page again.
                    reachedEnd = true;
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
