/*
 * Lists the signed-in user's own forum concepts from the Firestore "Forum" collection, newest
 * first, five at a time. loadFirstPage runs once from onCreate, replaces the concepts list with
 * the first page and remembers its last document. A scroll listener then fetches the next page
 * after lastDocument whenever the user has dragged to the bottom. Both paths fill the same
 * concepts list that ConceptAdapter displays. The fields userScrolled, lastDocument and endReached
 * carry the paging state between these callbacks, and endReached stops further loads once a short
 * page arrives.
 */
package com.aldario.galvotro.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.Views.AnimateLikeView
import com.aldario.galvotro.utils.Views.ItemSpacingDecoration
import com.aldario.galvotro.utils.adapters.forum.ConceptAdapter
import com.aldario.galvotro.utils.cache.CacheState
import com.aldario.galvotro.utils.firebase.GetFirebaseRef
import com.aldario.galvotro.utils.firebase.GetFirestoreRef
import com.aldario.galvotro.models.forum.Concept
import com.aldario.galvotro.network.NetworkUtils
import timber.log.Timber

class MyConceptActivity : AppCompatActivity() {

    private var recyclerView: RecyclerView? = null
    private var firestore: FirebaseFirestore? = null
    private var forumRef: CollectionReference? = null
    //for pagination
    private var query: Query? = null
    /**
     * Cursor for the next page, holding the last snapshot of the most recent page; while it is
     * null, the scroll listener issues no query.
     */
    private var lastDocument: DocumentSnapshot? = null
    private var concepts: MutableList<Concept>? = null
    private var adapter: ConceptAdapter? = null
    /**
     * Set once a page returns fewer than five documents and never reset, so paging stops for the
     * life of the activity.
     */
    private var endReached = false
    /**
     * Set by a finger drag and cleared when a page request starts, so layout passes or
     * programmatic scrolls alone never trigger a load.
     */
    private var userScrolled = false
    private var progressBar: ProgressBar? = null

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_concept)


        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        progressBar = findViewById(R.id.progressBar)

        concepts = ArrayList()
        firestore = GetFirestoreRef.INSTANCE().getFirestore()
        forumRef = firestore?.collection("Forum")

        val instaLike: AnimateLikeView = findViewById(R.id.insta_like_view)


        recyclerView = findViewById(R.id.myConceptRecyclerView)
        recyclerView?.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(ItemSpacingDecoration(5, 5, 5, 5))

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition: Int =
                    linearLayoutManager!!.findFirstVisibleItemPosition()
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                //Definition of last item or bottom of list reached
                if (userScrolled && firstVisibleItemPosition + visibleItemCount == totalItemCount && !endReached) {
                    // When offline, userScrolled stays true, so the next scroll event at the
                    // bottom tries again.
                    if (NetworkUtils.isNetworkAvailable()) {
                        userScrolled = false
                        // The query is rebuilt with the same filters and order as in
                        // loadFirstPage, so startAfter continues the same sequence.
                        query =
                            forumRef?.orderBy("time", Query.Direction.DESCENDING)
                                ?.whereIn("tag",
                                    listOf("MyConcept", "ValidMyConcept"))
                                ?.whereEqualTo("userId", GetFirebaseRef.INSTANCE().GETAuth().uid)
                        if ((lastDocument != null) && (query != null)) {
                            progressBar?.visibility = View.VISIBLE
                            // Unlike the first-page request, these listeners are not bound to the
                            // activity, so they also run after it stops.
                            query!!.startAfter(lastDocument!!).limit(5).get()
                                .addOnSuccessListener { documentSnapshots ->
                                    progressBar?.visibility = View.GONE
                                    // An empty page changes nothing and leaves endReached false,
                                    // so a later drag to the bottom queries again.
                                    if (!documentSnapshots.isEmpty) {
                                        for (doc in documentSnapshots.documents) {
                                            val concept =
                                                doc.toObject(Concept::class.java)!!
                                            concept.frmId = doc.id
                                            concept.setCACHE(false)
                                            concepts?.add(concept)
                                        }
                                        // notifyDataSetChanged returns Unit, so the elvis branch
                                        // builds a new adapter only when adapter is still null.
                                        adapter?.notifyDataSetChanged() ?: setupAdapter()
                                        // Every non-empty page moves lastDocument to its last
                                        // document and may set endReached.
                                        if (documentSnapshots.documents.size > 0) {
                                            lastDocument =
                                                documentSnapshots.documents[documentSnapshots.documents.size - 1]
                                            //a page shorter than 5 means there is nothing more to load
                                            if (documentSnapshots.documents.size < 5) {
                                                endReached = true
                                            }
                                        }
                                    }


                                }
                        }

                    }
                }
            }
        })

        //load initial query
        loadFirstPage()


    }

    private fun loadFirstPage() {
        progressBar?.visibility = View.VISIBLE
        query = forumRef?.orderBy("time", Query.Direction.DESCENDING)
            ?.whereIn("tag",
                listOf("MyConcept", "ValidMyConcept"))
            ?.whereEqualTo("userId", GetFirebaseRef.INSTANCE().GETAuth().uid)
        // These listeners are registered with the activity, so they are removed when it stops, and
        // a result arriving later then changes nothing.
        query?.limit(5)
            ?.get()
            ?.addOnSuccessListener(this, { documentSnapshots ->
                if (!documentSnapshots.isEmpty) {

                    // CacheState is flagged only when the first page has documents.
                    CacheState.setHasCache(true)
                    //Clear list for new query
                    concepts?.clear()

                    for (doc in documentSnapshots.documents) {
                        val concept = doc.toObject(Concept::class.java)!!
                        concept.frmId = doc.id
                        concepts?.add(concept)

                    }
                    setupAdapter()
                    // lastDocument is taken only when the page holds more than one document; with
                    // exactly one, it stays null and the scroll listener loads nothing more.
                    if (documentSnapshots.documents.size > 1) {
                        lastDocument =
                            documentSnapshots.documents[documentSnapshots.documents.size - 1]

                    }
                } else {
                    //Clear list for new query
                    concepts?.clear()
                    // An empty result still installs an adapter over the cleared list, so the
                    // RecyclerView shows an empty list rather than having no adapter.
                    setupAdapter()
                }
                Timber.tag("My Concept").d("Success")
                progressBar?.visibility = View.GONE
            })?.addOnFailureListener(this, OnFailureListener { e ->
                Toast.makeText(this@MyConceptActivity,
                    "Something went wrong. Please try again later",
                    Toast.LENGTH_SHORT).show()
                // On failure, the list and lastDocument keep their previous values.
                progressBar?.visibility = View.GONE
                Timber.tag("My Concept").d("Failed")
            })
    }

    /**
     * Each call builds a new ConceptAdapter over the same concepts list and swaps it into the
     * RecyclerView; the scroll path calls it only when no adapter exists yet.
     */
    private fun setupAdapter() {
        Timber.tag("My Concept").d("Adapter set: ${concepts?.size}")
        adapter = ConceptAdapter(concepts, this)
        recyclerView?.adapter = adapter
    }
}
