/*
 * Shows the signed-in user's blocked list, read from their node under "blockedme" in the Realtime
 * Database. onCreate sets up the toolbar and RecyclerView and shows a dialog if there is no
 * network. It then attaches a value listener whose callbacks fill blockedUsers and switch the
 * progress animation, count text and empty view. The node reference and listener are kept in
 * fields so onDestroy can detach them.
 */
package com.aldario.galvotro.ui.activity.follow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.mention.MentionAdapter;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import app.viewbinding.BlockedActivityBinding;
import firebase.client.FirebaseClient;
import app.model.BlockedUser;
import app.notifications.NetworkUtils;

import com.google.firebase.database.DataSnapshot;
import com.aldario.galvotro.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class BlockedActivity extends AppCompatActivity {
    private BlockedActivityBinding binding;
    private MentionAdapter adapter;
    private List<BlockedUser> blockedUsers = new ArrayList<>();
    /**
     * Set once the first non-empty snapshot has reached the UI, so later snapshots leave the
     * progress view, count text and adapter untouched.
     */
    private boolean loaded;
    /**
     * Both this and blockedListener stay null when nobody is signed in, which onDestroy checks.
     */
    private DatabaseReference blockedRef;
    private ValueEventListener blockedListener;

    public final List<BlockedUser> getBlockedUsers() {
        return blockedUsers;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlockedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Any toolbar menu item click is handled as up navigation.
        binding.toolbar.setOnMenuItemClickListener(item -> onSupportNavigateUp());

        adapter = new MentionAdapter(this);
        binding.recyclerViewBlocked.invalidateItemDecorations();
        binding.recyclerViewBlocked.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewBlocked.setAdapter(adapter);

        // The dialog only warns; the listener below is attached whether or not the network is up.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetDialog();
        }

        // With no auth object, no listener is attached and only a toast appears; the progress
        // animation is never hidden on this path.
        if (FirebaseClient.getInstance().getAuth() != null) {
            blockedRef = FirebaseClient.getInstance()
                    .getRootReference()
                    .child("blockedme")
                    .child(FirebaseClient.getInstance().getAuth().getUid());
            // addValueEventListener returns the listener it was given; it fires once with current
            // data and again on every change.
            blockedListener = blockedRef.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    // A child whose key equals "up", ignoring case, is skipped.
                                    // Every other child becomes a BlockedUser with its key as uid
                                    // and its value as text, so a null value becomes the string
                                    // "null".
                                    if (!StringsKt.equals(snapshot.getKey(), "up", true)) {
                                        BlockedUser blockedUser = new BlockedUser();
                                        blockedUser.uid = snapshot.getKey();
                                        blockedUser.value = String.valueOf(snapshot.getValue());
                                        blockedUsers.add(blockedUser);
                                    }
                                }

                                // Only the first snapshot with data updates the UI. For example,
                                // three children besides "up" make the count read "3 Blocked", and
                                // the adapter receives the list.
                                if (!loaded) {
                                    binding.progressLottie.setVisibility(View.GONE);
                                    binding.textViewBlockedCount.setText(blockedUsers.size() + " Blocked");
                                    adapter.setItems(blockedUsers);
                                    loaded = true;
                                }
                            } else {
                                // A missing node hides the progress animation and shows the
                                // empty-list view; loaded is not set on this path.
                                binding.progressLottie.setVisibility(View.GONE);
                                binding.textViewEmptyList.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // On a cancelled read, such as a permission denial, only a toast is
                            // shown and the progress view stays as it was.
                            Toast.makeText(BlockedActivity.this, "Something wrong! Try again", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(BlockedActivity.this, "Login first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a cancelable dialog with no title from dialog_no_internet, with a transparent window
     * background; its OK button only dismisses it.
     */
    private void showNoInternetDialog() {
        final Dialog badgeDialog = new Dialog(this);
        badgeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        badgeDialog.setContentView(R.layout.dialog_no_internet);
        badgeDialog.setCancelable(true);
        //noinspection DataFlowIssue
        badgeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button buttonOk = badgeDialog.findViewById(R.id.buttonOk);
        buttonOk.setText("OK");

        buttonOk.setOnClickListener(view -> badgeDialog.dismiss());

        badgeDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Detaching stops callbacks that would touch this activity's views after it is destroyed.
        if (blockedRef != null && blockedListener != null) {
            blockedRef.removeEventListener(blockedListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back, finishes, then returns the framework's result for up navigation.
        super.onBackPressed();
        finish();
        return super.onSupportNavigateUp();
    }
}
