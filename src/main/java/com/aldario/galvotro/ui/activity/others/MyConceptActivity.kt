package com.aldario.galvotro.ui.activity.others

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.views.AnimateLikeView
import network.NetworkUtil
import databinding.ActivityMyConceptBinding
import progress.ProgressHelper
import firebase.AuthManager
import firebase.FirebaseHelper
import decoration.SpacingItemDecoration
import timber.log.Timber
import model.ForumPost
import adapter.ConceptAdapter

class MyConceptActivity : AppCompatActivity() {
    private var recyclerView: RecyclerView? = null
    private var firestore: FirebaseFirestore? = null
    private var forumCollection: CollectionReference? = null
    private var filteredQuery: Query? = null
    private var listenerQuery:Query? = null
    /**
     * Cursor for startAfter when paging; while it is null, no further page is ever requested.
     */
    private var lastSnapshot: DocumentSnapshot? = null

    private var concepts: MutableList<ForumPost>? = null

    // Adapter is used to update the Recycler view
    private var adapter: ConceptAdapter? = null
    private lateinit var binding:ActivityMyConceptBinding

    // Set once a page smaller than the limit arrives; no further pages are requested after that.
    private var isLoading = false
    // likeView is an animation view
    private var likeView: AnimateLikeView? = null
    // Set when the user starts dragging the list
    private var canLoadMore: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyConceptBinding.inflate(layoutInflater)
        window.navigationBarColor = ResourcesCompat.getColor(
            resources, R.color.bottomBarBackgroundColor,
            null
        )
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
        }

        // Initialise Concept Model array list and firestore
        concepts = ArrayList()
        firestore = FirebaseHelper.getInstance().getFirestore()

        // collection references
        forumCollection = firestore?.collection("Forum")

        // Initialise the InstaLikeView
        likeView = findViewById(R.id.insta_like_view)

        // make ready the recycler view
        recyclerView = findViewById(R.id.myConceptRecyclerView)
        recyclerView?.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(this)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setItemAnimator(DefaultItemAnimator())
        recyclerView?.j(SpacingItemDecoration(5, 5, 5, 5))
        recyclerView?.n(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    canLoadMore = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItem = linearLayoutManager!!.d2()
                val visibleItemCount = linearLayoutManager.L()
                val totalItemCount = linearLayoutManager.a0()
                // Needs a user drag since the last request, no end-of-results flag, and a network
                // connection.
                if (canLoadMore!! && firstVisibleItem + visibleItemCount == totalItemCount &&
                    !isLoading && NetworkUtil.isConnected()
                ) {
                    // Reset at once so one drag triggers at most one page request.
                    canLoadMore = false
                    // Ordering and filters must match the first-page query, otherwise startAfter
                    // would walk a different result set.
                    filteredQuery = forumCollection?.orderBy("time", Query.Direction.DESCENDING)?.
                    whereIn("tag", listOf("MyConcept", "ValidMyConcept"))
                        ?.whereEqualTo("userId", AuthManager.getInstance().getUser().getId())

                    // Load more posts only if there is at least one post available to paginate.
                    if (lastSnapshot != null && filteredQuery != null) {
                        binding.progressBar.setVisibility(View.VISIBLE)
                        // Each further page holds up to 5 posts, starting after the last document
                        // already shown.
                        filteredQuery!!.startAfter(lastSnapshot!!).limit(5L).get().addOnSuccessListener { queryDocumentSnapshots -> onMorePostsLoaded(queryDocumentSnapshots) }
                    }
                }
            }

            // Appends the next page of posts to the list.
            private fun onMorePostsLoaded(queryDocumentSnapshots: QuerySnapshot) {
                binding.progressBar.setVisibility(View.GONE)
                // Nothing is added if the page is empty
                if (!queryDocumentSnapshots.isEmpty()) {
                    // The concepts are added and then the last visible item is updated.
                    for (snapShot in queryDocumentSnapshots.documents) {
                        // receive the concept model from the database
                        val concept: ForumPost = snapShot.toObject(ForumPost::class.java)!!
                        concept.setFrmId(snapShot.id)
                        // Posts appended from later pages are marked as not cached; the first page
                        // leaves this flag untouched.
                        concept.setCACHE(false)
                        concepts?.add(concept)
                    }

                    // Notify the adapter that data has been changed
                    if (adapter != null) {
                        // The existing adapter shares the same list, so a notify is enough to show
                        // the appended posts.
                        adapter!!.notifyDataSetChanged()
                    } else updateAdapter()

                    // Update the last snap shot with newly fetched data
                    if (queryDocumentSnapshots.documents.size > 0) {
                        lastSnapshot = queryDocumentSnapshots.documents[queryDocumentSnapshots.documents.size - 1]
                        // A page shorter than the limit means the results are exhausted; isLoading
                        // then blocks all later page loads.
                        if (queryDocumentSnapshots.documents.size < 5){
                            isLoading = true
                        }
                    }
                }
            }
        })
        fetchFirstPage()

    }

    /**
     * Fetches the first page of concepts posted by the user into the Recycler View
     */
    private fun fetchFirstPage() {
        binding.progressBar.setVisibility(View.VISIBLE)
        listenerQuery = forumCollection?.orderBy("time", Query.Direction.DESCENDING)?.
        whereIn("tag", listOf("MyConcept", "ValidMyConcept"))
            ?.whereEqualTo("userId", AuthManager.getInstance().getUser().getId())
        // Listeners are tied to the activity, so they are removed when it stops and never run
        // against its views afterwards.
        listenerQuery?.limit(5L)?.get()?.addOnSuccessListener(this) { queryDocumentSnapshots ->
            onFirstPageLoaded(queryDocumentSnapshots)
        }?.addOnFailureListener(this) { e -> onFetchFailed(e) }
    }

    /**
     * On successful fetch of the first page from the concept collection. Shows the first data.
     * @param queryDocumentSnapshots: the fetched documents.
     */
    private fun onFirstPageLoaded(queryDocumentSnapshots: QuerySnapshot) {
        // If the data available, then the concepts are added to the array list and the view is
        // initialised
        if (!queryDocumentSnapshots.isEmpty()) {
            ProgressHelper.setLoaded(true)
            // Cleared first so a repeated first fetch replaces the list instead of duplicating
            // posts.
            concepts?.clear()

            // The concepts are added and then the last visible item is updated.
            for (snapShot in queryDocumentSnapshots.documents) {
                // receive the concept model from the database
                val concept: ForumPost = snapShot.toObject(ForumPost::class.java)!!
                concept.setFrmId(snapShot.id)
                concepts?.add(concept)
            }

            // Adapter is set with the new data
            updateAdapter()

            // Update the last snap shot with newly fetched data only if the size >1
            if (queryDocumentSnapshots.documents.size > 1) {
                lastSnapshot = queryDocumentSnapshots.documents[queryDocumentSnapshots.documents.size - 1]
            }
        } else {
            // An empty result still sets an adapter, so the list view always ends up showing the
            // current, possibly empty, list.
            concepts?.clear()
            // Adapter is set with the empty list
            updateAdapter()
        }
        Timber.tag("My Concept").h("Success")
        binding.progressBar.setVisibility(View.GONE)
    }

    /**
     * On failure of fetching post from concept collection.
     * @param e: the exception occurred.
     */
    private fun onFetchFailed(e: Exception) {
        Toast.makeText(this, "Something went wrong. Please try again later", Toast.LENGTH_SHORT).show()
        binding.progressBar.setVisibility(View.GONE)
        Timber.tag("My Concept").h("Failed")
    }

    /**
     * Creates a new adapter for the current list and sets it on the Recycler View.
     */
    private fun updateAdapter() {
        Timber.tag("My Concept").h("Adapter set: " + concepts?.size)
        // A new adapter is built on every call, but it wraps the same concepts list object.
        adapter = ConceptAdapter(concepts, this@MyConceptActivity)
        recyclerView?.setAdapter(adapter)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave like the system back action.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
