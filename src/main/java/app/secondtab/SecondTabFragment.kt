/*
 * Shows the single next release in a card. After the view is created, it fetches all logs and
 * picks the one with the earliest time after now. It fills the card's name, message and banner
 * from that log, or shows the empty message when there is none. The binding lives from
 * onCreateView to onDestroyView, and the coroutine checks it after the fetch, so a view torn down
 * in the meantime is not touched.
 */
package app.secondtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calvevex.remote.RemoteCalveVexDataSource
import app.viewbinding.FragmentUpcomingBinding
import coil.load
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.CalveVex
import com.aldario.galvotro.forum.data.network.firebase.Resource
import kotlinx.coroutines.launch

/**
 * The "Upcoming" tab of the release log: the next release, the log with the nearest future time.
 */
class SecondTabFragment : Fragment() {
    private var binding: FragmentUpcomingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUpcomingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so leaving the tab cancels the fetch, and every
            // new view fetches again.
            val result = RemoteCalveVexDataSource().getReleaseData<List<CalveVex>>()
            val binding = binding ?: return@launch
            binding.progressLottie.visibility = View.GONE
            // A failed result, or any other result that is not Success, is treated as having no
            // upcoming release.
            val upcoming = if (result is Resource.Success) upcomingLog(result.value, System.currentTimeMillis()) else null
            if (upcoming == null) {
                // Both branches set both views, so the card and the empty message never show
                // together.
                binding.materialCardView.visibility = View.GONE
                binding.emptyStateMessage.visibility = View.VISIBLE
            } else {
                binding.emptyStateMessage.visibility = View.GONE
                binding.materialCardView.visibility = View.VISIBLE
                binding.textViewReleaseName.text = upcoming.version
                // The stored text carries the two characters backslash and n, which become real
                // line breaks here; a null description leaves the text empty.
                binding.textViewMessage.text = upcoming.description?.replace("\\n", "\n")
                // Coil loads the banner asynchronously and shows the same drawable while loading
                // and when loading fails.
                binding.imageViewReleaseCover.load(upcoming.banner) {
                    placeholder(R.drawable.video_web)
                    error(R.drawable.video_web)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself lives on.
        binding = null
    }

    /**
     * Logs without a time read as 0, so for any positive now they are dropped before the !! is
     * reached. Example: with times 100, 300 and 200 and now 150, the filter keeps 300 and 200, and
     * 200 is returned.
     */
    companion object {
        /** The next release after [now]: the log with the earliest time later than it, or null. */
        fun upcomingLog(logs: List<CalveVex>, now: Long): CalveVex? =
            logs.filter { (it.timestamp ?: 0L) > now }.minByOrNull { it.timestamp!! }
    }
}
