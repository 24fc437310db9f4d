/*
 * Shows a planet's lesson list with its title, course name, card and completion counts, the user's
 * score, an upgrade banner and milestone popups. The view model is created lazily through
 * ViewModelLazy using the three provider classes. onCreate reads the planet id from it and
 * observes its sub-planet LiveData; each non-null value goes through access$updateContent into
 * bindContent, which fills the header texts and builds the RecyclerView adapter. onResume
 * refreshes the score and premium banner, and may schedule a milestone popup or open
 * MileStoneCongrats after a 200 ms delay. onDestroy clears that pending delayed call.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.viewpager.SubPlanetListViewModel;

import com.aldario.galvotro.utils.views.SpacingItemDecoration;
import app.milestone.MilestonePopup;
import app.planet.ui.ModuleListAdapter;
import app.progress.ProgressRepository;
import app.universe.CourseCatalog;
import app.viewbinding.ActivitySubplanetBinding;

import io.realm.RealmList;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class PlanetMultipleModule extends PlanetMultipleHiltBase {
    /**
     * Holds start, the entry point other screens use to open this activity with a planet id and
     * content type.
     */
    public static final PlanetMultipleModule.Companion2 Companion = new PlanetMultipleModule.Companion2((DefaultConstructorMarker)null);
    /**
     * Evaluates to 8.
     */
    public static final int SPAN_COUNT = 2 * 4;
    /**
     * Created in onCreate. It feeds the completion count and the score, and the milestone checks
     * in onResume assume it is already set.
     */
    private ProgressRepository repository;
    private MilestonePopup milestoneTracker;
    private Handler handler;
    /**
     * Limits the planet 3 milestone popup to one schedule per activity instance, since onResume
     * runs on every return to the screen.
     */
    private boolean popupShown;
    /**
     * Read from the "pos" intent extra in bindContent, default 0, and used in place of planetId
     * for the drawable lookup when planetId is 22 or more.
     */
    private int position;
    private int planetId;
    private ModuleListAdapter adapter;
    private ActivitySubplanetBinding binding;
    /**
     * Resolves the view model on the first getValue, from the activity's store, default factory
     * and default creation extras.
     */
    private final Lazy viewModel$delegate;

    public PlanetMultipleModule() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SubPlanetListViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
    }

    private final SubPlanetListViewModel getViewModel() {
        return (SubPlanetListViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Runs each time the observed sub-planet emits, so the views here are reset from the latest
     * planet.
     */
    private final void bindContent(Planet2 planet) {
        this.position = this.getIntent().getIntExtra("pos", 0);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(planet.getTitle());
        }

        ActivitySubplanetBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }

        titleBinding.moduleName.setText(planet.getTitle());
        String currentGalaxy = App.prefManager.getCurrentGalaxy();
        if (currentGalaxy != null) {
            CourseCatalog.instance.toUniverseSlug(currentGalaxy);
        }

        ActivitySubplanetBinding textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
        }

        TextView courseName = textBinding.courseName;
        CourseCatalog catalog = CourseCatalog.instance;
        // checkNotNullExpressionValue throws if no current galaxy is saved, so the course name
        // requires one.
        currentGalaxy = App.prefManager.getCurrentGalaxy();
        Intrinsics.checkNotNullExpressionValue(currentGalaxy, "pref.currentGalaxy");
        courseName.setText(catalog.getUniverseTitle(currentGalaxy));
        // Lessons come from a fresh ProgressRepository rather than the repository field, keyed by
        // the planet id read in onCreate.
        List lessonList = (new ProgressRepository()).getLessons(this.planetId);
        this.adapter = new ModuleListAdapter(this, lessonList, this.planetId, this.getViewModel().getContentType());
        ActivitySubplanetBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        listBinding.recyclerView.setAdapter(this.adapter);
        textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
        }

        StringBuilder totalText = new StringBuilder();
        // With 12 lessons this reads "Total Cards 12"; a null list yields "Total Cards null".
        textBinding.totalCard.setText(totalText.append("Total Cards ").append(lessonList != null ? Integer.valueOf(lessonList.size()) : null).toString());
        textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
        }

        TextView completedText = textBinding.modulelistCompleted;
        StringBuilder completedBuilder = (new StringBuilder()).append("Completed ");
        ProgressRepository progress = this.repository;
        // For example, 3 completed submodules and a 5-item module list give "Completed 3/5"; a
        // null repository or list prints "null" in its place.
        completedBuilder.append(progress != null ? Integer.valueOf(progress.countCompletedSubmodules(this.planetId)) : null).append('/');
        RealmList<?> moduleList = planet.getList();
        completedText.setText(completedBuilder.append(moduleList != null ? Integer.valueOf(moduleList.size()) : null).toString());

        // Exceptions from the resource lookup are logged and ignored so the rest of the binding
        // still runs.
        try {
            Resources res = this.getResources();
            if (this.planetId < 22) {
                res.getIdentifier("com.aldario.galvotro:drawable/planet" + this.planetId, null, null);
            } else {
                res.getIdentifier("com.aldario.galvotro:drawable/planet" + this.position, null, null);
            }
        } catch (Exception exception) {
            Timber.d((Throwable)exception);
        }

        listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        listBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        listBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, 0));
        listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        // The back arrow only finishes this activity.
        listBinding.navBack.setOnClickListener(v -> onCloseClicked(this, v));
    }

    private static final void onCloseClicked(PlanetMultipleModule activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void openMilestone(PlanetMultipleModule activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // List id 1002 is non-zero, so MileStoneCongrats takes its list-filtered lookup.
        activity.startActivity((new Intent(activity, MileStoneCongrats.class)).putExtra("id", activity.planetId).putExtra("listId", 1002));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setNavigationBarColor(ResourcesCompat.getColor(this.getResources(), R.color.bottomBarBackgroundColor, null));
        ActivitySubplanetBinding inflated = ActivitySubplanetBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        ActivitySubplanetBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        this.setContentView((View)rootBinding.getRoot());
        rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        this.setSupportActionBar(rootBinding.toolbar);
        this.repository = new ProgressRepository();
        this.milestoneTracker = new MilestonePopup();
        Integer viewModelPlanetId = this.getViewModel().getPlanetId();
        // A null planet id from the view model becomes 0.
        this.planetId = viewModelPlanetId != null ? viewModelPlanetId : 0;
        SubPlanetListViewModel viewModel = this.getViewModel();
        // Wraps the callback so it can be registered through FunctionObserver; the Object overload
        // returns Unit as the Kotlin function type requires.
        final Function1 onSubPlanet = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((Planet2)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Planet2 it) {
                if (it != null) {
                    Timber.e(String.valueOf(it.getTitle()));
                    PlanetMultipleModule.access$updateContent(PlanetMultipleModule.this, it);
                }

            }
        });
        // With this activity as lifecycle owner, updates arrive only while it is started and stop
        // after it is destroyed.
        viewModel.getSubPlanet().observe(this, new FunctionObserver(onSubPlanet));
    }

    protected void onDestroy() {
        super.onDestroy();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            // Drops the pending delayed openMilestone call so it cannot start a new screen after
            // this one is destroyed.
            currentHandler.removeCallbacksAndMessages(null);
        }

    }

    protected void onResume() {
        super.onResume();
        ActivitySubplanetBinding resumeBinding = this.binding;
        if (resumeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            resumeBinding = null;
        }

        TextView markText = resumeBinding.tlMark;
        ProgressRepository progress = this.repository;
        // Shows "null" if the repository is not set.
        markText.setText(String.valueOf(progress != null ? Integer.valueOf(progress.getScore()) : null));
        Boolean flag = App.getPrefManager().getPremium();
        Intrinsics.checkNotNullExpressionValue(flag, "getPref().premium");
        // Premium users get the upgrade banner hidden; others see it, and the choice is made again
        // on each resume.
        if (flag) {
            resumeBinding = this.binding;
            if (resumeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                resumeBinding = null;
            }

            resumeBinding.tlUpgradeToPro.setVisibility(View.GONE);
        } else {
            resumeBinding = this.binding;
            if (resumeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                resumeBinding = null;
            }

            resumeBinding.tlUpgradeToPro.setVisibility(View.VISIBLE);
        }

        // The first milestone popup needs all five conditions: not yet shown in this instance,
        // tutorial not completed, milestone status false, planet id 3, and the module not yet
        // completed.
        if (!this.popupShown && !App.getPrefManager().isTutorialCompleted() && !App.getPrefManager().getMileStoneStatus() && this.planetId == 3) {
            progress = this.repository;
            Intrinsics.checkNotNull(progress);
            if (!progress.isModuleCompleted(this.planetId)) {
                this.popupShown = true;
                MilestonePopup popup = this.milestoneTracker;
                if (popup != null) {
                    popup.schedulePopup(this);
                }
            }
        }

        flag = App.getPrefManager().getMileStoneStatus();
        Intrinsics.checkNotNullExpressionValue(flag, "getPref().mileStoneStatus");
        // A second milestone path: once milestone status is true, planet 100 opens the
        // congratulations screen after 200 ms if a challenge item is still pending.
        if (flag && this.planetId == 100) {
            MilestonePopup tracker = this.milestoneTracker;
            Intrinsics.checkNotNull(tracker);
            if (tracker.hasPendingChallengeItem(this.planetId)) {
                this.handler = new Handler();
                this.handler.postDelayed(() -> openMilestone(this), 200L);
            }
        }

    }

    /**
     * Static bridge the anonymous observer calls to reach the private bindContent.
     */
    public static final void access$updateContent(PlanetMultipleModule module, Planet2 planet) {
        module.bindContent(planet);
    }

    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * Passes the planet id and content type as intent extras; this class itself takes planetId
         * from its view model rather than reading the intent directly.
         */
        public final void start(Context context, int planetId, String contentType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PlanetMultipleModule.class);
            intent.putExtra("planetId", planetId);
            intent.putExtra("contentType", contentType);
            context.startActivity(intent);
        }

        /**
         * Takes the marker only to select this overload and delegates to the private constructor.
         */
        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
