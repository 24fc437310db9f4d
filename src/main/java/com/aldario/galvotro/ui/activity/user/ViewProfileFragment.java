/*
 * Shows the signed-in user's profile read-only and links to the edit screen. The constructor sets
 * up an EditProfileViewModel that is created lazily and scoped to this fragment. onViewCreated
 * asks it to load data for the current Firebase user and observes its LiveData with the view
 * lifecycle. Loading shows the animation, Success fills the views through bindProfile, and Failure
 * hides the animation and shows a no-internet dialog. With no signed-in user the host activity is
 * finished and nothing is loaded.
 */
package com.aldario.galvotro.ui.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.network.firebase.Resource;
import com.aldario.galvotro.ui.activity.nointernet.NoInternetActivity;

import app.notifications.NetworkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.viewbinding.FragmentViewProfileBinding;

import firebase.client.FirebaseClient;

public final class ViewProfileFragment extends ViewProfileFragmentBase {

    // Last profile data shown on screen
    private EditProfileUiData uiData;
    /**
     * Set in onCreateView. The click handlers and bindProfile use it, so they must run only while
     * the view exists.
     */
    private FragmentViewProfileBinding binding;
    private final Lazy viewModelDelegate;

    /**
     * The owner is this fragment, reached through FragmentSupplier. The shared lazy uses mode NONE
     * and is not synchronized, so it should be read on one thread. The store, extras and factory
     * suppliers all read that owner. The ViewModel is built only on the first getViewModel call.
     */
    public ViewProfileFragment() {
        ViewProfileFragment$FragmentSupplier fragmentSupplier = new ViewProfileFragment$FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewProfileFragment$ViewModelStoreOwnerSupplier(fragmentSupplier));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new ViewProfileFragment$ViewModelStoreSupplier(ownerLazy),
                new ViewProfileFragment$CreationExtrasSupplier(null, ownerLazy),
                new ViewProfileFragment$ViewModelFactorySupplier(this, ownerLazy));
    }

    private EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) viewModelDelegate.getValue();
    }

    /**
     * A non-empty URL is loaded with Coil, using a gender drawable as placeholder and error image.
     * A null or empty value loads that drawable directly. The gender check is a case-insensitive
     * "girl" substring match: a stored value containing "Girl" gives girl1, and anything else
     * gives boy1.
     */
    private void loadProfilePhoto(String photo) {
        int girlDrawable = R.drawable.girl1;
        if (photo != null && !photo.equals("")) {
            ShapeableImageView profilePhoto = binding.profilePhoto;
            ImageLoader loader = Coil.imageLoader(profilePhoto.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(profilePhoto.getContext()).data(photo)
                    .target(profilePhoto);
            String gender = App.prefManager.getGender();
            builder.placeholder(kotlin.text.StringsKt.contains(gender, "girl", true) ? R.drawable.girl1 : R.drawable.boy1);
            String genderForError = App.prefManager.getGender();
            builder.error(!kotlin.text.StringsKt.contains(genderForError, "girl", true) ? R.drawable.boy1 : girlDrawable);
            loader.enqueue(builder.build());
        } else {
            ShapeableImageView profilePhoto = binding.profilePhoto;
            String gender = App.prefManager.getGender();
            Integer drawable = !kotlin.text.StringsKt.contains(gender, "girl", true) ? R.drawable.boy1 : girlDrawable;
            Coil.imageLoader(profilePhoto.getContext()).enqueue(
                    new ImageRequest.Builder(profilePhoto.getContext()).data(drawable).target(profilePhoto).build());
        }
    }

    private void onBackClick() {
        requireActivity().onBackPressed(); // Go back
    }

    /**
     * Checks connectivity before navigating. When offline it opens NoInternetActivity and returns
     * without navigating.
     */
    private void onEditClick() {
        Context context = requireContext();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            startActivity(new Intent(requireContext(), NoInternetActivity.class));
            return;
        }
        NavHostFragment.findNavController(this).navigate(R.id.action_viewProfileFragment_to_editProfileFragment);
    }

    /**
     * Cancelable, untitled dialog with a transparent window background; the OK button only
     * dismisses it.
     */
    private void showNoInternetDialog() {
        Dialog badgeDialog = new Dialog(requireContext());
        badgeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        badgeDialog.setContentView(R.layout.dialog_no_internet);
        badgeDialog.setCancelable(true);
        Window window = badgeDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button txtCancelNo = (Button) badgeDialog.findViewById(R.id.buttonOk);
        txtCancelNo.setText("OK");
        txtCancelNo.setOnClickListener(view -> badgeDialog.dismiss());
        badgeDialog.show();
    }

    /**
     * Missing values get fallbacks. The photo becomes "", so loadProfilePhoto uses the gender
     * drawable; the name becomes empty; email and the other text fields show N/A. The method
     * always ends by hiding the loading animation.
     */
    private void bindProfile(EditProfileUiData data) {
        uiData = data;
        User user = data.getUser();
        String photo;
        if (user == null || (photo = user.getPhoto()) == null) {
            photo = "";
        }
        loadProfilePhoto(photo);

        String name = "";
        User nameUser = data.getUser();
        if (nameUser != null && nameUser.getName() != null) {
            name = nameUser.getName();
        }
        binding.userNameText.setText(name);

        User emailUser = data.getUser();
        String email;
        if (emailUser == null || (email = emailUser.getEmail()) == null) {
            email = "N/A";
        }
        binding.userEmailText.setText(email);

        String bio = data.getBio();
        binding.userBioText.setText(bio == null ? "N/A" : bio);
        String profession = data.getProfession();
        binding.userProfessionText.setText(profession == null ? "N/A" : profession);
        String birthdate = data.getBirthdate();
        binding.userBirthdateText.setText(birthdate == null ? "N/A" : birthdate);
        String country = data.getCountry();
        binding.userCountryText.setText(country == null ? "N/A" : country);
        String city = data.getCity();
        binding.userCityText.setText(city == null ? "N/A" : city);

        User genderUser = data.getUser();
        String gender = genderUser != null ? genderUser.getGender() : null;
        // Maps the stored gender phrase to a short label. Any other value, or null, shows N/A.
        if ("A teenage girl".equals(gender)) {
            binding.userGenderText.setText("Female");
        } else if ("A teenage boy".equals(gender)) {
            binding.userGenderText.setText("Male");
        } else if ("Gender neutral".equals(gender)) {
            binding.userGenderText.setText("Other");
        } else {
            binding.userGenderText.setText("N/A");
        }
        binding.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        FragmentViewProfileBinding inflated = FragmentViewProfileBinding.inflate(inflater, container, false);
        binding = inflated;
        ConstraintLayout root = inflated.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(v -> onBackClick());

        FirebaseUser currentUser = FirebaseClient.getInstance().getCurrentUser();
        if (currentUser == null) {
            // no signed-in user: close the activity
            requireActivity().finish();
            // Returns before the load starts or any observer is registered.
            return;
        }
        EditProfileViewModel viewModel = getViewModel();
        String uid = currentUser.getUid();
        // Starts the load. Results arrive through the LiveData observed below, not as a return
        // value.
        viewModel.getUIData(uid);

        binding.editProfileButton.setOnClickListener(v -> onEditClick());

        LiveData uiDataLiveData = getViewModel().getUiDataLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Resource values other than these three are ignored. Success is cast to
        // EditProfileUiData, and another payload type throws ClassCastException.
        Function1<Object, Unit> onResult = result -> {
            if (result instanceof Resource.Failure) {
                binding.loadingAnimation.setVisibility(View.GONE);
                showNoInternetDialog();
            } else if (Intrinsics.areEqual(result, Resource.Loading.INSTANCE)) {
                binding.loadingAnimation.setVisibility(View.VISIBLE);
            } else if (result instanceof Resource.Success) {
                bindProfile((EditProfileUiData) ((Resource.Success) result).getValue());
            }
            return Unit.INSTANCE;
        };
        // Observing with the view lifecycle stops delivery once this view is destroyed.
        uiDataLiveData.observe(viewLifecycleOwner, new ViewProfileFragment$FunctionObserver(onResult));
    }
}
