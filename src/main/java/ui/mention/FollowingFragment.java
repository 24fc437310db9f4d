/*
 * Lists the people the signed-in user follows, from one read of following/<uid> handed to a
 * MentionAdapter. onDestroyView drops the binding, and the asynchronous callback returns early
 * when it finds the binding gone. Without a signed-in user, the progress hides, the empty message
 * shows and nothing is read. On a cancelled read, a toast appears only while the fragment is
 * attached.
 */
package ui.mention;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.BlockedUser;
import app.viewbinding.FragmentFollowingBinding;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import firebase.client.FirebaseClient;

import java.util.List;

/** The signed-in user's "following" list, read from the following node. */
public final class FollowingFragment extends Fragment {
    private FragmentFollowingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFollowingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MentionAdapter adapter = new MentionAdapter(requireContext());
        binding.recyclerViewFollowing.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewFollowing.setAdapter(adapter);
        FirebaseUser user = FirebaseClient.getInstance().getCurrentUser();
        if (user == null) {
            binding.progressLottie.setVisibility(View.GONE);
            binding.textViewEmptyList.setVisibility(View.VISIBLE);
            return;
        }
        // addListenerForSingleValueEvent fires once, so the list is not kept in step with later
        // edits of the node.
        FirebaseClient.getInstance().getRootReference().child("following").child(user.getUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Guards against data that arrives after the view was torn down, when the
                        // binding is null.
                        if (binding == null) {
                            return;
                        }
                        List<BlockedUser> people = FollowListLoader.people(dataSnapshot);
                        binding.progressLottie.setVisibility(View.GONE);
                        // Counts the people after the "up" marker is dropped, so three entries
                        // give "3 Following". An empty list also shows the empty message.
                        binding.textViewFollowingCount.setText(people.size() + " Following");
                        binding.textViewEmptyList.setVisibility(people.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setItems(people);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Skips the toast when the fragment is detached, since requireContext()
                        // would throw.
                        if (isAdded()) {
                            Toast.makeText(requireContext(), "Something wrong! Try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
