/*
 * Runs the playground screen. onCreate builds the view, sets the navigation graph, resets daily
 * reward counters in GithubPrefManager, copies launch extras into the shared
 * ProjectEditorSharedViewModel, and observes GitHub login results. When the app's native library
 * directory differs from the stored one, it also relinks native libraries into a usr tree under
 * the files directory. onResume finishes a GitHub OAuth redirect by handing the code to the view
 * model, then starts a RewardTimer for the remaining daily play time; onPause cancels that timer.
 * binding and prefManager are only set in onCreate; the static accessors expose them to the login
 * handler and to RewardTimer.
 */
package com.elrara.playground;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.system.ErrnoException;
import android.system.Os;

import com.aldario.galvotro.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import binding.ActivityPlayGroundBinding;
import app.github.source.GithubSource;
import app.project2.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.elrara.playground.data.Result;
import com.elrara.playground.data.ResultKt;
import com.elrara.playground.data.model.github.login.LoginRequest;
import com.elrara.playground.data.model.github.login.LoginResponse;
import com.elrara.playground.ui.projects.ProjectEditorSharedViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import paths.PlaygroundPaths;
import prefs.GithubPrefManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class PlayGroundActivity extends InjectableActivity {

    /**
     * Empty companion holder; it has no members beyond its constructors.
     */
    @NotNull
    public static final PlayGroundActivity.Companion COMPANION = new PlayGroundActivity.Companion(null);
    /**
     * Assigned 8 in the static initializer below.
     */
    public static final int LIB_LIMIT;
    /**
     * Library file names that linkNativeLibs routes through its switch. Among these, only
     * libbin_node.so and libbin_python3.10.so have a case; every other listed name hits the
     * default branch and gets no link at all. Names missing from this list skip the switch and are
     * linked directly.
     */
    @NotNull
    private static final List<String> nativeLibs;
    /**
     * Resolves ProjectEditorSharedViewModel on the first getValue, using the activity's store,
     * default factory and default creation extras.
     */
    private final Lazy viewModelDelegate;
    /**
     * Null until onResume starts a RewardTimer; replaced on each resume when the reward is still
     * pending.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until onCreate; getBinding returns null before then and callers throw in that case.
     */
    private ActivityPlayGroundBinding binding;
    /**
     * Created in onCreate and read afterwards by onResume, the login handler and RewardTimer.
     */
    private GithubPrefManager prefManager;
    /**
     * Filled in by injection; getGithubSource throws if this is still null.
     */
    @Inject
    public GithubSource githubSource;


    public PlayGroundActivity() {
        // The three providers only keep a reference to this; they call into the activity when the
        // view model is first requested, not here.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = (new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProjectEditorSharedViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this)));
    }

    /**
     * Static accessor that lets the login handler and RewardTimer read the private binding;
     * returns null before onCreate.
     */
    public static final ActivityPlayGroundBinding getBinding(PlayGroundActivity activity) {
        return activity.binding;
    }

    /**
     * Same role for prefManager; returns null before onCreate.
     */
    public static final GithubPrefManager getPrefManager(PlayGroundActivity activity) {
        return activity.prefManager;
    }

    private final ProjectEditorSharedViewModel getViewModel() {
        // The first call creates or fetches the instance from the activity's ViewModelStore; later
        // calls return the cached one.
        return (ProjectEditorSharedViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Makes replace a symbolic link that points at target; name only appears in log lines. On API
     * 26 and above any existing file at replace is deleted first. Below that nothing is deleted,
     * so an existing path makes Os.symlink fail and the error is only logged. IOException from the
     * delete is not caught and propagates to the caller.
     */
    private final void createSymlink(File replace, File target, String name) throws IOException {
        try {
            String pathString3;
            String pathString2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Path path = replace.toPath();
                Intrinsics.checkNotNullExpressionValue(path, "replace.toPath()");
                pathString2 = path.toAbsolutePath().toString();
                pathString3 = "creating symlink " + name + " => : " + pathString2;
                Timber.d(pathString3);
                // Os.symlink cannot overwrite, so the old entry has to be removed first.
                Files.deleteIfExists(replace.toPath());
            }
            String absolutePath;
            absolutePath = target.getAbsolutePath();
            // The first argument is what the link points to and the second is the link's own path.
            Os.symlink(absolutePath, replace.getAbsolutePath());
            absolutePath = replace.getAbsolutePath();
            pathString3 = "creating symlink " + name + " => " + target.getAbsolutePath() + " -> " + absolutePath;
            Timber.d(pathString3);
        } catch (ErrnoException e) {
            Timber.d(e);
            Timber.e("creating symlink " + name + " => error " + name + ", " + replace.getAbsolutePath());
        }
    }

    @NotNull
    public final GithubSource getGithubSource() {
        // Reads the injected field; when injection never ran this throws
        // UninitializedPropertyAccessException instead of returning null.
        GithubSource source = this.githubSource;
        if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("githubSource");
        }

        return source;
    }

    /**
     * Links the app's native library files into filesDir/usr, naming each link from its file name.
     * Files missing from nativeLibs get one link each. libbin_node.so and libbin_python3.10.so
     * first get extra command links, but only when the matching runtime library exists under
     * usr/lib. If listFiles returns null, because the path is not a directory or cannot be read,
     * nothing happens. Any throwable, including IOException, is rethrown unchecked.
     */
    public final void linkNativeLibs(@NotNull File nativeDir) {
        try {
            Intrinsics.checkNotNullParameter(nativeDir, "nativeDir");
            File[] files = nativeDir.listFiles();
            if (files != null) {
                List nativeLibs2 = nativeLibs;
                // All links are placed below this usr directory.
                File usrDir = new File(this.getApplicationContext().getFilesDir().getAbsolutePath() + "/usr");
                Iterator fileIterator = ArrayIteratorKt.iterator(files);

                while (fileIterator.hasNext()) {
                    String pathString2;
                    String pathString3;
                    File file = (File) fileIterator.next();
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
                    // Every match of "lib" is removed, not only the prefix; for example
                    // libbin_node.so becomes bin_node.so here.
                    Regex libPrefix = new Regex("lib");
                    String strippedName = libPrefix.replace(fileName, "");
                    // Drops ".so", so bin_node.so becomes bin_node.
                    String linkName = StringsKt.replace(strippedName, ".so", "", false);
                    Timber.d(file.getName());
                    // Underscores become directory separators: bin_node maps to usr/bin/node, and
                    // bin_python3.10 maps to usr/bin/python3.10.
                    File target = new File(usrDir, StringsKt.replace(linkName, "_", "/", false));
                    File bin_node;
                    File bin_python;
                    // Only names in nativeLibs enter the switch; after a case ends with break, the
                    // general link below still runs for the same file.
                    if (nativeLibs2.contains(file.getName())) {
                        // These two files under usr/lib are checked to see whether the runtimes
                        // are installed; if the file is missing, the matching case continues and
                        // the library gets no links at all.
                        bin_node = new File(usrDir, "lib/libnode.so");
                        bin_python = new File(usrDir, "lib/libpython3.so");
                        List nodeBinList;
                        List pythonBinList;
                        File nativeBinFile;
                        Iterator binIterator;
                        switch (file.getName()) {
                            // npm, npx and corepack all point at libbin_nodebypass.so in
                            // nativeDir; after the break, usr/bin/node itself is linked to
                            // libbin_node.so below.
                            case "libbin_node.so":
                                if (!bin_node.exists()) {
                                    continue;
                                }

                                nodeBinList = CollectionsKt.listOf(new String[]{"bin/npm", "bin/npx", "bin/corepack"});
                                nativeBinFile = new File(nativeDir, "libbin_nodebypass.so");
                                binIterator = nodeBinList.iterator();

                                while (binIterator.hasNext()) {
                                    String nodeBin = (String) binIterator.next();
                                    File nodeBinFile = new File(usrDir, nodeBin);
                                    this.createSymlink(nodeBinFile, nativeBinFile, nodeBin);
                                }
                                break;
                            case "libbin_2to3-3.10.so":
                                if (!bin_python.exists()) {
                                    continue;
                                }

                                pythonBinList = CollectionsKt.listOf(new String[]{"bin/2to3-3.10", "bin/2to3"});
                                nativeBinFile = new File(nativeDir, file.getName());
                                binIterator = pythonBinList.iterator();

                                while (binIterator.hasNext()) {
                                    pathString3 = (String) binIterator.next();
                                    this.createSymlink(new File(usrDir, pathString3), nativeBinFile, pathString3);
                                }
                                break;

                            case "libbin_pydoc3.10.so":
                                if (!bin_python.exists()) {
                                    continue;
                                }

                                pythonBinList = CollectionsKt.listOf(new String[]{"bin/pydoc3.10", "bin/pydoc"});
                                nativeBinFile = new File(nativeDir, file.getName());
                                binIterator = pythonBinList.iterator();

                                while (binIterator.hasNext()) {
                                    pathString3 = (String) binIterator.next();
                                    this.createSymlink(new File(usrDir, pathString3), nativeBinFile, pathString3);
                                }
                                break;

                            // python3.10, python3 and python point at this library, and pip, pip3
                            // and pip3.10 point at libbin_pybypass.so. The general step below then
                            // deletes and relinks usr/bin/python3.10 to the same file.
                            case "libbin_python3.10.so":
                                if (!bin_python.exists()) {
                                    continue;
                                }

                                pythonBinList = CollectionsKt.listOf(new String[]{"bin/python3.10", "bin/python3", "bin/python"});
                                nativeBinFile = new File(nativeDir, file.getName());
                                binIterator = pythonBinList.iterator();

                                while (binIterator.hasNext()) {
                                    pathString3 = (String) binIterator.next();
                                    File pipFile = new File(usrDir, pathString3);
                                    pathString2 = "python refreshing => " + pathString3;
                                    // Prints to standard output in addition to the Timber logging
                                    // used elsewhere.
                                    System.out.println(pathString2);
                                    this.createSymlink(pipFile, nativeBinFile, pathString3);
                                }
                                nodeBinList = CollectionsKt.listOf(new String[]{"bin/pip", "bin/pip3", "bin/pip3.10"});
                                nativeBinFile = new File(nativeDir, "libbin_pybypass.so");
                                binIterator = nodeBinList.iterator();
                                while (binIterator.hasNext()) {
                                    String pipBin = (String) binIterator.next();
                                    File pipFile = new File(usrDir, pipBin);
                                    pathString3 = "python refreshing => " + pipBin;
                                    System.out.println(pathString3);
                                    this.createSymlink(pipFile, nativeBinFile, pipBin);
                                }
                                break;

                            case "libbin_python3.10-config.so":
                                if (!bin_python.exists()) {
                                    continue;
                                }

                                pythonBinList = CollectionsKt.listOf(new String[]{"bin/python3.10-config", "bin/python-config"});
                                nativeBinFile = new File(nativeDir, file.getName());
                                binIterator = pythonBinList.iterator();

                                while (binIterator.hasNext()) {
                                    String pythonBin = (String) binIterator.next();
                                    File pythonBinFile = new File(usrDir, pythonBin);
                                    this.createSymlink(pythonBinFile, nativeBinFile, pythonBin);
                                }
                                break;

                            // Listed names with no case of their own get no link.
                            default:
                                continue;
                        }
                    }

                    // The general link: the target under usr points at the library file in
                    // nativeDir; the old entry is deleted only on API 26 and above.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Path path = target.toPath();
                            Intrinsics.checkNotNullExpressionValue(path, "target.toPath()");
                            pathString2 = path.toAbsolutePath().toString();
                            pathString3 = "deleting target: " + pathString2;
                            Timber.d(pathString3);
                            Files.deleteIfExists(target.toPath());
                        }

                        String sourceFilePath = file.getAbsolutePath();
                        Os.symlink(sourceFilePath, target.getAbsolutePath());
                        pathString3 = file.getAbsolutePath();
                        pathString2 = "creating symlink => " + pathString3 + " -> " + target.getAbsolutePath();
                        Timber.d(pathString2);
                    } catch (ErrnoException e) {
                        Timber.d(e);
                        pathString3 = "creating symlink error => " + linkName + ", " + target.getAbsolutePath();
                        Timber.e(pathString3);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so callers receive checked
            // exceptions that this method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated and assigned before setContentView, because every later access, including the
        // login handler and RewardTimer, goes through this field.
        ActivityPlayGroundBinding binding = ActivityPlayGroundBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        // Only the navigation bar colour is changed here.
        this.getWindow().setNavigationBarColor(Color.parseColor("#181227"));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(binding.getRoot());
        // The graph is built in code: the host made by the layout has none of its own.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.playground_nav_host)).getNavController();
        navController.setGraph(PlaygroundNavGraph.create(navController), null);
        // Must be set before the reward checks and before the observer below can run, since both
        // read this field.
        GithubPrefManager manager = new GithubPrefManager(this);
        this.prefManager = manager;
        GithubPrefManager p;

        // Only the day number of the year is compared with the stored one. A stored 44 and a
        // current 45 trigger the reset. Day 45 followed by day 45 of the next year counts as the
        // same day.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        p = this.prefManager;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            p = null;
        }

        // On a new day, played minutes return to 0 and both reward flags are cleared; the order of
        // the four writes does not matter.
        if (p.getRewardDay() != currentDay) {
            p = this.prefManager;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                p = null;
            }
            p.setRewardDay(currentDay);

            p = this.prefManager;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                p = null;
            }
            p.setPlayedMinutes(0.0F);

            p = this.prefManager;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                p = null;
            }
            p.setRewardReceived(false);

            p = this.prefManager;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                p = null;
            }
            p.setRewardClaimed(false);
        }

        String currentGalaxy = this.getIntent().getStringExtra("current_galaxy");
        // The extra may be absent, in which case null is passed on.
        this.getViewModel().setMessage(currentGalaxy);
        // Missing string extras become empty strings and missing booleans become false before they
        // reach the view model.
        boolean sandbox = this.getIntent().getBooleanExtra("sandbox", false);
        String code = this.getIntent().getStringExtra("code");
        if (code == null) {
            code = "";
        }

        String type = this.getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }

        boolean js_run = this.getIntent().getBooleanExtra("js_run", false);
        boolean is_es6 = this.getIntent().getBooleanExtra("is_es6", false);
        this.getViewModel().setSandboxState(sandbox, code, type, js_run, is_es6);
        // Login results are produced by getGithubAccessToken, which onResume calls.
        LiveData loginResponse = this.getViewModel().getLoginResponse();

        // Shows the state of the GitHub login and stores the access token on success.
        final class LoginResponseHandler extends Lambda implements Function1 {
            LoginResponseHandler() {
                super(1);
            }

            /**
             * Handles each kind of login result. An error shows "Failed to connect. " followed by
             * the message of the exception's cause. Loading shows a long "Connecting to github"
             * snackbar. A success with data stores the access token and shows a success message. A
             * success without data clears the token and shows an error. Any other result is
             * ignored.
             */
            public final void onResult(Result<LoginResponse> result) {
                boolean isError = result instanceof Result.Error;
                ActivityPlayGroundBinding rootBinding = null;
                if (isError) {
                    PlayGroundActivity activity = PlayGroundActivity.this;
                    ActivityPlayGroundBinding current = PlayGroundActivity.getBinding(activity);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        rootBinding = current;
                    }
                    ConstraintLayout root = rootBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    StringBuilder builder = new StringBuilder().append("Failed to connect. ");
                    // Only the cause's message is shown, so an exception without a cause, or a
                    // cause without a message, leaves just the prefix.
                    Throwable cause = ((Result.Error) result).getException().getCause();
                    String message;
                    if (cause == null || (message = cause.getMessage()) == null) {
                        message = "";
                    }
                    SnackbarHelper.showError(activity, root, builder.append(message).toString());
                } else if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
                    ActivityPlayGroundBinding current = PlayGroundActivity.getBinding(PlayGroundActivity.this);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        rootBinding = current;
                    }
                    ConstraintLayout root = rootBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    Snackbar snackbar = Snackbar.make(root, "Connecting to github", Snackbar.LENGTH_LONG);
                    Intrinsics.checkNotNullExpressionValue(snackbar, "snack$lambda$0");
                    snackbar.show();
                } else if (result instanceof Result.Success) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // A Success can still lack data; that case is handled as a failure and clears
                    // any stored token.
                    if (ResultKt.hasData(result)) {
                        GithubPrefManager prefs = PlayGroundActivity.getPrefManager(PlayGroundActivity.this);
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                            prefs = null;
                        }
                        prefs.setAccessToken(((LoginResponse) ((Result.Success) result).getData()).getAccess_token());
                        PlayGroundActivity activity = PlayGroundActivity.this;
                        ActivityPlayGroundBinding current = PlayGroundActivity.getBinding(activity);
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            rootBinding = current;
                        }
                        ConstraintLayout root = rootBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        SnackbarHelper.showSuccess(activity, root, "Successfully connected");
                    } else {
                        GithubPrefManager prefs = PlayGroundActivity.getPrefManager(PlayGroundActivity.this);
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                            prefs = null;
                        }
                        prefs.setAccessToken(null);
                        PlayGroundActivity activity = PlayGroundActivity.this;
                        ActivityPlayGroundBinding current = PlayGroundActivity.getBinding(activity);
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            rootBinding = current;
                        }
                        ConstraintLayout root = rootBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        SnackbarHelper.showError(activity, root, "Failed to connect");
                    }
                }
            }

            /**
             * Bridges the untyped Function1 call to onResult; a value that is not a Result fails
             * the cast here.
             */
            @Override
            public Object invoke(Object result) {
                onResult((Result) result);
                return Unit.INSTANCE;
            }
        }

        LoginResponseHandler handler = new LoginResponseHandler();
        // Bound to this activity's lifecycle, so the handler only receives results while the
        // activity is at least started and is removed when it is destroyed.
        loginResponse.observe(this, new ChangedObserver(handler));


        // The current path of the app's native library directory, compared with the path saved on
        // the last relink.
        File nativeFolder = new File(this.getApplicationContext().getApplicationInfo().nativeLibraryDir);
        String nativePath = nativeFolder.getAbsolutePath();

        p = this.prefManager;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            p = null;
        }

        // Linking runs only when the path differs from the stored one, so unchanged installs skip
        // all filesystem work.
        if (!Intrinsics.areEqual(nativePath, p.getNativeLibDir())) {
            p = this.prefManager;
            if (p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManger");
                p = null;
            }

            // The path is saved before linking and regardless of whether linking happens. If
            // prefixDir is missing now, or linking throws, later launches with the same path will
            // not try again.
            p.setNativeLibDir(nativeFolder.getAbsolutePath());

            // Linking requires the prefix directory to exist already.
            if (PlaygroundPaths.prefixDir.exists()) {
                this.linkNativeLibs(nativeFolder);
            }

        }
    }

    @Override
    protected void onPause() {
        // Stops the timer so no ticks are counted while the activity is paused; progress so far is
        // already stored in the preferences.
        super.onPause();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-null when the activity was opened from a link, such as the GitHub OAuth redirect.
        Uri uri = this.getIntent().getData();
        String clientId = this.getResources().getString(R.string.playground_app_client_id);
        Intrinsics.checkNotNullExpressionValue(clientId, "resources.getString(R.st…playground_app_client_id)");
        String clientSecret = this.getResources().getString(R.string.playground_app_client_secret);
        Intrinsics.checkNotNullExpressionValue(clientSecret, "resources.getString(R.st…ground_app_client_secret)");
        String redirectUri = this.getResources().getString(R.string.playground_redirect_uri);
        Intrinsics.checkNotNullExpressionValue(redirectUri, "resources.getString(R.st….playground_redirect_uri)");
        String code;
        String uriString;
        if (uri != null) {
            uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            // The case-sensitive prefix match means only redirect URIs handled by this screen lead
            // to a token request.
            if (StringsKt.startsWith(uriString, redirectUri, false)) {
                code = uri.getQueryParameter("code");
                if (code != null) {
                    LoginRequest request = new LoginRequest(clientId, clientSecret, code);
                    // The result comes back through the loginResponse observer set up in onCreate.
                    this.getViewModel().getGithubAccessToken(request, this.getGithubSource());
                } else {
                    // If the redirect has neither a code nor an error, it is silently ignored.
                    if (uri.getQueryParameter("error") != null) {
                        String pathString4 = uri.getQueryParameter("error");
                        Timber.e(pathString4);
                    }

                }
            }
        }

        // The daily play budget is 300000 ms, which is five minutes.
        long remaining = 300000;

        GithubPrefManager local = this.prefManager;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            local = null;
        }

        // Stored minutes are converted to milliseconds: 2.5 played minutes gives 300000 - 150000 =
        // 150000 ms left. More than five played minutes makes the value negative.
        remaining -= (long) (local.getPlayedMinutes() * 60 * 1000);
        String tickMessage = "count tick duration => " + remaining;
        Timber.e(tickMessage);

        local = this.prefManager;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManger");
            local = null;
        }

        boolean received_bonus = local.isRewardReceived();
        // Once the reward has been received today, no timer is started and countDownTimer keeps
        // its previous value.
        if (!received_bonus) {
            long duration = remaining;
            // The new timer replaces the field; onPause cancels the previous one, so normally only
            // one timer runs.
            this.countDownTimer = new RewardTimer(duration, this);
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.start();
            }

        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check takes place and the original throwable leaves
        // unchanged; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

    static {
        LIB_LIMIT = 8;
        // Fixed file names matched exactly against the names in the native library directory.
        nativeLibs = CollectionsKt.listOf(new String[]{"libapilibrary.so", "libgdx.so", "libgdx-box2d.so", "libgdx-freetype.so", "liblocal-socket.so", "librealm-jni.so", "libtermux.so", "libtermux-bootstrap.so", "libtermux-bootstrap-21.so", "libbin_node.so", "libbin_python3.10.so", "libbin_clang-14.so", "libbin_proot_loader.so", "libbin_proot_loader32.so"});
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists only to accept the null marker used by COMPANION; it delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
