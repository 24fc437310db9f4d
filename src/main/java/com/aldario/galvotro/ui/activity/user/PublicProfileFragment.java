/*
 * Shows a user's public profile. It reads the user id from the activity's intent, starts the view
 * model's load, and binds each successful result into the views and the badge grid, then requests
 * the global rank. The follow button and action menu act on the last bound data and choose among
 * follow, unfollow, unblock, block and report by its blocked and following flags. The view model
 * is created lazily on first use, and its LiveData drive the loader, the rank text and the toast
 * messages.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import achievements.ui.AchievementAdapter;

import app.viewbinding.FragmentPublicProfileBinding;

import coil.Coil;
import coil.request.ImageRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.Achievement;
import com.aldario.galvotro.forum.data.ServiceLocator;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.network.firebase.Resource;
import com.google.firebase.auth.FirebaseUser;

import firebase.client.FirebaseClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Another learner's profile (or one's own, opened from the forum): their stats, badges and
 * follow, block and report actions. The user comes in the activity's "post_uid" extra.
 */
public final class PublicProfileFragment extends PublicProfileFragmentBase {

    /**
     * Set in onCreateView; every later method assumes it is there.
     */
    private FragmentPublicProfileBinding binding;
    /**
     * Kotlin Lazy behind viewModelOf: the owner is resolved once, without thread locking, and the
     * view model is created on the first getValue.
     */
    private final Lazy viewModelDelegate;
    private AchievementAdapter adapter;
    /**
     * Null until the first successful load; the click handlers return early while it is null.
     */
    private PublicProfileUiData uiData;
    /**
     * Read from the intent in onViewCreated; the report in updateFollowState refers to it.
     */
    private String uid;

    public PublicProfileFragment() {
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelStoreOwnerProvider2(new FragmentProvider(this)));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PublicProfileViewModel.class),
                new ViewModelStoreGetter2(ownerLazy),
                new CreationExtrasGetter2(null, ownerLazy),
                new ViewModelFactoryGetter2(this, ownerLazy));
    }

    /**
     * The first call creates the view model through the delegate; later calls return the same
     * instance.
     */
    static PublicProfileViewModel viewModelOf(PublicProfileFragment fragment) {
        return (PublicProfileViewModel) fragment.viewModelDelegate.getValue();
    }

    /**
     * Ignores its argument and asks FirebaseClient each time, so a sign-in or sign-out between
     * taps is seen.
     */
    static FirebaseUser getCurrentUser(PublicProfileFragment fragment) {
        return FirebaseClient.getInstance().getCurrentUser();
    }

    /** Sends the text entered in the report dialog as a report of this profile's user. */
    static void updateFollowState(PublicProfileFragment fragment, String message, String currentUid) {
        // The report carries the viewer's uid and this profile's uid; the thank-you text reaches
        // the user through the view model's message, which onViewCreated turns into a toast.
        viewModelOf(fragment).reportUser(message, currentUid, fragment.uid);
        viewModelOf(fragment).showMessage("Thanks, your report was sent");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPublicProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uid = requireActivity().getIntent().getStringExtra("post_uid");
        // Without "post_uid" the activity is finished and no observer or listener is set up.
        if (uid == null) {
            requireActivity().finish();
            return;
        }
        FirebaseUser currentUser = getCurrentUser(this);
        // Signed out, currentUid is null, so ownProfile is false and the buttons show; their
        // handlers check sign-in again.
        String currentUid = currentUser != null ? currentUser.getUid() : null;

        // Tapping a badge opens its details; the callback returns Unit because the adapter takes a
        // Kotlin function.
        adapter = new AchievementAdapter(false, achievement -> {
            openBadge(achievement);
            return Unit.INSTANCE;
        });
        // Badges are laid out four per row.
        binding.recyclerViewBadges.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewBadges.setAdapter(adapter);

        // One's own profile has nothing to follow, block or report.
        boolean ownProfile = uid.equals(currentUid);
        binding.buttonFollow.setVisibility(ownProfile ? View.GONE : View.VISIBLE);
        binding.imageButtonAction.setVisibility(ownProfile ? View.GONE : View.VISIBLE);
        binding.buttonFollow.setOnClickListener(v -> onFollowClick());
        binding.imageButtonAction.setOnClickListener(this::showActions);

        PublicProfileViewModel viewModel = viewModelOf(this);
        // Success binds the data, Failure hides the loader and shows a toast, and any other state
        // shows the loader.
        viewModel.getUserInfo().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Resource.Success) {
                bind((PublicProfileUiData) ((Resource.Success) result).getValue());
            } else if (result instanceof Resource.Failure) {
                binding.linearLayoutLoading.setVisibility(View.GONE);
                Toast.makeText(requireContext(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            } else {
                binding.linearLayoutLoading.setVisibility(View.VISIBLE);
            }
        });
        // Only a Success changes the rank text; other states leave it as it was.
        viewModel.getGlobalRankLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Resource.Success) {
                binding.textViewGlobalRankCount.setText(String.valueOf(((Resource.Success) result).getValue()));
            }
        });
        viewModel.getMessage().observe(getViewLifecycleOwner(),
                message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show());
        // Starts the load once every observer is attached; the viewer's uid may be null.
        viewModel.getUserInfo(uid, currentUid);
    }

    private void bind(PublicProfileUiData data) {
        uiData = data;
        binding.linearLayoutLoading.setVisibility(View.GONE);
        User user = data.getUser();
        // A missing user or name shows an empty name, and a missing user also hides the premium
        // icon.
        binding.textViewUserName.setText(user != null && user.getName() != null ? user.getName() : "");
        binding.premiumIcon.setVisibility(user != null && user.getPremium() ? View.VISIBLE : View.GONE);
        // A null bio shows "N/A"; an empty bio stays empty.
        binding.textViewBio.setText(data.getUserBio() == null ? "N/A" : data.getUserBio());
        binding.textViewHeroName.setText(data.getLastBadgeName());
        binding.textViewFollowersCount.setText(String.valueOf(data.getFollowers()));
        binding.textViewFollowingCount.setText(String.valueOf(data.getFollowing()));
        // Accuracy is printed with a percent sign, so 85 reads "85%".
        binding.textViewQuestionAccuracy.setText(data.getAccuracy() + "%");
        // A missing user or social index shows 0.
        binding.textViewSocialIndexCount.setText(String.valueOf(user != null && user.getSindex() != null ? user.getSindex() : 0));
        // Blocked wins over following, so a user who is both blocked and followed gets "Unblock".
        binding.buttonFollow.setText(data.isBlocked() ? "Unblock" : data.isFollowing() ? "Unfollow" : "Follow");
        String photo = user != null ? user.getPhoto() : null;
        // A null or empty photo loads R.drawable.boy1, which is also the placeholder and the error
        // image.
        Coil.imageLoader(requireContext()).enqueue(new ImageRequest.Builder(requireContext())
                .data(photo == null || photo.isEmpty() ? R.drawable.boy1 : photo)
                .placeholder(R.drawable.boy1)
                .error(R.drawable.boy1)
                .target(binding.imageViewProfilePic)
                .build());
        // A new ArrayList is handed to the adapter on each bind, so it never shares the list held
        // by the ui data.
        adapter.submitList(new ArrayList<>(data.getAchievements()));
        // Every bind asks for the global rank from this user's gem count; the answer arrives
        // through getGlobalRankLiveData.
        viewModelOf(this).getGlobalRank(data.getGem());
    }

    /** Follows or unfollows this user; a blocked user is unblocked instead. Signed-out viewers are told to sign in. */
    private void onFollowClick() {
        FirebaseUser currentUser = getCurrentUser(this);
        if (currentUser == null) {
            Toast.makeText(requireContext(), "Login First", Toast.LENGTH_LONG).show();
            return;
        }
        // Taps before the profile has loaded, or with no user in the data, are ignored without a
        // message.
        if (uiData == null || uiData.getUser() == null) {
            return;
        }
        // A viewer without a display name is passed as "".
        String currentName = currentUser.getDisplayName() == null ? "" : currentUser.getDisplayName();
        PublicProfileViewModel viewModel = viewModelOf(this);
        // Same priority as the button text: blocked unblocks, followed unfollows, otherwise
        // follows; only follow and unfollow get the forum database, and nothing here changes the
        // button text.
        if (uiData.isBlocked()) {
            viewModel.unBlockUser(uiData.getUser(), currentName, currentUser.getUid());
        } else if (uiData.isFollowing()) {
            viewModel.unFollow(uiData.getUser(), currentUser.getUid(), currentName,
                    ServiceLocator.Companion.instance(requireContext()).getForumDB());
        } else {
            viewModel.follow(uiData.getUser(), currentUser.getUid(), currentName,
                    ServiceLocator.Companion.instance(requireContext()).getForumDB());
        }
    }

    private void showActions(View anchor) {
        FirebaseUser currentUser = getCurrentUser(this);
        // Signed out or not yet loaded, the tap opens no menu.
        if (currentUser == null || uiData == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.getMenu().add(uiData.isBlocked() ? "Unblock" : "Block");
        menu.getMenu().add("Report");
        menu.setOnMenuItemClickListener(item -> {
            // Items are matched by title, with contentEquals comparing the CharSequence's text;
            // anything but "Report" is the block item, which unblocks through onFollowClick or
            // asks for confirmation before blocking.
            if ("Report".contentEquals(item.getTitle())) {
                showReportDialog();
            } else if (uiData.isBlocked()) {
                onFollowClick();
            } else {
                showBlockDialog(currentUser);
            }
            return true;
        });
        menu.show();
    }

    private void showBlockDialog(FirebaseUser currentUser) {
        String name = currentUser.getDisplayName() == null ? "" : currentUser.getDisplayName();
        // The positive button runs SaveDialogAction with the ui data, viewer uid and name as they
        // were when the dialog opened.
        MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(null, "Block user");
        dialog.message(null, "You will not see each other's posts.", null);
        dialog.positiveButton(null, "Block", new SaveDialogAction(this, uiData, currentUser.getUid(), name));
        dialog.negativeButton(null, "Cancel", DismissDialogAction.INSTANCE);
        dialog.show();
    }

    private void showReportDialog() {
        MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(null, "Report user");
        // In material-dialogs' input, true makes InputDialogCallback run only when "Send" is
        // pressed, and false keeps "Send" disabled while the field is empty.
        DialogInputExtKt.input(dialog, "Tell us what is wrong", null, null, null, InputType.TYPE_CLASS_TEXT, null, true, false,
                new InputDialogCallback(this));
        // "Send" has no callback of its own; the input callback receives the text.
        dialog.positiveButton(null, "Send", null);
        dialog.negativeButton(null, "Cancel", DismissDialogHandler.INSTANCE);
        dialog.show();
    }

    /** Opens the badge details with this user's earned badges marked. */
    private void openBadge(Achievement achievement) {
        // Collects the ids of the badges this user has earned in list order: ids 3, 5 and 8 with
        // only 3 and 8 earned give [3, 8].
        List<Integer> active = new ArrayList<>();
        // bind sets uiData before the adapter gets any badges, so it is never null when a badge
        // can be tapped.
        for (Achievement badge : uiData.getAchievements()) {
            if (badge.getActive()) {
                active.add(badge.getId());
            }
        }
        // The navigation argument takes an int array, so the boxed list is copied into one.
        int[] activeIds = new int[active.size()];
        for (int i = 0; i < activeIds.length; i++) {
            activeIds[i] = active.get(i);
        }
        // The tapped badge's id and the fixed "publicProfile" value travel with the earned ids.
        NavHostFragment.findNavController(this).navigate(PublicProfileFragmentDirections.actionToAchievementDetails()
                .setActiveAchievements(activeIds)
                .setSelectedBadge(achievement.getId())
                .setPublicProfileView("publicProfile"));
    }
}
