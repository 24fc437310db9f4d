/*
 * Loads and shows the contributor lists in one coroutine started from onCreate. The repository is
 * built over the database's contributor DAO and a remote source. getContributors is first called
 * with true and, if that yields no rows, once more with false. contributorsOf turns any result
 * other than Success into an empty list, then show() fills four role sections, each with its own
 * adapter. The join button and the image both open the same invite link through openInvite().
 */
package com.aldario.galvotro.ui.activity.contributorpage.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.contributor.LocalContributorDataSource
import app.contributors.ContributorAdapter
import app.viewbinding.ContributorFragmentBinding
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.Contributors
import com.aldario.galvotro.forum.data.network.firebase.Resource
import contributor.ContributorRepository
import kotlinx.coroutines.launch
import remote.RemoteContributorDataSource

/**
 * The community page of Settings: the app's contributors, one list per role (manager, moderator,
 * tester, translator), read from the server and kept in the local database; the join button opens
 * the community's invite link.
 */
class ContributorActivity : AppCompatActivity() {
    private lateinit var binding: ContributorFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContributorFragmentBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.joinNowButton.setOnClickListener { openInvite() }
        binding.discordImage.setOnClickListener { openInvite() }

        val database = AppDatabase.getInstance(applicationContext)
        val repository = ContributorRepository(
            LocalContributorDataSource(database.contributorDao()), RemoteContributorDataSource(), database
        )
        // lifecycleScope cancels the load if the activity is destroyed first, so show() never
        // touches a dead binding.
        lifecycleScope.launch {
            binding.progressAnimation.visibility = View.VISIBLE
            var contributors = contributorsOf(repository.getContributors<List<Contributors>>(true))
            // A failure counts as empty here, so it also triggers the second call; whatever that
            // returns is used, even if empty.
            if (contributors.isEmpty()) {
                contributors = contributorsOf(repository.getContributors<List<Contributors>>(false))
            }
            binding.progressAnimation.visibility = View.GONE
            show(contributors)
        }
    }

    private fun show(contributors: List<Contributors>) {
        // Only a wholly empty list shows the message; for example, contributors whose types all
        // fall outside the four roles hide every section and the message too.
        binding.emptyStateMessage.visibility = if (contributors.isEmpty()) View.VISIBLE else View.GONE
        showRole(contributors, "manager", binding.managerLayout, binding.managerRecyclerView)
        showRole(contributors, "moderator", binding.moderatorLayout, binding.moderatorRecyclerView)
        showRole(contributors, "tester", binding.testerLayout, binding.testerRecyclerView)
        showRole(contributors, "translator", binding.translatorLayout, binding.translatorRecyclerView)
    }

    private fun showRole(contributors: List<Contributors>, role: String, section: View, list: RecyclerView) {
        // Each role filters the full list independently; a contributor with an unmatched type
        // appears nowhere.
        val members = byRole(contributors, role)
        section.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
        val adapter = ContributorAdapter()
        list.adapter = adapter
        adapter.submitList(members)
    }

    private fun openInvite() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INVITE_LINK))
        // With no app to handle the link, the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val INVITE_LINK = "https://community.example/invite"

        /** The contributors of one role; the role is matched without regard to case. */
        fun byRole(contributors: List<Contributors>, role: String): List<Contributors> =
            contributors.filter { it.type.equals(role, ignoreCase = true) }

        /**
         * Callers cannot tell a failed load from a Success carrying an empty list.
         */
        private fun contributorsOf(resource: Resource<List<Contributors>>): List<Contributors> =
            (resource as? Resource.Success)?.value ?: emptyList()
    }
}
