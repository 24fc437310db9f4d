/*
 * Registers a user by email and password, by Google or by Facebook, then writes the account into
 * the Firebase database, the local preferences and OneSignal tags. onCreate makes the window full
 * screen, inflates the layout, sets context and calls init. init binds the views and listeners and
 * creates FirebaseAuth, the database reference and the progress dialog, so every click handler
 * depends on it having run. Each sign-in path is asynchronous: a button starts it, and a Task
 * listener or onActivityResult receives the result. A new account then goes through
 * saveUserProfile and onUserSavedToDatabase, which finishes the activity. The back button and the
 * login link both open Login and finish this screen.
 */
package com.aldario.galvotro.ui.activity.auth;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DatabaseReference;
import com.aldario.galvotro.App;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.syncData.UserDataSync;
import com.onesignal.OneSignal;

import contract.RegisterView;
import firebase.client.FirebaseClient;
import app.image.glide.GlideRequestsProvider;
import app.progress.ProgressRepository;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Register extends AppCompatActivity implements RegisterView {

    /** --------------------------------------
     * Firebase and Google Sign - In
     */

    private com.google.firebase.auth.FirebaseAuth auth;

    /**
     * Created in setupGoogleSignIn and stays null until init has run; launchGoogleSignIn depends
     * on it.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Receives every activity result whose request code differs from the Google one; see
     * onActivityResult.
     */
    private CallbackManager callbackManager;

    /** --------------------------------------
     * Customed Object
     */
    private ProgressDialog progressDialog;
    /**
     * Built in init from context, so context must be assigned before init is called.
     */
    private PrefManager prefManager;

    /** --------------------------------------
     * Database Reference
     */

    private DatabaseReference database;
    /**
     * Set to this in onCreate before init. The toasts and PrefManager use it.
     */
    Context context;


    /** --------------------------------------
     * UI Reference
     */

    private ProgressBar progressBar;
    private TextInputLayout nameLayout, emailLayout, passwordLayout;
    private ImageView facebookButton;
    private ImageView googleButton;
    private ImageView backButton;
    ImageView logoView;


    /**
     * Length of the email text at the last change. Comparing against it lets autocompletion act
     * only when the text grows, not when the user deletes.
     */
    private int previousEmailLength = 0;

    private String tag = "GoogleActivity";
    /**
     * Request code for the Google sign-in intent. onActivityResult uses it to tell Google results
     * apart from Facebook ones.
     */
    private int requestCode = 9001;
    UserProfileChangeRequest profileRequest;

    /**
     * Options start from GoogleSignInOptions.M and take the default_web_client_id resource through
     * d(). The resulting client is the one launchGoogleSignIn uses, and auth is also assigned
     * here.
     */
    private void setupGoogleSignIn(){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.M)
                .d(getString(com.aldario.galvotro.R.string.default_web_client_id))
                .b()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
        auth = FirebaseAuth.getInstance();
    }

    private void autocompleteEmailDomain(){
            final String email = emailLayout.getEditText().getText().toString();
            final int length = email.length();

            // Only acts when the text got longer, so deleting back to "@g" does not append the
            // domain again.
            if (previousEmailLength < length) {
                if (length > 1) {
                    // Looks at the last two characters, lowercased. For example, "ann@Y" gives
                    // "@y" and appends "ahoo.com"; a letter other than g, h, l or y appends
                    // nothing.
                    final String last = email.substring(length - 2);
                    final char[] suggestion = last.toLowerCase().toCharArray();

                    if (suggestion[0] == '@') {
                        switch (suggestion[1]) {
                            case 'g':
                                // append edits the text, which fires afterTextChanged and
                                // re-enters this method. That inner call sees no '@' in its last
                                // two characters and returns without appending.
                                emailLayout.getEditText().append("mail.com");
                                break;
                            case 'h':
                                emailLayout.getEditText().append("otmail.com");
                                break;
                            case 'l':
                                emailLayout.getEditText().append("ive.com");
                                break;
                            case 'y':
                                emailLayout.getEditText().append("ahoo.com");
                                break;
                        }
                    }
                }
            }
            // Stored after any append, so the next change is compared with the length seen at the
            // start of this call.
            previousEmailLength = length;
    }


    /**
     * Shows the dialog before the network call. The listener is bound to this activity, so the
     * Task API removes it when the activity stops.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        showProgressDialog();
        // Builds the credential from account.S() as the ID token, with no access token.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.S(), null);
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this, this::handleGoogleSignInResult);
    }

    @Override
    public void finishRegistration() {
        finish();
    }

    /**
     * On success it hides the dialog, stores U() through setUid and closes the screen. On failure
     * it only shows the error text, and the dialog stays up.
     */
    private void onUserSavedToDatabase(@NonNull FirebaseUser firebaseUser, @NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            hideProgressDialog();
            prefManager.setUid(firebaseUser.U());
            finishRegistration();
        } else {
            Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserAlreadyExists() {
        // Acts only while a user is signed in. It calls p() on the auth instance, sets the
        // OneSignal "id" tag to an empty string and tells the user.
        if(FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirebaseAuth.getInstance().p();
            OneSignal.getUser().addTag("id", "");
            Toast.makeText(context,"User is already exists",Toast.LENGTH_SHORT).show();
        }
    }


    private void handleGoogleSignInResult(@NonNull Task<AuthResult> task){
        if(task.isSuccessful()){
            FirebaseUser user = auth.getCurrentUser();
            // Branches on C().v() from the result. When it is true, the profile is saved under J()
            // as the name, which leads to finishRegistration once the database write succeeds.
            // When it is false, UserDataSync runs instead.
            if(task.getResult().C().v()){
                saveUserProfile(user, user.J());
                prefManager.setUserName(user.J());
            }else{
                new UserDataSync().onUserLoggedIn(context);
            }
            // Both branches store the U() and K() values and tag OneSignal. On the UserDataSync
            // branch nothing in this method hides the dialog or finishes the activity.
            prefManager.setUid(user.U());
            prefManager.setEmail(user.K());
            tagOneSignalUser(user);
        }else{
            hideProgressDialog();
            Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void onFacebookButtonClick(View view) {
        // Requests the "email" and "public_profile" permissions through p(), then registers the
        // callback. Only onSuccess acts; an error or a cancel does nothing.
        LoginManager.getInstance().p(Register.this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException e) {
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onLoginButtonClick(View view) {
        // finish removes this screen, so back from Login does not return here.
        startActivity(new Intent(context, Login.class));
        finish();
    }

    private void onGoogleButtonClick(View view) {
        launchGoogleSignIn();
    }

    private void onRegisterButtonClick(View view) {
        String name = nameLayout.getEditText().getText().toString();
        // The email is trimmed and lowercased; the name and password are used exactly as typed.
        String email = emailLayout.getEditText().getText().toString().trim().toLowerCase();
        String password = passwordLayout.getEditText().getText().toString();
        // Validate username
        if (isValidUsername(name)) {
            // Username is valid
            if (!(email.equals("")) && !(password.equals(""))) {
                if(password.length() < 6){
                    Toast.makeText(context,"Password Length is too small",Toast.LENGTH_SHORT).show();
                }
                else{
                    showProgressDialog();
                    createEmailAccount(name, email, password);
                }
            } else {
                Toast.makeText(context, "Please enter a valid data", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Username is invalid
            Toast.makeText(context, "Please enter a valid username", Toast.LENGTH_SHORT).show();
        }
    }

    private void onEmailAccountCreated(@NonNull String name, @NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // Tags OneSignal with the typed name rather than J(), since the display-name update
            // below has not completed yet.
            OneSignal.getUser().addTag("id", user.K());
            OneSignal.getUser().addTag("uid" , user.U());
            OneSignal.getUser().addTag("user_name" , name);
            profileRequest = new UserProfileChangeRequest.Builder().setDisplayName(name).build();
            // updateProfile is started but not awaited; the flow continues without its result.
            user.updateProfile(profileRequest);

            prefManager.setUid(user.U());
            prefManager.setEmail(user.K());
            // saveUserProfile below calls setUserName(name) again, so the typed name is the value
            // left in preferences.
            prefManager.setUserName(user.J());

            saveUserProfile(user, name);

        } else {
            hideProgressDialog();

                // This default is replaced in every catch branch below.
                String error = "Existing account!";
                try {
                    // Rethrows the task's exception so the catch clauses can sort it by type. The
                    // weak-password catch must come before the invalid-credentials one because it
                    // is a subclass of it.
                    throw task.getException();

                } catch (FirebaseAuthWeakPasswordException e) {
                    error = "Weak Password!";
                } catch (FirebaseAuthInvalidCredentialsException e) {
                    error = "Invalid Email";
                } catch (FirebaseAuthUserCollisionException e) {
                    error = "Existing account!";
                } catch(Exception e) {
                    e.printStackTrace();
                    error = "Please make sure that your device has network connectivity";
                }

                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
    }

    private void handleFacebookSignInResult(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = auth.getCurrentUser();
            if(task.getResult().C().v()){
                // A new Facebook user with an empty K() value is only logged through Timber and is
                // not saved. Every other new user is saved like in the Google path.
                if(user.K().isEmpty()) {
                    Timber.tag("Register").h("");
                }else{
                    saveUserProfile(user, user.J());
                }
            }else{
                new UserDataSync().onUserLoggedIn(context);
            }
            prefManager.setUid(user.U());
            prefManager.setEmail(user.K());
            tagOneSignalUser(user);
        } else {
            hideProgressDialog();
            Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Case-insensitive. The name must be a letter followed by 3 to 24 groups, each an optional
     * space or dot and then a letter, which gives 4 to 25 letters in all. "Anna" and "Ann Lee"
     * pass; "Ann" (too short), "Ann2" (digit) and "J..ohn" (two separators) fail.
     */
    public static boolean isValidUsername(String username) {
        // Define the regular expression pattern
        String pattern = "(?i)(^[a-z])((?![? .,'-]$)[ .]?[a-z]){3,24}$";
        // Check if the username matches the pattern
        return Pattern.matches(pattern, username);
    }


    /** ------------------------------------------------------------------------------
     *  -------------------------- createEmailAccount -------------------------------
     *  This method is written to create account by using
     *  Email and Password
     *  ------------------------------------------------------------------------------
     * @param name
     * @param email
     * @param password -
     */
    private void createEmailAccount(String name, String email, String password){
        // e() is called with the trimmed email. The lambda carries name through to
        // onEmailAccountCreated, because the auth result does not hold it.
        auth.e(email, password)
                .addOnCompleteListener(task -> {
                    onEmailAccountCreated(name,task);
                });
    }

    /** ------------------------------------------------------------------------------
     *  ----------------------------- handleFacebookAccessToken----------------------------
     *  This method is written to authenticate with firebase and facebook
     *  ------------------------------------------------------------------------------
     * @param token-
     */
    private void handleFacebookAccessToken(AccessToken token) {
        Log.d(tag , "handleFacebookAccessToken");
        showProgressDialog();
        // The credential is built from the token's m() value and goes through the same sign-in
        // call as the Google path.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.m());
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this, this::handleFacebookSignInResult);
    }

    private void launchGoogleSignIn(){
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result comes back in onActivityResult under requestCode.
        startActivityForResult(signInIntent, requestCode);
    }

    private void tagOneSignalUser(FirebaseUser user){
        // Three tags are taken from K(), U() and J(). onEmailAccountCreated sets the same keys,
        // using the typed name for the last one.
        OneSignal.getUser().addTag("id", user.K());
        OneSignal.getUser().addTag("uid" , user.U());
        OneSignal.getUser().addTag("user_name" , user.J());
    }

    /**
     * Preferences are updated before the write starts, so they already hold the name even if the
     * database write fails. The map goes to Users/<U()> through E(), and its completion is handled
     * by onUserSavedToDatabase.
     */
    public void saveUserProfile(@NonNull FirebaseUser firebaseUser, String name) {
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("name", name);
        userMap.put("email", firebaseUser.K());
        userMap.put("badge", "null");
        userMap.put("sindex", 0);
        userMap.put("gem", getInitialGems());
        userMap.put("prevrank",0);
        userMap.put("prevgem",0);
        userMap.put("account", false);
        // String concatenation stores the Date's toString text, not a timestamp number.
        userMap.put("member_since", "" + Calendar.getInstance().getTime());
        prefManager.setUserName(name);
        prefManager.setProfileImage(null);
        database.child("Users").child(firebaseUser.U()).E(userMap)
                .addOnCompleteListener(task -> {
                    onUserSavedToDatabase(firebaseUser,task);
                });
    }

    public int getInitialGems() {
        int gem = 0;
        // Compares with the literal text "null". Only when the stored id equals it does the score
        // from ProgressRepository become the starting gem count; otherwise the count is 0.
        if(App.getPrefManager().getStoredUserId().equals("null")) {
            gem = new ProgressRepository().getScore();
        }
        return gem;
    }

    public void showProgressDialog() {
        // The null check covers calls made before init creates the dialog. The isShowing check
        // keeps repeated calls from showing it twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Please Wait a while");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a dialog that is showing, so hiding twice is harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Initialize the UI
     */
    public void init() {
        logoView = findViewById(com.aldario.galvotro.R.id.logo);
        googleButton = findViewById(com.aldario.galvotro.R.id.reg_google);
        facebookButton = findViewById(com.aldario.galvotro.R.id.reg_facebook);

        // The views must be bound before these loads, since each request takes its target view.
        GlideRequestsProvider.getForContext(logoView.getContext()).load(com.aldario.galvotro.R.drawable.ph_logo).into(logoView);
        GlideRequestsProvider.getForContext(googleButton.getContext()).load(com.aldario.galvotro.R.drawable.google_round_shape).into(googleButton);
        GlideRequestsProvider.getForContext(facebookButton.getContext()).load(com.aldario.galvotro.R.drawable.facebook_round_shape).into(facebookButton);


        backButton = (ImageView) findViewById(com.aldario.galvotro.R.id.back_button);
        backButton.setOnClickListener(this::onBackButtonClick);



        /** ---------------------------------------------------------------------------------
         * ------------------------ Facebook Authentication ---------------------------------
         * ---------------------------------------------------------------------------------
         */
        callbackManager = CallbackManager.Factory.create();
        facebookButton = (ImageView) findViewById(com.aldario.galvotro.R.id.reg_facebook);
        facebookButton.setOnClickListener(this::onFacebookButtonClick);
        // Needs context, which onCreate sets before calling init.
        prefManager = new PrefManager(context);

        /**
         *  progressBar
         */
        progressBar = (android.widget.ProgressBar) findViewById(com.aldario.galvotro.R.id.progress);

        /**-----------------------------------------------------------------------------------
         *  ------------------------         FirebaseAuth  ------------------------------------
         *  -----------------------------------------------------------------------------------
         */
        auth = FirebaseAuth.getInstance();

        /**-----------------------------------------------------------------------------------
         * -----------------------------        Database          ----------------------------
         * -----------------------------------------------------------------------------------
         */
        database = FirebaseClient.getInstance().getDatabase().getReference();

        /**-----------------------------------------------------------------------------------
         *  ----------------------------     SetUp ProgressDialog --------------------------
         *  -----------------------------------------------------------------------------------
         */
        progressDialog = new ProgressDialog(this);


        nameLayout = (TextInputLayout) findViewById(com.aldario.galvotro.R.id.reg_name);  /** Attached 'name' layout to the name field */
        emailLayout = (TextInputLayout) findViewById(com.aldario.galvotro.R.id.reg_email); /** Attached 'email' layout to the email field */
        passwordLayout = (TextInputLayout) findViewById(com.aldario.galvotro.R.id.reg_pass); /** Attached 'password' layout to the password field */

        // Called after auth is assigned above; it assigns auth again along with the Google client.
        setupGoogleSignIn();

        // Only afterTextChanged does work, so each edit runs the autocompletion once the text is
        // final.
        emailLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                autocompleteEmailDomain();
            }
        });

        // Click listeners are attached last, after every field they rely on is set.
        findViewById(com.aldario.galvotro.R.id.login).setOnClickListener(this::onLoginButtonClick);
        findViewById(com.aldario.galvotro.R.id.reg_google).setOnClickListener(this::onGoogleButtonClick);
        findViewById(com.aldario.galvotro.R.id.register_btn).setOnClickListener(this::onRegisterButtonClick);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == this.requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(tag, "Google sign in failed", e);
            }
        }else{
           // Any other request code goes to the Facebook SDK, which delivers its result to the
           // callback registered in onFacebookButtonClick.
           callbackManager.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior: it opens Login and closes this screen, mirroring the
        // login link.
        startActivity(new Intent(context, Login.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), com.aldario.galvotro.R.color.bottomBarBackgroundColor,null));
        // The layout must be inflated before init, or every findViewById there returns null.
        setContentView(com.aldario.galvotro.R.layout.activity_register);
        // Assigned before init, because init and the click handlers read context.
        context = this;
        init();
    }
}
