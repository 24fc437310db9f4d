/*
 * Shows the released logs in a list. Once the view exists, it fetches all logs from the remote
 * source and keeps those whose time is not after now. It hands them to the list adapter and shows
 * an empty message when none remain. The binding exists only between onCreateView and
 * onDestroyView, and the loading coroutine checks it after the fetch, so a view torn down in the
 * meantime is left alone.
 */
package app.firsttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calvevex.remote.RemoteCalveVexDataSource
import app.releasenotes.CalveVexAdapter
import app.viewbinding.FragmentReleasedBinding
import com.aldario.galvotro.data.models.CalveVex
import com.aldario.galvotro.forum.data.network.firebase.Resource
import kotlinx.coroutines.launch

/**
 * The "Released" tab of the release log: every log whose time has come, newest first.
 */
class FirstTabFragment : Fragment() {
    private var binding: FragmentReleasedBinding? = null
    /**
     * The adapter belongs to the fragment, not to the view, so a recreated view gets the same
     * adapter with its last list.
     */
    private val adapter = CalveVexAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReleasedBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recycleViewReleasedList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The fetch runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed and runs again for every new view.
            val result = RemoteCalveVexDataSource().getReleaseData<List<CalveVex>>()
            val binding = binding ?: return@launch
            binding.progressLottie.visibility = View.GONE
            // A failure or any other result that is not Success shows the empty state rather than
            // an error.
            val released = if (result is Resource.Success) releasedLogs(result.value, System.currentTimeMillis()) else emptyList()
            adapter.submitList(released)
            binding.emptyStateMessage.visibility = if (released.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself lives on.
        binding = null
    }

    /**
     * The filter keeps the order the source returns. Example: with times null, 100 and 200 and now
     * 150, it keeps the null one (read as 0) and 100.
     */
    companion object {
        /** The logs released by [now]: those without a time or with a time not after it. */
        fun releasedLogs(logs: List<CalveVex>, now: Long): List<CalveVex> =
            logs.filter { (it.timestamp ?: 0L) <= now }
    }
}
