/*
 * Shows the planet list screen and sends each tapped planet to the matching lesson pager, game,
 * challenge, certificate, video page or dialog. onCreate inflates the binding and starts observing
 * the planet and course-unlock LiveData. It then hosts a Compose page whose content,
 * PlanetContent, is wrapped in AppTheme. Each successful planet result rebuilds planetAdapter with
 * the current completed-module count, and each non-null unlock config replaces unlockConfig, which
 * onPlanetClicked reads for video courses. onPlanetClicked picks the destination from the planet's
 * content first, then its status, then its type and count. Ad callbacks credit a fixed reward and
 * handle an optional progress dialog, and onResume may show a rating prompt guarded by preference
 * flags.
 */
package com.aldario.galvotro.ui.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory;
import com.aldario.galvotro.data.models.remoteconfig.CourseItem;
import com.aldario.galvotro.data.models.remoteconfig.CourseUnlockConfig;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity;
import com.aldario.galvotro.ui.activity.others.CourseCertificate;
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule;
import com.aldario.galvotro.ui.game.burger.BurgerSplash;
import com.aldario.galvotro.ui.game.condition.ConditionGameSplash;
import com.aldario.galvotro.ui.game.icecream.IceSplash;
import com.aldario.galvotro.ui.module.ModuleViewModel;
import com.aldario.galvotro.ui.videocourse.VideoPlayerPage;
import com.aldario.galvotro.ui.videocourse.YoutubeActivity;
import com.aldario.galvotro.utils.LeaderboardUtils;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.viewpager.PlanetViewPager;
import com.elrara.playground.data.Result;

import app.planet.ui.PlanetAdapter;
import ads.AdLoadListener;
import app.universe.CourseCatalog;
import app.viewbinding.PlanetFragmentBinding;
import app.progress.ProgressRepository;
import theme.AppTheme;
import surprises.SurpriseRepository;

import io.realm.RealmList;
import io.realm.Realm;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * As an AdLoadListener, it receives showProgress, dismissProgress, adLoadError and adLoadSuccess
 * from the ad loading code.
 */
public final class PlanetFragment extends HiltPlanetActivity implements AdLoadListener {

    /**
     * Set in onCreate before anything else uses it. openMultipleModule takes its Context from
     * binding.container, so it depends on onCreate having run.
     */
    private PlanetFragmentBinding binding;
    /**
     * Optional. showProgress, dismissProgress and adLoadError all check it for null first, so they
     * do nothing with a dialog while it is unset.
     */
    private ProgressDialog progressDialog;

    /**
     * Stays null until the first successful planet load. onResume relies on that to hold back the
     * rate prompt until planets have arrived.
     */
    private PlanetAdapter planetAdapter;
    /**
     * Closed in onDestroy when it is set.
     */
    private Realm realm;

    /**
     * Field-injected. It supplies completed-module counts, stored notes and score saving, and is
     * read through getDataManager.
     */
    @Inject
    public ProgressRepository dataManager;
    /**
     * Starts true and is one of the three conditions onResume checks before calling
     * maybeShowRateDialog.
     */
    private boolean pendingRateCheck = true;
    @Inject
    public GemHistoryDao historyDao;

    /**
     * Holds the latest non-null course unlock config. While it is null, onPlanetClicked finds no
     * config match, so every video course falls back to the premium check.
     */
    private CourseUnlockConfig unlockConfig;
    /**
     * When it is set, onDestroy clears all its pending callbacks and messages so none run after
     * the screen is gone.
     */
    private Handler handler;
    @Inject
    public PrefManager pref;

    /**
     * ViewModelLazy resolves the view model on the first getValue and caches it. The provider
     * objects supply the store, the factory and the creation extras for that lookup.
     */
    private final Lazy planetViewModelLazy =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PlanetViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryGetter(this), new CreationExtrasProvider(null, this));
    private final Lazy moduleViewModelLazy =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ModuleViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelProviderFactoryGetter(this), new CreationExtrasFallback(null, this));

    public PlanetFragment() {
        super();
    }

    /**
     * The prompt appears only when the app is not rated, a rating is due and the prompt has not
     * been shown yet. The shown flag is set right after, so the next onResume does not show it
     * again while that flag stays set.
     */
    private void maybeShowRateDialog() {
        if (!getPref2().isRated() && getPref2().isRateDue() && !getPref2().isRateDialogShown()) {
            showRateDialog();
            getPref2().setRateDialogShown(true);
        }
    }

    // Sums the completed modules of the galaxy's chapters up to the current one
    private int countCompletedModules() {
        // Chapter keys are visited in the order keySet returns them, and the current chapter's own
        // count is included before the loop stops. Example: keys A, B, C with current universe B
        // gives count(A) + count(B). If no key matches the current universe, every chapter is
        // summed.
        int count = 0;
        Set<String> chapters = CourseCatalog.instance.getChaptersFor(getPref2().getCurrentGalaxy()).keySet();
        for (String chapterKey : chapters) {
            count += getDataManager().countCompletedByContentFull(chapterKey);
            if (Objects.equals(getPref2().getCurrentUniverse(), chapterKey)) {
                break;
            }
        }
        return count;
    }

    /**
     * Both view model getters resolve their lazy holder. PlanetContentBody and the observers reach
     * the view models only through these getters.
     */
    ModuleViewModel getModuleViewModel() {
        return (ModuleViewModel) moduleViewModelLazy.getValue();
    }

    PlanetViewModel getPlanetViewModel() {
        return (PlanetViewModel) planetViewModelLazy.getValue();
    }

    /**
     * Opens the multiple-module page for this planet, passing its id as "planetId".
     */
    private void openMultipleModule(Planet2 home) {
        Context context = binding.container.getContext();
        Intent intent = new Intent(context, PlanetMultipleModule.class);
        intent.putExtra("planetId", home.getId());
        startActivity(intent);
    }

    /**
     * Builds the "upcoming" dialog from a custom layout. Coil loads a drawable into its image, and
     * two string resources are joined and parsed as HTML for its text.
     */
    private void showUpcomingDialog() {
        LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View newView = inflater.inflate(R.layout.upcomming_dialog, null);
        alertDialog.setView(newView);
        TextView upcomingHeader = newView.findViewById(R.id.upcomming_msg);
        ImageView upComingImg = newView.findViewById(R.id.upcomming_img);

        Integer imageResId = R.drawable.chips;

        ImageLoader loader = Coil.imageLoader(upComingImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(upComingImg.getContext())
                .data(imageResId)
                .target(upComingImg);

        // Below API 29 the request is told not to use hardware bitmaps.
        if (Build.VERSION.SDK_INT < 29) {
            builder.allowHardware(false);
        }

        loader.enqueue(builder.build());
        upcomingHeader.setText(Html.fromHtml(getResources().getString(R.string.upcomming_text) + "<br\\/>" + getResources().getString(R.string.upcomming_text2)));
        AlertDialog alert = alertDialog.create();
        // A transparent window background lets only the inflated layout's own drawing show around
        // the dialog.
        Window window = alert.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alert.show();
    }

    /**
     * Shows the rating dialog with a fixed message and two buttons.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = null;
        View convertView = getLayoutInflater().inflate(R.layout.rateus, viewGroup);
        builder.setView(convertView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView msgText = (TextView) convertView.findViewById(R.id.ratemsg);
        msgText.setText("Are you Loving this app? Please encourage us with a 5 star ratings");
        // Not now only turns off further asking and does not mark the app rated, so
        // isRateDue is what keeps the prompt from coming back.
        convertView.findViewById(R.id.notnow).setOnClickListener(v -> {
            getPref2().setRateReminder(false);
            dialog.dismiss();
        });
        // Rate marks the app rated and turns off reminders before it opens the rating URL resource
        // with ACTION_VIEW. Either change alone stops maybeShowRateDialog from showing the prompt
        // again.
        convertView.findViewById(R.id.rate).setOnClickListener(v -> {
            getPref2().markRated();
            getPref2().setRateReminder(false);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.url_rate_app)));
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds a new adapter on every call, taking a fresh countCompletedModules value at that
     * moment. Its click handler sends each tapped planet to onPlanetClicked, the same path the
     * Compose page uses.
     */
    private void setupPlanetAdapter(RealmList<Planet2> planets) {
        class PlanetClickHandler extends Lambda implements Function1 {
            public Object invoke(Object o) {
                Planet2 it = (Planet2) o;
                invoke(it);
                return Unit.INSTANCE;
            }

            public final void invoke(Planet2 it) {
                onPlanetClicked(it);
            }

            PlanetClickHandler() {
                super(1);
            }
        }
        this.planetAdapter = new PlanetAdapter(planets, countCompletedModules(), new PlanetClickHandler());
    }

    /**
     * Registers both LiveData observers with this screen as lifecycle owner, so updates arrive
     * only while it is active. It also seeds the surprise questions when needed.
     */
    private void observeViewModels() {
        LiveData<Result<RealmList<Planet2>>> planetsLiveData = getPlanetViewModel().getPlanetsLiveData();

        class PlanetsObserver extends Lambda implements Function1 {
            PlanetsObserver() {
                super(1);
            }

            public Object invoke(Object o) {
                Result<RealmList<Planet2>> result = (Result) o;
                handleState(result);
                return Unit.INSTANCE;
            }


            /**
             * Only Success changes anything. Each Success result builds a new adapter that
             * replaces the previous one.
             */
            private void handleState(Result<RealmList<Planet2>> result) {
                if (result instanceof Result.Error) {
                    // Errors leave the screen unchanged
                } else if (Objects.equals(result, Result.Loading.INSTANCE)) {
                    // Loading leaves the screen unchanged
                } else if (result instanceof Result.Success) {
                    Result.Success<RealmList<Planet2>> successResponse = (Result.Success) result;

                    final boolean isEmpty = successResponse.getData().isLoaded();
                    timber.log.Timber.e("isEmpty => " + successResponse.getData().size());

                    setupPlanetAdapter(successResponse.getData());
                }
            }
        }
        planetsLiveData.observe(this, new FunctionObserver(new PlanetsObserver()));

        // With no notes stored yet, store the surprise questions, as the lesson pages do
        if (getDataManager().getNotes() == null || getDataManager().getNotes().size() == 0) {
            new SurpriseRepository().init();
        }

        LiveData<CourseUnlockConfig> unlockLiveData = getPlanetViewModel().getCourseUnlockLiveData();
        class UnlockConfigObserver extends Lambda implements Function1 {
            public Object invoke(Object o) {
                CourseUnlockConfig config = (CourseUnlockConfig) o;
                handleConfig(config);
                return Unit.INSTANCE;
            }

            /**
             * Null configs are ignored, so a later null emission never clears a config that was
             * already received.
             */
            private void handleConfig(CourseUnlockConfig config) {
                if (config != null) {
                    unlockConfig = config;
                }
            }


            UnlockConfigObserver() {
                super(1);
            }
        }
        unlockLiveData.observe(this, new FunctionObserver(new UnlockConfigObserver()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setContentView and before composeView is configured.
        // observeViewModels runs next, so the observers are registered before the Compose content
        // is set.
        binding = PlanetFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.container);

        observeViewModels();

        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        class ThemeLambda extends Lambda implements Function2 {
            ThemeLambda() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // Bit pattern 2 under mask 11 together with composer.getSkipping() lets the group be skipped
                // when its inputs did not change; otherwise the themed page is recomposed.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1055713054, changed, -1,
                                "com.aldario.galvotro.ui.home.PlanetFragment.onCreate.<anonymous>.<anonymous> (PlanetFragment.kt:108)");
                    }
                    // PlanetContent is wrapped with composableLambda under a fixed key, so Compose
                    // keeps its identity across recompositions of the themed page.
                    AppTheme.ApplyTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 523100643, true, new PlanetContent(PlanetFragment.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The root content is a composable lambda instance keyed with the same key that render
        // passes to traceEventStart.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1055713054, true,
                new ThemeLambda()));

    }

    /**
     * Starts the challenge page with the planet id and badge as extras. The badge is an Integer
     * and may be null.
     */
    private void openChallenge(int selectItem, Integer badge) {
        Intent intent = new Intent(getApplicationContext(), ChallengeActivity.class);
        intent.putExtra("id", selectItem);
        intent.putExtra("badge", badge);
        startActivity(intent);
    }

    /**
     * Dismisses the progress dialog only when one exists and is showing. The error toast is shown
     * in every case.
     */
    @Override
    public void adLoadError() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            boolean isShowing = false;
            if (dialog != null) {
                isShowing = dialog.isShowing();
            }
            if (isShowing) {
                Dialog dialog2 = progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        Toast.makeText(getApplicationContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each successful ad credits 10 through saveScoreValue. It also adds a leaderboard gem history
     * entry of 10, stamped with the user id and the current time.
     */
    @Override
    public void adLoadSuccess() {
        getDataManager().saveScoreValue(10);
        LeaderboardUtils.Companion.addGlobally(getHistoryDao(),
                new LeaderboardGemHistory(null, 10, false, getPref2().getUserId(), System.currentTimeMillis())
        );
    }

    /**
     * Hides the progress dialog only when it exists and is showing. Otherwise nothing happens.
     */
    @Override
    public void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            boolean isShowing = false;
            if (dialog != null) {
                isShowing = dialog.isShowing();
            }
            if (isShowing) {
                Dialog dialog2 = progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
    }

    public final GemHistoryDao getHistoryDao() {
        return historyDao;
    }

    public final PrefManager getPref2() {
        return pref;
    }

    /**
     * Picks where a tapped planet goes. The video-course content values are handled first and
     * always return. After that the status decides: null does nothing, "completed" and "lock" have
     * their own rules, "incomplete" and "open" go on to the type and count checks, and any other
     * status does nothing.
     */
    public final void onPlanetClicked(Planet2 home) {
        final String content = home.getContent();
        Log.d("TAG", "gotoSlidePage: " + home);
        boolean isUnlocked = false;
        CourseUnlockConfig courseUnlockConfig = unlockConfig;
        Object matchingItem = null;
        // The first CourseItem whose universe name equals content counts as unlocked. Because
        // Objects.equals is used, a null content matches only a null universe name.
        if (courseUnlockConfig != null) {
            Iterator iterator = ((Iterable) courseUnlockConfig.getUniverse()).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (Objects.equals(((CourseItem) element).getUniverseName(), content)) {
                    matchingItem = element;
                    break;
                }
            }
        }

        if (matchingItem != null) {
            isUnlocked = true;
        }
        if (content != null) {
            switch (content) {
                case "videoWebDev":
                case "videoPython":
                case "videoYtProject":
                    // Video courses other than the YouTube project need premium unless the course config unlocks them
                    if (!isUnlocked) {
                        // Example: content "videoPython" with no config match and premium false
                        // shows the toast and returns. With "videoYtProject" the premium check is
                        // passed over even when premium is false.
                        Boolean premium = App.getPrefManager().getPremium();
                        if (!premium && !home.getContent().equals("videoYtProject")) {
                            Toast.makeText(getApplicationContext(), "Become a premium user to unlock this planet", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The page is chosen by the current universe preference, not by the tapped
                    // content. When that preference is "videoYtProject" the YouTube page opens,
                    // otherwise the video player page.
                    if (App.getPrefManager().getCurrentUniverse().equals("videoYtProject")) {
                        Intent intent = new Intent();
                        intent.putExtra("planet_id", home.getId());
                        intent.putExtra("title", home.getTitle());
                        intent.putExtra("content_type", home.getContent());
                        intent.setClass(getApplicationContext(), YoutubeActivity.class);
                        startActivity(intent);
                    } else {
                        Context applicationContext = getApplicationContext();
                        Intent intent2 = new Intent(applicationContext, VideoPlayerPage.class);
                        intent2.putExtra("planet_id", home.getId());
                        intent2.putExtra("title", getTitle());
                        startActivity(intent2);
                    }
                    return;
                default:
                    break;
            }
        }
        // A null status starts nothing. A status other than the four listed returns at the default
        // case.
        String status = home.getStatus();
        if (status != null) {
            switch (status) {
                case "completed": {
                    Integer count = home.getCount();
                    // For a completed planet, a null count or any nonzero count reopens the slide
                    // pager; only a count of exactly 0 or a type handled below goes on to the type checks.
                    if ((count == null || count.intValue() != 0) && !Arrays.asList("crt", "double", "ice", "pg01", "cg01", "chlng", "upcomming").contains(home.getType())) {
                        Context context = binding.container.getContext();
                        Intent intent = new Intent(context, PlanetViewPager.class);
                        intent.putExtra("homeId", home.getId());
                        startActivity(intent);
                        return;
                    }
                    // Example: a completed planet with count 0 and type "lesson" matches none of
                    // the checks below and returns without opening anything.
                    if ("crt".equals(home.getType())) {
                        startActivity(new Intent(getApplicationContext(), CourseCertificate.class)
                                .putExtra("type", home.getContent()));
                        return;
                    }
                    if ("double".equals(home.getType())) {
                        openMultipleModule(home);
                        return;
                    }
                    if ("ice".equals(home.getType())) {
                        startActivity(new Intent(getApplicationContext(), IceSplash.class).putExtra("data", 1));
                        return;
                    }
                    if ("pg01".equals(home.getType())) {
                        startActivity(new Intent(getApplicationContext(), BurgerSplash.class)
                                .putExtra("id", home.getId()));
                        return;
                    }
                    if ("cg01".equals(home.getType())) {
                        startActivity(new Intent(getApplicationContext(), ConditionGameSplash.class)
                                .putExtra("id", home.getId()));
                        return;
                    }
                    if ("chlng".equals(home.getType())) {
                        openChallenge(home.getId(), home.getBadgeId());
                        return;
                    }
                    if ("upcomming".equals(home.getType())) {
                        showUpcomingDialog();
                    }
                    return;
                }
                // "incomplete" and "open" both leave the switch and go on to the shared type and
                // count checks below.
                case "incomplete":
                    break;
                case "lock":
                    if ("upcomming".equals(home.getType())) {
                        showUpcomingDialog();
                        return;
                    }
                    // A locked planet opens once the previous one is completed or scored above 3
                    if (home.getIndex() > 1) {
                        // Example: index 3 with a previous module at index 2 that is "incomplete"
                        // with result 4 passes the check. The tapped module is then marked open by
                        // markModuleOpenById, but no page is started on this tap.
                        ProgressRepository progressRepository = new ProgressRepository();
                        Planet2 previous = progressRepository.getModuleByContentIndex(home.getContent(), home.getIndex() - 1);
                        if (!"completed".equals(previous.getStatus()) && previous.getResult() <= 3) {
                            Toast.makeText(getApplicationContext(), "Please Complete the previous module first", Toast.LENGTH_LONG).show();
                            return;
                        }
                        progressRepository.markModuleOpenById(home.getId());
                        return;
                    }
                    // A locked planet at index 1 or below always gets this toast, since it has no
                    // previous module to check.
                    Toast.makeText(getApplicationContext(), "Please Complete the previous module first", Toast.LENGTH_LONG).show();
                    return;
                case "open":
                    break;
                default:
                    return;
            }
            // Each of these types opens its own page and returns. A null type or any other type
            // goes on to the count check.
            String type = home.getType();
            if (type != null) {
                switch (type) {
                    case "crt":
                        startActivity(new Intent(getApplicationContext(), CourseCertificate.class)
                                .putExtra("type", home.getContent()));
                        return;
                    case "ice":
                        startActivity(new Intent(getApplicationContext(), IceSplash.class).putExtra("data", 1));
                        return;
                    case "cg01":
                        startActivity(new Intent(getApplicationContext(), ConditionGameSplash.class)
                                .putExtra("id", home.getId()));
                        return;
                    case "pg01":
                        startActivity(new Intent(getApplicationContext(), BurgerSplash.class)
                                .putExtra("id", home.getId()));
                        return;
                    case "chlng":
                        openChallenge(home.getId(), home.getBadgeId());
                        return;
                    case "upcomming":
                        showUpcomingDialog();
                        return;
                    default:
                        break;
                }
            }
            // Example: count 5 with type "double" skips the pager and opens the multiple-module
            // page below. A null count with a type other than "double" starts nothing.
            if (home.getCount() != null) {
                Integer count = home.getCount();
                if ((count == null || count.intValue() != 0) && !"double".equals(home.getType())) {
                    Intent intent = new Intent(getApplicationContext(), PlanetViewPager.class);
                    intent.putExtra("homeId", home.getId());
                    startActivity(intent);
                }
            }
            if ("double".equals(home.getType())) {
                openMultipleModule(home);
            }
        }
    }


    public final ProgressRepository getDataManager() {
        return dataManager;
    }

    /**
     * Releases the realm and drops all pending handler work before super.onDestroy. A null token
     * makes removeCallbacksAndMessages clear everything.
     */
    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The rate prompt is considered only after planetAdapter exists, that is after at least
        // one successful planet load, and only when a rating is due.
        if (planetAdapter != null && pendingRateCheck && getPref2().isRateDue()) {
            maybeShowRateDialog();
        }

        if (!Objects.equals(getPref2().getCurrentUniverse(), "videoPython")
                && !Objects.equals(getPref2().getCurrentUniverse(), "videoWebDev")) {
            Objects.equals(getPref2().getCurrentUniverse(), "videoYtProject");
        }
    }


    /**
     * Sets the message and shows the dialog only when progressDialog has been set. Otherwise the
     * call does nothing.
     */
    @Override
    public void showProgress() {
        ProgressDialog progressDialog2 = progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setMessage("Please wait a moment");
        }
        Dialog dialog2 = progressDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

}
