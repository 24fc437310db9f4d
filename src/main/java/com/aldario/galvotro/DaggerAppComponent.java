/*
 * Builds and holds the app's object graph with Dagger and Hilt. Builder.build() creates the
 * singleton component from an ApplicationContextModule, and the components below it come from the
 * parent's builder methods: retainedComponentBuilder() gives the activity-retained component,
 * activityComponentBuilder() gives the activity component, and that component's
 * fragmentComponentBuilder() and getViewModelComponentBuilder() give the fragment and ViewModel
 * components. Each child keeps references to its parents and reads their provider fields, so it
 * gets the objects the parents cache. Scoped objects sit behind DoubleCheck or SingleCheck
 * wrappers around a per-component SwitchingProvider, which chooses what to build from an integer
 * id. Unscoped objects come from plain methods that build a new value on each call.
 */
package com.aldario.galvotro;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.auth.repository.AuthRepository;
import app.data.SlideRepository;

import com.amazonaws.services.s3.AmazonS3Client;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.aldario.galvotro.billing.BillingDataSource;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.repository.AppContentRepository;
import com.aldario.galvotro.data.repository.FirebaseRepository;
import com.aldario.galvotro.data.repository.PremiumManagementRepository;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;
import com.aldario.galvotro.data.source.LeaderBoardRepository;
import com.aldario.galvotro.data.source.RemoteConfigRepository;
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource;
import com.aldario.galvotro.data.source.remote.AppContentService;
import com.aldario.galvotro.data.source.remote.LeaderBoardService;
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource;
import com.aldario.galvotro.di.AppContentRepositoryFactory;
import com.aldario.galvotro.di.AppContentServiceFactory;
import com.aldario.galvotro.di.AppDatabaseFactory;
import com.aldario.galvotro.di.BallastFactory;
import com.aldario.galvotro.di.BillingDataSourceFactory;
import com.aldario.galvotro.di.AuthModule;
import com.aldario.galvotro.di.CourseContentRepositoryFactory;
import com.aldario.galvotro.di.CourseContentLocalSourceFactory;
import com.aldario.galvotro.di.CourseContentRemoteSourceFactory;
import com.aldario.galvotro.di.GalaxyDaoFactory;
import com.aldario.galvotro.di.GemHistoryDaoFactory;
import com.aldario.galvotro.di.LeaderBoardLocalSourceFactory;
import com.aldario.galvotro.di.LeaderBoardRepositoryFactory;
import com.aldario.galvotro.di.LeaderBoardServiceFactory;
import com.aldario.galvotro.di.LiveChatDataSourceFactory;
import com.aldario.galvotro.di.OkHttpClientFactory;
import com.aldario.galvotro.di.PlanetDaoFactory;
import com.aldario.galvotro.di.PrefManagerFactory;
import com.aldario.galvotro.di.PremiumManagementRepositoryFactory;
import com.aldario.galvotro.di.RealmFactory;
import com.aldario.galvotro.di.RealmRepositoryFactory;
import com.aldario.galvotro.di.RemoteLeaderBoardSourceFactory;
import com.aldario.galvotro.di.RepositoryFactory;
import com.aldario.galvotro.di.RetrofitFactory;
import com.aldario.galvotro.di.SharedHelperFactory;
import com.aldario.galvotro.di.SlideDaoFactory;
import com.aldario.galvotro.di.SubPlanetDaoFactory;
import com.aldario.galvotro.di.UniverseDaoFactory;
import com.aldario.galvotro.di.UserProgressLocalSourceFactory;
import com.aldario.galvotro.di.UserProgressRemoteSourceFactory;
import com.aldario.galvotro.di.UserProgressRepositoryFactory;
import com.aldario.galvotro.dynamicmodule.ModuleInstallActivity;
import com.aldario.galvotro.dynamicmodule.ModuleInstallViewModel;
import com.aldario.galvotro.forum.data.ForumRepository;
import com.aldario.galvotro.forum.data.disk.ForumDatabase;
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService;
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository;
import com.aldario.galvotro.forum.ui.forum.ForumActivity;
import com.aldario.galvotro.forum.ui.forum.ForumActivityMembersInjector;
import com.aldario.galvotro.forum.ui.forum.ForumViewModel;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostActivity;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostFragment;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostFragmentMembersInjector;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostViewModel;
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity;
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivityMembersInjector;
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel;
import com.aldario.galvotro.data.source.CourseContentRepository;
import com.aldario.galvotro.repository.PlanetReaderRepository;
import com.aldario.galvotro.repository.PlanetDao2;
import com.aldario.galvotro.repository.UserProgressRepository;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivityMembersInjector;
import com.aldario.galvotro.ui.activity.challenge.Chellenge_Congrats;
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivity;
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivityMembersInjector;
import com.aldario.galvotro.ui.activity.gemchart.GemChartViewModel;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel;
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage;
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPageMembersInjector;
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;
import com.aldario.galvotro.ui.activity.others.ExploreGalaxyActivity;
import com.aldario.galvotro.ui.activity.others.ExploreGalaxyActivity_MembersInjector;
import com.aldario.galvotro.ui.activity.others.MileStoneCongrats;
import com.aldario.galvotro.ui.activity.others.MileStoneCongratsMembersInjector;
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule;
import com.aldario.galvotro.ui.activity.others.Watch_An_Ad;
import com.aldario.galvotro.ui.activity.others.Watch_An_Ad_MembersInjector;
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementPage;
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModel;
import com.aldario.galvotro.ui.activity.user.AchievementDetails;
import com.aldario.galvotro.ui.activity.user.EditProfileActivity;
import com.aldario.galvotro.ui.activity.user.EditProfileFragment;
import com.aldario.galvotro.ui.activity.user.EditProfileViewModel;
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity;
import com.aldario.galvotro.ui.activity.user.PublicProfileFragment;
import com.aldario.galvotro.ui.activity.user.PublicProfileViewModel;
import com.aldario.galvotro.ui.activity.user.ViewProfileFragment;
import com.aldario.galvotro.ui.allCourse.AllCoursesViewModel;
import com.aldario.galvotro.ui.auth.login.LoginViewModel;
import com.aldario.galvotro.ui.auth.register.RegisterViewModel;
import com.aldario.galvotro.ui.auth.welcome.AuthViewModel;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.aldario.galvotro.ui.certificate_exam.CertificateExam;
import com.aldario.galvotro.ui.certificate_exam.CertificateExamMembersInjector;
import com.aldario.galvotro.ui.certificate_exam.CertificateExamViewModel;
import com.aldario.galvotro.ui.certificate_exam.ExamCongratesActivity;
import com.aldario.galvotro.ui.certificate_exam.ExamCongratesActivityMembersInjector;
import com.aldario.galvotro.ui.fragment.ProfileFragmentViewModel;
import com.aldario.galvotro.ui.fragment.PythonCertificateDialog;
import com.aldario.galvotro.ui.fragment.PythonCertificateDialog_MembersInjector;
import com.aldario.galvotro.ui.fragment.Settings;
import com.aldario.galvotro.ui.fragment.SettingsMembersInjector;
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel;
import com.aldario.galvotro.ui.fragment.content.DetailsFragment;
import com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel;
import com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.aldario.galvotro.ui.fragment.content.DetailsFragment_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanks2;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanks2_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks;
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.FillintheblanksMath;
import com.aldario.galvotro.ui.fragment.content.FillintheblanksMath_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.QuizFrag;
import com.aldario.galvotro.ui.fragment.content.QuizFrag_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.SummaryFragment;
import com.aldario.galvotro.ui.fragment.content.SummaryFragment_MembersInjector;
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment;
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment_MembersInjector;
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel;
import com.aldario.galvotro.ui.galaxy.GalaxyViewModel;
import com.aldario.galvotro.ui.home.CourseViewModel;
import com.aldario.galvotro.ui.home.PlanetFragment;
import com.aldario.galvotro.ui.home.PlanetFragmentMembersInjector;
import com.aldario.galvotro.ui.home.PlanetViewModel;
import com.aldario.galvotro.ui.home.ballast.HomeViewModel;
import com.aldario.galvotro.ui.livechat.ui.ChatActivity;
import com.aldario.galvotro.ui.livechat.ui.ChatActivityMembersInjector;
import com.aldario.galvotro.ui.livechat.ui.ChatViewModel;
import com.aldario.galvotro.ui.module.ModulePage;
import com.aldario.galvotro.ui.module.ModuleViewModel;
import com.aldario.galvotro.ui.servercontent.challenge.ChallengeViewModel;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModel;
import com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModel;
import com.aldario.galvotro.ui.servercontent.slide.SlidesViewModel;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsViewModel;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesViewModel;
import com.aldario.galvotro.ui.splash.SplashScreenActivity;
import com.aldario.galvotro.ui.splash.SplashScreenActivityMembersInjector;
import com.aldario.galvotro.ui.universe.CourseSwitchActivity;
import com.aldario.galvotro.ui.universe.CourseSwitchViewModel;
import com.aldario.galvotro.ui.universe.dialog.UniversePortalDialog;
import com.aldario.galvotro.ui.universe.regular.UniverseFragment;
import com.aldario.galvotro.ui.universe.regular.UniverseFragmentMembersInjector;
import com.aldario.galvotro.ui.universe.video.VideoFragmentMembersInjector;
import com.aldario.galvotro.ui.universe.video.VideoListFragment;
import com.aldario.galvotro.ui.userList.AllUserPage;
import com.aldario.galvotro.ui.videocourse.VideoActivity;
import com.aldario.galvotro.ui.videocourse.VideoCourseViewModel;
import com.aldario.galvotro.ui.videocourse.VideoPlayerPage;
import com.aldario.galvotro.ui.videocourse.YoutubeActivityViewModel;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.syncData.UpdateDatabase;
import com.aldario.galvotro.viewmodel.MainActivityViewModel;
import com.aldario.galvotro.viewpager.PlanetMultipleModuleListViewPager;
import com.aldario.galvotro.viewpager.PlanetViewPager;
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel;
import com.aldario.galvotro.viewpager.SearchActivity;
import com.aldario.galvotro.viewpager.SearchActivityViewModel;
import com.aldario.galvotro.viewpager.SearchActivity_MembersInjector;
import com.aldario.galvotro.viewpager.SubPlanetListViewModel;
import com.aldario.galvotro.viewpager.SubPlanetListViewModelKeyProvider;
import com.aldario.galvotro.work.SyncCourseProgress;
import com.aldario.galvotro.work.SyncUserInfoWork;
import com.aldario.galvotro.work.UpdateDatabaseWork;
import com.elrara.playground.PlayGroundActivity;
import com.elrara.playground.PlayGroundActivity_MembersInjector;
import com.elrara.playground.data.GitRepository;
import com.elrara.playground.data.CompilerRepository;
import com.elrara.playground.data.ProjectRepository;
import com.elrara.playground.data.source.local.AppDatabase;
import com.elrara.playground.data.source.local.EditorHelpDao;
import com.elrara.playground.data.source.local.ProjectDao;
import com.elrara.playground.data.source.local.ProjectLocalDataSource;
import com.elrara.playground.ui.editor.EditorDrawerFragment;
import com.elrara.playground.ui.editor.EditorDrawerFragmentViewModel;
import com.elrara.playground.ui.editor.ProjectEditorFragment;
import com.elrara.playground.ui.editor.ProjectEditorViewModel;
import com.elrara.playground.ui.editor.dialog.GitBottomSheetDialog;
import com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModel;
import com.elrara.playground.ui.editor.dialog.GitSheetDialog;
import com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModel;
import com.elrara.playground.ui.editor.help.EditorHelpFragment;
import com.elrara.playground.ui.editor.help.EditorHelpViewModel;
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivity;
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageViewModel;
import com.elrara.playground.ui.editor.run.RunCCppFragment;
import com.elrara.playground.ui.editor.run.RunCCppViewModel;
import com.elrara.playground.ui.editor.run.RunWebFragment;
import com.elrara.playground.ui.editor.run.RunWebFragmentMembersInjector;
import com.elrara.playground.ui.preloader.CompilerPreLoader;
import com.elrara.playground.ui.preloader.CompilerPreLoader_MembersInjector;
import com.elrara.playground.ui.projects.ProjectListFragment;
import com.elrara.playground.ui.projects.ProjectListFragment_MembersInjector;
import com.elrara.playground.ui.projects.ProjectListViewModel;
import com.elrara.playground.ui.projects.dialog.CreateProjectChooseTypeBottomSheet;
import com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel;
import com.elrara.playground.ui.projects.dialog.ProjectBottomSheetActions;


import store.ContentStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import forumdi.AmazonS3ClientFactory;
import forumdi.DatabaseModule_ForumDatabaseFactory;
import forumdi.S3ClientConfigFactory;

import forumstorage.NotificationHelper;
import forumstorage.S3ClientConfig;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import playgrounddi.DatabaseModule_AppDatabaseFactory;
import playgrounddi.DatabaseModule_EditorHelpDaoFactory;
import playgrounddi.DatabaseModule_ProjectDaoFactory;

import app.github.source.GithubSource;
import app.github.source.GlotApiFactory;

import retrofit2.Retrofit;

import app.work.di.SyncCourseProgressFactory;
import app.work.di.SyncUserInfoFactory;
import app.work.di.UpdateDatabaseFactory;

/**
 * Entry point to the graph. The private constructor blocks instances, so the only way in is the
 * static builder() method.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, empty Builder on each call. Nothing is shared between builders until build()
   * runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before the singleton component can be created. Its one
   * field stays null until applicationContextModule(...) is called.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so the null case
     * fails here rather than later in build(). Calling this again replaces the stored module, and
     * only the last value reaches build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Builds a new SingletonComponentImpl on each call, so calling build() twice gives two
     * independent graphs with separate singletons. If applicationContextModule was never set,
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule.
     */
    public SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  /**
   * Builder handed out by SingletonComponentImpl.retainedComponentBuilder(). It only carries the
   * singleton parent, which every activity-retained component shares.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    /**
     * Returns a new ActivityRetainedCImpl on each call. Each one has its own lifecycle provider
     * but the same singleton parent.
     */
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity component. It keeps both parents and waits for the Activity instance
   * before build() is allowed.
   */
  private static final class ActivityCBuilder implements ActivityComponent.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException. The stored Activity is the only input build()
     * checks.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException if activity(...) was never called. Otherwise it creates a
     * fresh ActivityCImpl whose activity-scoped providers start empty.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component under one activity component. It holds all three ancestors,
   * so fragment injection can reach singleton and activity-scoped objects.
   */
  private static final class FragmentCBuilder implements FragmentComponent.FragmentComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected immediately with NullPointerException, as with the other builders in this
     * file.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) to have been called first. Each build gives a new FragmentCImpl with
     * no cached state of its own.
     */
    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      FragmentCImpl fragmentCImpl = new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      return fragmentCImpl;
    }
  }

  /**
   * Builder for a ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle must
   * be supplied before build(), in either order.
   */
  private static final class ViewModelCBuilder implements ViewModelComponent.ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle that every ViewModel built through the resulting component will see as
     * viewModelCImpl.savedStateHandle. Null throws NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both required inputs, savedStateHandle first, and throws IllegalStateException for
     * the first one missing. Then it creates a ViewModelCImpl, whose constructor sets up the
     * ViewModel providers.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      ViewModelCImpl viewModelCImpl = new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      return viewModelCImpl;
    }
  }

  /**
   * Fragment-level component. It creates no scoped objects of its own: each private inject helper
   * fills a fragment's fields from singleton providers, activity-scoped providers, or factories
   * called directly. Public inject methods delegate to those helpers, and several injection points
   * need nothing and have empty bodies.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fills two fields. PrefManager comes from the singleton DoubleCheck provider, so it is the
     * same object for all fragments. GemHistoryDao comes from singletonCImpl.gemHistoryDao(),
     * which calls its factory again on every injection.
     */
    private FillinTheBlanks2 injectFillinTheBlanks22(FillinTheBlanks2 fillinTheBlanks2) {
      FillinTheBlanks2_MembersInjector.injectPrefManager(fillinTheBlanks2, singletonCImpl.prefManagerProvider.get());
      FillinTheBlanks2_MembersInjector.injectGemHistoryDao(fillinTheBlanks2, singletonCImpl.gemHistoryDao());
      return fillinTheBlanks2;
    }

    /**
     * Only PrefManager is injected here, and it is the singleton instance shared across the whole
     * graph.
     */
    private FillinTheBlanksCondition injectFillinTheBlanksCondition2(
        FillinTheBlanksCondition fillinTheBlanksCondition) {
      FillinTheBlanksCondition_MembersInjector.injectPrefManager(fillinTheBlanksCondition, singletonCImpl.prefManagerProvider.get());
      return fillinTheBlanksCondition;
    }

    /**
     * Same pattern as the condition variant: a single PrefManager field from the singleton
     * provider.
     */
    private FillinthBlanks injectFillinthBlanks2(FillinthBlanks fillinthBlanks) {
      FillinthBlanks_MembersInjector.injectPrefManager(fillinthBlanks, singletonCImpl.prefManagerProvider.get());
      return fillinthBlanks;
    }

    /**
     * Injects the shared PrefManager only; nothing activity-scoped is involved.
     */
    private FillintheblanksMath injectFillintheblanksMath2(
        FillintheblanksMath fillintheblanksMath) {
      FillintheblanksMath_MembersInjector.injectPrefManager(fillintheblanksMath, singletonCImpl.prefManagerProvider.get());
      return fillintheblanksMath;
    }

    /**
     * The repository comes from activityCImpl.projectRepository(), which builds a new
     * ProjectRepository and ProjectLocalDataSource on each call. The ProjectDao underneath is the
     * singleton one.
     */
    private ProjectListFragment injectProjectListFragment2(ProjectListFragment projectListFragment) {
      ProjectListFragment_MembersInjector.injectRepository(projectListFragment, activityCImpl.projectRepository());
      return projectListFragment;
    }

    /**
     * PrefManager is the singleton instance. The helper passed to injectRs is fetched from
     * SharedHelperFactory directly, with no memoizing provider in this file.
     */
    private PythonCertificateDialog injectPythonCertificateDialog2(
        PythonCertificateDialog pythonCertificateDialog) {
      PythonCertificateDialog_MembersInjector.injectPref(pythonCertificateDialog, singletonCImpl.prefManagerProvider.get());
      PythonCertificateDialog_MembersInjector.injectRs(pythonCertificateDialog, SharedHelperFactory.provideSharedHelper());
      return pythonCertificateDialog;
    }

    /**
     * Injects the shared PrefManager and a GemHistoryDao obtained through a fresh call to
     * singletonCImpl.gemHistoryDao().
     */
    private QuizFrag injectQuizFrag2(QuizFrag quizFrag) {
      QuizFrag_MembersInjector.injectPrefManager(quizFrag, singletonCImpl.prefManagerProvider.get());
      QuizFrag_MembersInjector.injectGemHistoryDao(quizFrag, singletonCImpl.gemHistoryDao());
      return quizFrag;
    }

    /**
     * The field named realmService is filled with SharedHelperFactory.provideSharedHelper(),
     * called anew for each injection.
     */
    private UniverseFragment injectUniverseFragment2(UniverseFragment universeFragment) {
      UniverseFragmentMembersInjector.injectRealmService(universeFragment, SharedHelperFactory.provideSharedHelper());
      return universeFragment;
    }

    /**
     * Like ProjectListFragment, it receives a newly built ProjectRepository backed by the
     * singleton ProjectDao.
     */
    private RunWebFragment injectRunWebFragment2(RunWebFragment runWebFragment) {
      RunWebFragmentMembersInjector.injectDependency(runWebFragment, activityCImpl.projectRepository());
      return runWebFragment;
    }

    /**
     * GemHistoryDao is set before PrefManager here. The two calls are independent, so their order
     * has no effect on the result.
     */
    private SummaryFragment injectSummaryFragment2(SummaryFragment summaryFragment) {
      SummaryFragment_MembersInjector.injectGemHistoryDao(summaryFragment, singletonCImpl.gemHistoryDao());
      SummaryFragment_MembersInjector.injectPrefManager(summaryFragment, singletonCImpl.prefManagerProvider.get());
      return summaryFragment;
    }

    /**
     * Same two fields and order as SummaryFragment: a GemHistoryDao from a fresh factory call and
     * the singleton PrefManager.
     */
    private TakeawayFragment injectTakeawayFragment2(TakeawayFragment takeawayFragment) {
      TakeawayFragment_MembersInjector.injectGemHistoryDao(takeawayFragment, singletonCImpl.gemHistoryDao());
      TakeawayFragment_MembersInjector.injectPrefManager(takeawayFragment, singletonCImpl.prefManagerProvider.get());
      return takeawayFragment;
    }

    /**
     * A single call fills the video fragment's fields from the shared-helper factory.
     */
    private VideoListFragment injectVideoListFragment2(VideoListFragment videoListFragment) {
      VideoFragmentMembersInjector.injectFields(videoListFragment, SharedHelperFactory.provideSharedHelper());
      return videoListFragment;
    }

    /**
     * Gets its own ProjectRepository instance built over the singleton ProjectDao.
     */
    private CompilerPreLoader injectCompilerPreLoader2(CompilerPreLoader compilerPreLoader) {
      CompilerPreLoader_MembersInjector.injectRepository(compilerPreLoader, activityCImpl.projectRepository());
      return compilerPreLoader;
    }

    /**
     * The S3 client, NotificationHelper and FirebaseForumService come from the activity's
     * DoubleCheck providers, so this fragment shares them with its host activity's component. In
     * particular it gets the same FirebaseForumService that ForumActivity receives in the same
     * activity. ForumDatabase is the app-wide singleton. The first get() of amazonS3ClientProvider
     * also builds S3ClientConfig from PrefManager.
     */
    private CreatePostFragment injectCreatePostFragment2(CreatePostFragment createPostFragment) {
      CreatePostFragmentMembersInjector.injectS3Client(createPostFragment, activityCImpl.amazonS3ClientProvider.get());
      CreatePostFragmentMembersInjector.injectDatabase(createPostFragment, singletonCImpl.forumDatabaseProvider.get());
      CreatePostFragmentMembersInjector.injectHelper(createPostFragment, activityCImpl.notificationHelperProvider.get());
      CreatePostFragmentMembersInjector.injectForumService(createPostFragment, activityCImpl.firebaseForumServiceProvider.get());
      return createPostFragment;
    }

    /**
     * Injects a freshly fetched GemHistoryDao and the singleton PrefManager into the details
     * fragment.
     */
    private DetailsFragment injectDetailsFragment2(DetailsFragment detailsFragment) {
      DetailsFragment_MembersInjector.injectGemHistoryDao(detailsFragment, singletonCImpl.gemHistoryDao());
      DetailsFragment_MembersInjector.injectPrefManager(detailsFragment, singletonCImpl.prefManagerProvider.get());
      return detailsFragment;
    }

    /**
     * Delegates to the activity component, so fragment-level ViewModel creation uses the same key
     * set and a new ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body: the dialog gets no fields from this graph. The other empty inject methods in
     * this class and in ActivityCImpl behave the same way.
     */
    @Override
    public void injectGitSheetDialog(GitSheetDialog gitSheetDialog) {
    }

    @Override
    public void injectGitBottomSheetDialog(GitBottomSheetDialog gitBottomSheetDialog) {
    }

    /**
     * Public entry points such as this one discard the instance returned by the private helper;
     * injection happens in place on the argument.
     */
    @Override
    public void injectProjectListFragment(ProjectListFragment projectListFragment) {
      injectProjectListFragment2(projectListFragment);
    }

    @Override
    public void injectUniverseFragment(UniverseFragment universeFragment) {
      injectUniverseFragment2(universeFragment);
    }

    @Override
    public void injectRunCCppFragment(RunCCppFragment runCCppFragment) {
    }

    @Override
    public void injectProjectEditorFragment(ProjectEditorFragment projectEditorFragment) {
    }

    @Override
    public void injectAchievementDetails(AchievementDetails achievementDetails) {
    }

    /**
     * Called injectFragment rather than a type-specific name, this overload routes
     * CreatePostFragment to its helper. ActivityCImpl has a separate
     * injectFragment(PlanetFragment), so the overloads are told apart by parameter type.
     */
    @Override
    public void injectFragment(CreatePostFragment createPostFragment) {
      injectCreatePostFragment2(createPostFragment);
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
      injectDetailsFragment2(detailsFragment);
    }

    @Override
    public void injectFillinTheBlanks2(FillinTheBlanks2 fillinTheBlanks2) {
      injectFillinTheBlanks22(fillinTheBlanks2);
    }

    @Override
    public void injectFillinTheBlanksCondition(
        FillinTheBlanksCondition fillinTheBlanksCondition) {
      injectFillinTheBlanksCondition2(fillinTheBlanksCondition);
    }

    @Override
    public void injectFillinthBlanks(FillinthBlanks fillinthBlanks) {
      injectFillinthBlanks2(fillinthBlanks);
    }

    @Override
    public void injectFillintheblanksMath(FillintheblanksMath fillintheblanksMath) {
      injectFillintheblanksMath2(fillintheblanksMath);
    }

    @Override
    public void injectQuizFrag(QuizFrag quizFrag) {
      injectQuizFrag2(quizFrag);
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
      injectSummaryFragment2(summaryFragment);
    }

    @Override
    public void injectTakeawayFragment(TakeawayFragment takeawayFragment) {
      injectTakeawayFragment2(takeawayFragment);
    }

    @Override
    public void injectProjectBottomSheetActions(ProjectBottomSheetActions projectBottomSheetActions) {
    }

    @Override
    public void injectEditProfile(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectCompilerPreLoader(CompilerPreLoader compilerPreLoader) {
      injectCompilerPreLoader2(compilerPreLoader);
    }

    @Override
    public void injectRunWebFragment(RunWebFragment runWebFragment) {
      injectRunWebFragment2(runWebFragment);
    }

    @Override
    public void injectBottomSheetActions(ProjectBottomSheetActions bottomSheetActions) {
    }

    @Override
    public void injectEditorDrawerFragment(EditorDrawerFragment editorDrawerFragment) {
    }

    @Override
    public void injectPublicProfileFragment(PublicProfileFragment publicProfileFragment) {
    }

    @Override
    public void injectBadgeShareDialog(BadgeShareDialog badgeShareDialog) {
    }

    @Override
    public void injectUniverseDialog(UniversePortalDialog universePortalDialog) {
    }

    /**
     * The generic inject name is overloaded by parameter type; this one handles
     * PythonCertificateDialog only.
     */
    @Override
    public void inject(PythonCertificateDialog pythonCertificateDialog) {
      injectPythonCertificateDialog2(pythonCertificateDialog);
    }

    /**
     * The interface method's name differs from the type it takes; it forwards VideoListFragment to
     * injectVideoListFragment2.
     */
    @Override
    public void injectVideoFragment(VideoListFragment videoListFragment) {
      injectVideoListFragment2(videoListFragment);
    }

    @Override
    public void injectCreateProjectChooseTypeBottomSheet(
        CreateProjectChooseTypeBottomSheet createProjectChooseTypeBottomSheet) {
    }

    @Override
    public void injectEditorHelpFragment(EditorHelpFragment editorHelpFragment) {
    }

    @Override
    public void injectViewProfile(ViewProfileFragment viewProfileFragment) {
    }
  }

  /**
   * ViewModel component. One instance carries one SavedStateHandle. Its 50 provider fields are
   * plain SwitchingProviders with no DoubleCheck, so each get() constructs a new ViewModel; any
   * retention across get() calls is left to the caller. Helper methods here build unscoped
   * dependencies afresh for each ViewModel.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * Read by the SwitchingProvider cases that take a SavedStateHandle, for example case 8
     * (CourseViewModel) and case 22 (LeaderBoardViewModel).
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are declared in the same order as their SwitchingProvider ids in
     * initialize(), from 0 (achievement) to 49 (YouTube activity).
     */
    private Provider<AchievementViewModel> achievementViewModelProvider;

    private Provider<AllCoursesViewModel> allCoursesViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CertificateExamViewModel> certificateExamViewModelProvider;

    private Provider<ChallengeViewModel> challengeViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CongratsPopUpViewModel> congratsPopUpViewModelProvider;

    private Provider<CourseSwitchViewModel> courseSwitchViewModelProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<CreatePostViewModel> createPostViewModelProvider;

    private Provider<CreateProjectDetailsViewModel> createProjectDetailsViewModelProvider;

    private Provider<DetailsFragmentViewModel> detailsFragmentViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EditorDrawerFragmentViewModel> editorDrawerFragmentViewModelProvider;

    private Provider<EditorHelpViewModel> editorHelpViewModelProvider;

    private Provider<ForumViewModel> forumViewModelProvider;

    private Provider<GalaxiesViewModel> galaxiesViewModelProvider;

    private Provider<GalaxyViewModel> galaxyViewModelProvider;

    private Provider<GemChartViewModel> gemChartViewModelProvider;

    private Provider<GitBottomSheetViewModel> gitBottomSheetViewModelProvider;

    private Provider<GitSheetDialogViewModel> gitSheetDialogViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ModuleInstallViewModel> moduleInstallViewModelProvider;

    private Provider<ModuleViewModel> moduleViewModelProvider;

    private Provider<MyCourseViewModel> myCourseViewModelProvider;

    private Provider<PlanetViewModel> planetViewModelProvider;

    /**
     * A second PlanetViewModel class from another package. It has its own id (29) and map key, so
     * it does not clash with the home PlanetViewModel at id 28.
     */
    private Provider<com.aldario.galvotro.ui.planet.PlanetViewModel> planetViewModel2Provider;

    private Provider<PlanetViewPagerViewModel> planetViewPagerViewModelProvider;

    private Provider<PlanetsViewModel> planetsViewModelProvider;

    private Provider<PostDetailsViewModel> postDetailsViewModelProvider;

    private Provider<PremiumPageViewModel> premiumPageViewModelProvider;

    private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Like planetViewModel2Provider, this field exists because two ProfileViewModel classes share
     * a simple name; the map tells them apart by fully qualified name.
     */
    private Provider<com.aldario.galvotro.ui.profile.ProfileViewModel> profileViewModel2Provider;

    private Provider<ProjectEditorViewModel> projectEditorViewModelProvider;

    private Provider<ProjectListViewModel> projectListViewModelProvider;

    private Provider<PublicProfileViewModel> publicProfileViewModelProvider;

    private Provider<PythonPackageViewModel> pythonPackageViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RunCCppViewModel> runCCppViewModelProvider;

    private Provider<SearchActivityViewModel> searchActivityViewModelProvider;

    private Provider<SlidesViewModel> slidesViewModelProvider;

    private Provider<SubPlanetListViewModel> subPlanetListViewModelProvider;

    private Provider<SubPlanetsViewModel> subPlanetsViewModelProvider;

    private Provider<SubSlidesViewModel> subSlidesViewModelProvider;

    private Provider<VideoCourseViewModel> videoCourseViewModelProvider;

    private Provider<YoutubeActivityViewModel> youtubeActivityViewModelProvider;

    /**
     * The handle is assigned before initialize() runs. Providers read it lazily in get(), so
     * nothing is built during construction.
     */
    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Despite its name, this returns an AuthRepository from the Kotlin object AuthModule, built
     * over the singleton PrefManager. It is used by cases 2, 23 and 41, each getting its own
     * repository.
     */
    private AuthRepository createPreferenceHelper() {
      return AuthModule.INSTANCE.provideAuthRepository(singletonCImpl.prefManagerProvider.get());
    }

    /**
     * Builds a new compiler API factory per call, so each RunCCppViewModel has its own API object.
     */
    private CompilerRepository createPlaygroundRepository() {
      return new CompilerRepository(new GlotApiFactory());
    }

    /**
     * A new FirebaseRepository per call, over a helper fetched straight from SharedHelperFactory.
     * Cases 12, 34, 35, 36 and 39 each get a separate instance.
     */
    private FirebaseRepository createFirebaseRepository() {
      return new FirebaseRepository(SharedHelperFactory.provideSharedHelper());
    }

    /**
     * Combines a brand-new FirebaseForumService with the singleton ForumDatabase. The service here
     * is not the activity-scoped one that ForumActivity and CreatePostFragment receive.
     */
    private ForumRepository createForumRepository() {
      return new ForumRepository(new FirebaseForumService(), singletonCImpl.forumDatabaseProvider.get());
    }

    /**
     * Each provider is tied to its id; get() is deferred, so the order of these assignments does
     * not matter. The id must match the field's generic type, because get() casts without a check:
     * a wrong id would surface as a ClassCastException at the caller. Adding a ViewModel means
     * adding a field, an id here, a case in get(), and an entry in both maps.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.achievementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allCoursesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.certificateExamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.challengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.congratsPopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.courseSwitchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.createPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createProjectDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.detailsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editorDrawerFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editorHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.forumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.galaxiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.galaxyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.gemChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.gitBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.gitSheetDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.leaderBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.moduleInstallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.moduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.myCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.planetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.planetViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.planetViewPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.planetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.postDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.premiumPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.profileFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.profileViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.projectEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.projectListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.publicProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.pythonPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.runCCppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.searchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.slidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.subPlanetListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.subPlanetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.subSlidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.videoCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.youtubeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Builds a new ProjectLocalDataSource over the singleton ProjectDao, which comes from the
     * playground AppDatabase provider.
     */
    private ProjectLocalDataSource projectLocalSource() {
      return new ProjectLocalDataSource(singletonCImpl.projectDaoProvider.get());
    }

    /**
     * This class's own copy of the project repository helper, separate from ActivityCImpl's. Cases
     * 10, 37 and 38 each get a new repository.
     */
    private ProjectRepository projectRepository() {
      return new ProjectRepository(projectLocalSource());
    }

    /**
     * A fresh RemoteConfigRepository over the shared PrefManager per call. CourseViewModel,
     * PlanetViewModel, CourseSwitchViewModel and PremiumPageViewModel each receive their own.
     */
    private RemoteConfigRepository createRemoteConfigRepository() {
      return new RemoteConfigRepository(singletonCImpl.prefManagerProvider.get());
    }

    /**
     * Builds a NotificationHelper from the application Context. ViewModels get a new helper per
     * call, unlike fragments, which share the activity-scoped one.
     */
    private NotificationHelper createNotificationHelper() {
      return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));
    }

    /**
     * A new UserPreferencesRepository per call, built from the application Context; the forum and
     * post-details ViewModels each create one.
     */
    private UserPreferencesRepository createUserPreferencesRepository() {
      return new UserPreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));
    }

    /**
     * Keys are fully qualified class-name strings, so the two PlanetViewModel and two
     * ProfileViewModel classes get distinct entries. LazyClassKeyMap exposes the map by Class. The
     * expected size of 50 matches ids 0 to 49. ImmutableMap.Builder.build() throws
     * IllegalArgumentException on a duplicate key, so a repeated class name fails here. Each call
     * creates a new map; the provider objects in it are reused.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(50).put("com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModel", ((Provider) achievementViewModelProvider)).put("com.aldario.galvotro.ui.allCourse.AllCoursesViewModel", ((Provider) allCoursesViewModelProvider)).put("com.aldario.galvotro.ui.auth.welcome.AuthViewModel", ((Provider) authViewModelProvider)).put("com.aldario.galvotro.ui.certificate_exam.CertificateExamViewModel", ((Provider) certificateExamViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.challenge.ChallengeViewModel", ((Provider) challengeViewModelProvider)).put("com.aldario.galvotro.ui.livechat.ui.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel", ((Provider) congratsPopUpViewModelProvider)).put("com.aldario.galvotro.ui.universe.CourseSwitchViewModel", ((Provider) courseSwitchViewModelProvider)).put("com.aldario.galvotro.ui.home.CourseViewModel", ((Provider) courseViewModelProvider)).put("com.aldario.galvotro.forum.ui.forum.createpost.CreatePostViewModel", ((Provider) createPostViewModelProvider)).put("com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel", ((Provider) createProjectDetailsViewModelProvider)).put("com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel", ((Provider) detailsFragmentViewModelProvider)).put("com.aldario.galvotro.ui.activity.user.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.elrara.playground.ui.editor.EditorDrawerFragmentViewModel", ((Provider) editorDrawerFragmentViewModelProvider)).put("com.elrara.playground.ui.editor.help.EditorHelpViewModel", ((Provider) editorHelpViewModelProvider)).put("com.aldario.galvotro.forum.ui.forum.ForumViewModel", ((Provider) forumViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModel", ((Provider) galaxiesViewModelProvider)).put("com.aldario.galvotro.ui.galaxy.GalaxyViewModel", ((Provider) galaxyViewModelProvider)).put("com.aldario.galvotro.ui.activity.gemchart.GemChartViewModel", ((Provider) gemChartViewModelProvider)).put("com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModel", ((Provider) gitBottomSheetViewModelProvider)).put("com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModel", ((Provider) gitSheetDialogViewModelProvider)).put("com.aldario.galvotro.ui.home.ballast.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel", ((Provider) leaderBoardViewModelProvider)).put("com.aldario.galvotro.ui.auth.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.aldario.galvotro.viewmodel.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.aldario.galvotro.dynamicmodule.ModuleInstallViewModel", ((Provider) moduleInstallViewModelProvider)).put("com.aldario.galvotro.ui.module.ModuleViewModel", ((Provider) moduleViewModelProvider)).put("com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel", ((Provider) myCourseViewModelProvider)).put("com.aldario.galvotro.ui.home.PlanetViewModel", ((Provider) planetViewModelProvider)).put("com.aldario.galvotro.ui.planet.PlanetViewModel", ((Provider) planetViewModel2Provider)).put("com.aldario.galvotro.viewpager.PlanetViewPagerViewModel", ((Provider) planetViewPagerViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModel", ((Provider) planetsViewModelProvider)).put("com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel", ((Provider) postDetailsViewModelProvider)).put("com.aldario.galvotro.ui.billing.PremiumPageViewModel", ((Provider) premiumPageViewModelProvider)).put("com.aldario.galvotro.ui.fragment.ProfileFragmentViewModel", ((Provider) profileFragmentViewModelProvider)).put("com.aldario.galvotro.ui.fragment.compose.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.aldario.galvotro.ui.profile.ProfileViewModel", ((Provider) profileViewModel2Provider)).put("com.elrara.playground.ui.editor.ProjectEditorViewModel", ((Provider) projectEditorViewModelProvider)).put("com.elrara.playground.ui.projects.ProjectListViewModel", ((Provider) projectListViewModelProvider)).put("com.aldario.galvotro.ui.activity.user.PublicProfileViewModel", ((Provider) publicProfileViewModelProvider)).put("com.elrara.playground.ui.editor.pythonpackage.PythonPackageViewModel", ((Provider) pythonPackageViewModelProvider)).put("com.aldario.galvotro.ui.auth.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.elrara.playground.ui.editor.run.RunCCppViewModel", ((Provider) runCCppViewModelProvider)).put("com.aldario.galvotro.viewpager.SearchActivityViewModel", ((Provider) searchActivityViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.slide.SlidesViewModel", ((Provider) slidesViewModelProvider)).put("com.aldario.galvotro.viewpager.SubPlanetListViewModel", ((Provider) subPlanetListViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsViewModel", ((Provider) subPlanetsViewModelProvider)).put("com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesViewModel", ((Provider) subSlidesViewModelProvider)).put("com.aldario.galvotro.ui.videocourse.VideoCourseViewModel", ((Provider) videoCourseViewModelProvider)).put("com.aldario.galvotro.ui.videocourse.YoutubeActivityViewModel", ((Provider) youtubeActivityViewModelProvider)).build());
    }

    /**
     * Empty map: none of the ViewModels in this graph are created through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 50 ViewModel providers. It stores the three component references and an
     * id, and dispatches on the id in get() instead of using 50 separate provider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). Valid values are 0 to 49; anything else reaches the default
       * branch and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new ViewModel on every call. Dependencies come from three kinds of source:
       * singleton providers (same object each time), singletonCImpl or viewModelCImpl methods (new
       * object each call), and direct constructors or factory calls written inline.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModel 
          // The achievement ViewModel takes the singleton PrefManager and a helper from
          // SharedHelperFactory.
          return (T) new AchievementViewModel(singletonCImpl.prefManagerProvider.get(), SharedHelperFactory.provideSharedHelper());

          case 1: // com.aldario.galvotro.ui.allCourse.AllCoursesViewModel 
          // ballastProvider is DoubleCheck-scoped, so this ViewModel and every other Ballast-based
          // one receive the same BallastViewModelConfiguration.Builder object. appDatabase() is
          // called fresh here.
          return (T) new AllCoursesViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase());

          case 2: // com.aldario.galvotro.ui.auth.welcome.AuthViewModel 
          // AuthViewModel pairs the shared Ballast builder with its own AuthRepository from
          // createPreferenceHelper().
          return (T) new AuthViewModel(singletonCImpl.ballastProvider.get(), viewModelCImpl.createPreferenceHelper());

          case 3: // com.aldario.galvotro.ui.certificate_exam.CertificateExamViewModel 
          // Only needs the Application, taken from the singleton's ApplicationContextModule.
          return (T) new CertificateExamViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));

          case 4: // com.aldario.galvotro.ui.servercontent.challenge.ChallengeViewModel 
          // Gets a new SlideRepository from firebaseService(), which itself calls appDatabase();
          // so this case calls appDatabase() twice, once directly and once inside
          // firebaseService().
          return (T) new ChallengeViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), singletonCImpl.firebaseService());

          case 5: // com.aldario.galvotro.ui.livechat.ui.ChatViewModel 
          // The live-chat data source comes directly from its factory on each construction,
          // alongside the shared PrefManager and a database from appDatabase().
          return (T) new ChatViewModel(LiveChatDataSourceFactory.provideLiveChatDataSource(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.appDatabase());

          case 6: // com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel 
          // No dependencies; constructed directly.
          return (T) new CongratsPopUpViewModel();

          case 7: // com.aldario.galvotro.ui.universe.CourseSwitchViewModel 
          // Needs only a new RemoteConfigRepository.
          return (T) new CourseSwitchViewModel(viewModelCImpl.createRemoteConfigRepository());

          case 8: // com.aldario.galvotro.ui.home.CourseViewModel 
          // Takes six arguments. contentRepository() builds a course repository from fresh local
          // and remote sources, while PrefManager is shared. The handle is this component's
          // SavedStateHandle.
          return (T) new CourseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.contentRepository(), singletonCImpl.prefManagerProvider.get(), viewModelCImpl.createRemoteConfigRepository(), singletonCImpl.appDatabase(), SharedHelperFactory.provideSharedHelper());

          case 9: // com.aldario.galvotro.forum.ui.forum.createpost.CreatePostViewModel 
          // Builds its own FirebaseForumService and NotificationHelper, separate from the
          // activity-scoped instances a CreatePostFragment in the same activity receives.
          return (T) new CreatePostViewModel(new FirebaseForumService(), viewModelCImpl.createNotificationHelper(), viewModelCImpl.savedStateHandle);

          case 10: // com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel 
          // A new GitRepository is constructed inline for each ViewModel; no provider caches it.
          return (T) new CreateProjectDetailsViewModel(viewModelCImpl.projectRepository(), new GitRepository());

          case 11: // com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel 
          // Combines a freshly built course content repository with this component's handle.
          return (T) new DetailsFragmentViewModel(singletonCImpl.contentRepository(), viewModelCImpl.savedStateHandle);

          case 12: // com.aldario.galvotro.ui.activity.user.EditProfileViewModel 
          // Receives its own FirebaseRepository from createFirebaseRepository().
          return (T) new EditProfileViewModel(viewModelCImpl.createFirebaseRepository());

          case 13: // com.elrara.playground.ui.editor.EditorDrawerFragmentViewModel 
          // Like case 10, it gets a new GitRepository plus this component's handle.
          return (T) new EditorDrawerFragmentViewModel(viewModelCImpl.savedStateHandle, new GitRepository());

          case 14: // com.elrara.playground.ui.editor.help.EditorHelpViewModel 
          // EditorHelpDao comes from the singleton provider (id 9), which reads the singleton
          // playground AppDatabase.
          return (T) new EditorHelpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), singletonCImpl.editorHelpDaoProvider.get());

          case 15: // com.aldario.galvotro.forum.ui.forum.ForumViewModel 
          // Three new objects are built per ViewModel here: a UserPreferencesRepository, a
          // ForumRepository (with its own FirebaseForumService) and a NotificationHelper, plus one
          // more FirebaseForumService passed directly. So the ViewModel holds two separate service
          // objects.
          return (T) new ForumViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createUserPreferencesRepository(), viewModelCImpl.createForumRepository(), viewModelCImpl.createNotificationHelper(), new FirebaseForumService());

          case 16: // com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModel 
          // Uses the shared Ballast builder, a fresh app database handle and a helper from
          // SharedHelperFactory.
          return (T) new GalaxiesViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), SharedHelperFactory.provideSharedHelper());

          case 17: // com.aldario.galvotro.ui.galaxy.GalaxyViewModel 
          // Takes nine arguments. Each of the five DAO methods calls appDatabase() again, so one
          // construction calls that factory five times. Ballast builder and PrefManager are shared
          // singletons.
          return (T) new GalaxyViewModel(singletonCImpl.ballastProvider.get(), SharedHelperFactory.provideSharedHelper(), singletonCImpl.prefManagerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.galaxyDao(), singletonCImpl.planetDao(), singletonCImpl.subPlanetDao(), singletonCImpl.slideDao(), singletonCImpl.universeDao());

          case 18: // com.aldario.galvotro.ui.activity.gemchart.GemChartViewModel 
          // No dependencies.
          return (T) new GemChartViewModel();

          case 19: // com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModel 
          // Each ViewModel of this kind gets a new GitRepository and a new GithubSource; case 20
          // does the same.
          return (T) new GitBottomSheetViewModel(new GitRepository(), new GithubSource());

          case 20: // com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModel 
          return (T) new GitSheetDialogViewModel(new GitRepository(), new GithubSource());

          case 21: // com.aldario.galvotro.ui.home.ballast.HomeViewModel 
          // Shared Ballast builder and PrefManager, and a database handle from appDatabase().
          return (T) new HomeViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.appDatabase());

          case 22: // com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel 
          // LeaderBoardRepository is singleton-scoped, so all leaderboard consumers share one. Its
          // first get() walks ids 10, 11, 12, 13, 14 and 15 to build the remote and local sources
          // it needs.
          return (T) new LeaderBoardViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.leaderBoardRepositoryProvider.get(), singletonCImpl.prefManagerProvider.get(), SharedHelperFactory.provideSharedHelper());

          case 23: // com.aldario.galvotro.ui.auth.login.LoginViewModel 
          // Like AuthViewModel, this pairs the shared Ballast builder with a new AuthRepository.
          return (T) new LoginViewModel(singletonCImpl.ballastProvider.get(), viewModelCImpl.createPreferenceHelper());

          case 24: // com.aldario.galvotro.viewmodel.MainActivityViewModel 
          // premiumManageRepository() builds a new billing data source and repository per call.
          // LeaderBoardRepository and PrefManager are the singleton instances.
          return (T) new MainActivityViewModel(singletonCImpl.premiumManageRepository(), singletonCImpl.leaderBoardRepositoryProvider.get(), singletonCImpl.prefManagerProvider.get(), SharedHelperFactory.provideSharedHelper(), viewModelCImpl.savedStateHandle);

          case 25: // com.aldario.galvotro.dynamicmodule.ModuleInstallViewModel 
          // Needs the Application and this component's handle.
          return (T) new ModuleInstallViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), viewModelCImpl.savedStateHandle);

          case 26: // com.aldario.galvotro.ui.module.ModuleViewModel 
          // Shared PrefManager, a database handle from appDatabase(), and a helper from
          // SharedHelperFactory.
          return (T) new ModuleViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.appDatabase(), SharedHelperFactory.provideSharedHelper());

          case 27: // com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel 
          // Same inputs as AllCoursesViewModel: the shared Ballast builder and an app database
          // handle.
          return (T) new MyCourseViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase());

          case 28: // com.aldario.galvotro.ui.home.PlanetViewModel 
          // The home-package PlanetViewModel. It gets new course-content and remote-config
          // repositories for each construction.
          return (T) new PlanetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.contentRepository(), singletonCImpl.prefManagerProvider.get(), viewModelCImpl.createRemoteConfigRepository(), SharedHelperFactory.provideSharedHelper());

          case 29: // com.aldario.galvotro.ui.planet.PlanetViewModel 
          // The planet-package class, written fully qualified because its simple name clashes with
          // the imported home PlanetViewModel. Its repository reads the singleton Realm
          // configuration.
          return (T) new com.aldario.galvotro.ui.planet.PlanetViewModel(singletonCImpl.ballastProvider.get(), SharedHelperFactory.provideSharedHelper(), singletonCImpl.planetReaderRepository());

          case 30: // com.aldario.galvotro.viewpager.PlanetViewPagerViewModel 
          // Gets both a course content repository and a user progress repository, each built fresh
          // through its factory.
          return (T) new PlanetViewPagerViewModel(singletonCImpl.contentRepository(), singletonCImpl.contentRemoteRepository(), singletonCImpl.prefManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 31: // com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModel 
          // Same inputs as GalaxiesViewModel and SubPlanetsViewModel.
          return (T) new PlanetsViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), SharedHelperFactory.provideSharedHelper());

          case 32: // com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel 
          // Builds a new preferences repository, forum repository and notification helper per
          // ViewModel, the same set ForumViewModel gets except for the extra service.
          return (T) new PostDetailsViewModel(viewModelCImpl.createUserPreferencesRepository(), viewModelCImpl.createForumRepository(), viewModelCImpl.createNotificationHelper());

          case 33: // com.aldario.galvotro.ui.billing.PremiumPageViewModel 
          // Gets a new PremiumManagementRepository, built over a fresh BillingDataSource, plus a
          // new RemoteConfigRepository.
          return (T) new PremiumPageViewModel(singletonCImpl.premiumManageRepository(), viewModelCImpl.createRemoteConfigRepository());

          case 34: // com.aldario.galvotro.ui.fragment.ProfileFragmentViewModel 
          // Receives its own FirebaseRepository.
          return (T) new ProfileFragmentViewModel(viewModelCImpl.createFirebaseRepository());

          case 35: // com.aldario.galvotro.ui.fragment.compose.ProfileViewModel 
          // AppContentRepository is singleton-scoped (id 17), so both ProfileViewModel classes
          // share it.
          return (T) new ProfileViewModel(viewModelCImpl.createFirebaseRepository(), singletonCImpl.prefManagerProvider.get(), SharedHelperFactory.provideSharedHelper(), singletonCImpl.appContentRepositoryProvider.get());

          case 36: // com.aldario.galvotro.ui.profile.ProfileViewModel 
          // The profile-package class, written fully qualified to avoid the name clash. It adds
          // the shared Ballast builder to the same inputs case 35 uses.
          return (T) new com.aldario.galvotro.ui.profile.ProfileViewModel(singletonCImpl.ballastProvider.get(), viewModelCImpl.createFirebaseRepository(), singletonCImpl.prefManagerProvider.get(), SharedHelperFactory.provideSharedHelper(), singletonCImpl.appContentRepositoryProvider.get());

          case 37: // com.elrara.playground.ui.editor.ProjectEditorViewModel 
          // Receives a new ProjectRepository and a new GitRepository with this component's handle.
          return (T) new ProjectEditorViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.projectRepository(), new GitRepository());

          case 38: // com.elrara.playground.ui.projects.ProjectListViewModel 
          // Passes the application Context, not the Application, alongside a new
          // ProjectRepository.
          return (T) new ProjectListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.projectRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 39: // com.aldario.galvotro.ui.activity.user.PublicProfileViewModel 
          // Receives its own FirebaseRepository.
          return (T) new PublicProfileViewModel(viewModelCImpl.createFirebaseRepository());

          case 40: // com.elrara.playground.ui.editor.pythonpackage.PythonPackageViewModel 
          // Needs only the handle and the Application.
          return (T) new PythonPackageViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule));

          case 41: // com.aldario.galvotro.ui.auth.register.RegisterViewModel 
          // Like LoginViewModel, this pairs the shared Ballast builder with a new AuthRepository.
          return (T) new RegisterViewModel(singletonCImpl.ballastProvider.get(), viewModelCImpl.createPreferenceHelper());

          case 42: // com.elrara.playground.ui.editor.run.RunCCppViewModel 
          // Gets a repository with its own compiler API factory from createPlaygroundRepository().
          return (T) new RunCCppViewModel(viewModelCImpl.createPlaygroundRepository());

          case 43: // com.aldario.galvotro.viewpager.SearchActivityViewModel 
          // Only dependency is a freshly built course content repository.
          return (T) new SearchActivityViewModel(singletonCImpl.contentRepository());

          case 44: // com.aldario.galvotro.ui.servercontent.slide.SlidesViewModel 
          // Same pattern as case 4 plus a shared helper: appDatabase() is called directly and
          // again inside firebaseService().
          return (T) new SlidesViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), singletonCImpl.firebaseService(), SharedHelperFactory.provideSharedHelper());

          case 45: // com.aldario.galvotro.viewpager.SubPlanetListViewModel 
          // Unlike most cases, the handle here is the second argument, after the content
          // repository.
          return (T) new SubPlanetListViewModel(singletonCImpl.contentRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.prefManagerProvider.get());

          case 46: // com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsViewModel 
          // Same inputs as PlanetsViewModel in the server-content package.
          return (T) new SubPlanetsViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), SharedHelperFactory.provideSharedHelper());

          case 47: // com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesViewModel 
          // Same inputs as ChallengeViewModel.
          return (T) new SubSlidesViewModel(singletonCImpl.ballastProvider.get(), singletonCImpl.appDatabase(), singletonCImpl.firebaseService());

          case 48: // com.aldario.galvotro.ui.videocourse.VideoCourseViewModel 
          // Needs the handle and a freshly built course content repository.
          return (T) new VideoCourseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.contentRepository());

          case 49: // com.aldario.galvotro.ui.videocourse.YoutubeActivityViewModel 
          // Only dependency is this component's SavedStateHandle.
          return (T) new YoutubeActivityViewModel(viewModelCImpl.savedStateHandle);

          // Reached only if a provider was created with an id outside 0 to 49. The id goes into
          // the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It caches four forum and storage objects in DoubleCheck providers,
   * so fragments built from it share them. It injects activities (and PlanetFragment) in place,
   * and hands out fragment and ViewModel builders.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Activity-scoped: one FirebaseForumService per activity component. ForumActivity and
     * CreatePostFragment read it through this provider.
     */
    private Provider<FirebaseForumService> firebaseForumServiceProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    /**
     * Activity-scoped config read by the AmazonS3Client case (id 1). It is built on the first
     * get() from the singleton PrefManager.
     */
    private Provider<S3ClientConfig> s3ClientConfigProvider;

    private Provider<AmazonS3Client> amazonS3ClientProvider;

    /**
     * activityParam is handed to initialize(); the providers set up there are lazy, so building
     * the component does not create any forum or S3 objects.
     */
    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    /**
     * Wraps each provider in DoubleCheck, so the first get() builds the object and later calls
     * within this activity component return the same one. Ids must match the cases in
     * SwitchingProvider.get(): 0 for the service, 1 for the S3 client, 2 for the config, 3 for the
     * helper. The assignment order here does not matter, because the S3 client only reads the
     * config provider when its own get() runs.
     */
    private void initialize(final Activity activityParam) {
      this.firebaseForumServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseForumService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.s3ClientConfigProvider = DoubleCheck.provider(new SwitchingProvider<S3ClientConfig>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.amazonS3ClientProvider = DoubleCheck.provider(new SwitchingProvider<AmazonS3Client>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * The field named repository receives the shared-helper object, not a repository from this
     * graph; PrefManager is the singleton.
     */
    private CertificateExam injectCertificateExam2(CertificateExam certificateExam) {
      CertificateExamMembersInjector.injectRepository(certificateExam, SharedHelperFactory.provideSharedHelper());
      CertificateExamMembersInjector.injectPrefManager(certificateExam, singletonCImpl.prefManagerProvider.get());
      return certificateExam;
    }

    /**
     * ChallengeActivity takes a GemHistoryDao from a fresh factory call and the singleton
     * PrefManager.
     */
    private ChallengeActivity injectChallengeActivity2(ChallengeActivity challengeActivity) {
      ChallengeActivityMembersInjector.injectHistoryDao(challengeActivity, singletonCImpl.gemHistoryDao());
      ChallengeActivityMembersInjector.injectPrefManager(challengeActivity, singletonCImpl.prefManagerProvider.get());
      return challengeActivity;
    }

    /**
     * Gets a database handle from appDatabase(), with no caching here, and the shared PrefManager.
     */
    private ChatActivity injectChatActivity2(ChatActivity chatActivity) {
      ChatActivityMembersInjector.injectDatabase(chatActivity, singletonCImpl.appDatabase());
      ChatActivityMembersInjector.injectPrefManager(chatActivity, singletonCImpl.prefManagerProvider.get());
      return chatActivity;
    }

    private ExamCongratesActivity injectExamCongratesActivity2(
        ExamCongratesActivity examCongratesActivity) {
      ExamCongratesActivityMembersInjector.injectField(examCongratesActivity, SharedHelperFactory.provideSharedHelper());
      return examCongratesActivity;
    }

    private ExploreGalaxyActivity injectExploreGalaxyActivity2(
        ExploreGalaxyActivity exploreGalaxyActivity) {
      ExploreGalaxyActivity_MembersInjector.injectGemHistoryDao(exploreGalaxyActivity, singletonCImpl.gemHistoryDao());
      ExploreGalaxyActivity_MembersInjector.injectPrefManager(exploreGalaxyActivity, singletonCImpl.prefManagerProvider.get());
      return exploreGalaxyActivity;
    }

    /**
     * Uses the activity-scoped FirebaseForumService, so a CreatePostFragment later injected in
     * this activity gets the same service object.
     */
    private ForumActivity injectForumActivity2(ForumActivity forumActivity) {
      ForumActivityMembersInjector.injectDatabase(forumActivity, singletonCImpl.forumDatabaseProvider.get());
      ForumActivityMembersInjector.injectFirebaseService(forumActivity, firebaseForumServiceProvider.get());
      return forumActivity;
    }

    /**
     * Helper from SharedHelperFactory plus the singleton PrefManager.
     */
    private GemChartActivity injectGemChartActivity2(GemChartActivity gemChartActivity) {
      GemChartActivityMembersInjector.injectHelper(gemChartActivity, SharedHelperFactory.provideSharedHelper());
      GemChartActivityMembersInjector.injectPrefManager(gemChartActivity, singletonCImpl.prefManagerProvider.get());
      return gemChartActivity;
    }

    /**
     * Same two dependencies as GemChartActivity.
     */
    private LeaderBoardPage injectLeaderBoardPage2(LeaderBoardPage leaderBoardPage) {
      LeaderBoardPageMembersInjector.injectHelper(leaderBoardPage, SharedHelperFactory.provideSharedHelper());
      LeaderBoardPageMembersInjector.injectPrefManager(leaderBoardPage, singletonCImpl.prefManagerProvider.get());
      return leaderBoardPage;
    }

    /**
     * Injects three fields into MainActivity: an app database handle, the singleton PrefManager,
     * and the shared-helper object under the name repository.
     */
    private MainActivity injectMainActivity2(MainActivity homeActivity) {
      MainActivityMembersInjector.injectDatabase(homeActivity, singletonCImpl.appDatabase());
      MainActivityMembersInjector.injectPref(homeActivity, singletonCImpl.prefManagerProvider.get());
      MainActivityMembersInjector.injectRepository(homeActivity, SharedHelperFactory.provideSharedHelper());
      return homeActivity;
    }

    /**
     * PrefManager first, then a GemHistoryDao; the order of these independent calls does not
     * matter.
     */
    private MileStoneCongrats injectMileStoneCongrats2(MileStoneCongrats mileStoneCongrats) {
      MileStoneCongratsMembersInjector.injectPrefManager(mileStoneCongrats, singletonCImpl.prefManagerProvider.get());
      MileStoneCongratsMembersInjector.injectDao(mileStoneCongrats, singletonCImpl.gemHistoryDao());
      return mileStoneCongrats;
    }

    /**
     * PlanetFragment is injected by this activity component, not by FragmentCImpl, through
     * injectFragment(PlanetFragment). It can therefore only receive activity-level or singleton
     * objects.
     */
    private PlanetFragment injectPlanetFragment2(PlanetFragment planetFragment) {
      PlanetFragmentMembersInjector.injectPrefManager(planetFragment, singletonCImpl.prefManagerProvider.get());
      PlanetFragmentMembersInjector.injectNavigator(planetFragment, SharedHelperFactory.provideSharedHelper());
      PlanetFragmentMembersInjector.injectGemHistoryDao(planetFragment, singletonCImpl.gemHistoryDao());
      return planetFragment;
    }

    private PlayGroundActivity injectPlayGroundActivity2(PlayGroundActivity playGroundActivity) {
      // PlayGroundActivity gets a new GithubSource. No scoped provider holds it, so each injection
      // builds another.
      PlayGroundActivity_MembersInjector.injectDependency(playGroundActivity, new GithubSource());
      return playGroundActivity;
    }

    /**
     * Only the singleton ForumDatabase is injected.
     */
    private PostDetailsActivity injectPostDetailsActivity2(PostDetailsActivity postDetailsActivity) {
      PostDetailsActivityMembersInjector.injectDatabase(postDetailsActivity, singletonCImpl.forumDatabaseProvider.get());
      return postDetailsActivity;
    }

    private SearchActivity injectSearchActivity2(SearchActivity searchActivity) {
      SearchActivity_MembersInjector.injectPrefManager(searchActivity, singletonCImpl.prefManagerProvider.get());
      return searchActivity;
    }

    /**
     * Settings receives three fields: the singleton PrefManager, a GemHistoryDao from a fresh
     * call, and the shared-helper object.
     */
    private Settings injectSettings2(Settings settings) {
      SettingsMembersInjector.injectPrefManager(settings, singletonCImpl.prefManagerProvider.get());
      SettingsMembersInjector.injectGemHistoryDao(settings, singletonCImpl.gemHistoryDao());
      SettingsMembersInjector.injectDependency(settings, SharedHelperFactory.provideSharedHelper());
      return settings;
    }

    /**
     * Splash screen needs only the singleton PrefManager.
     */
    private SplashScreenActivity injectSplashScreenActivity2(
        SplashScreenActivity splashScreenActivity) {
      SplashScreenActivityMembersInjector.injectPrefManager(splashScreenActivity, singletonCImpl.prefManagerProvider.get());
      return splashScreenActivity;
    }

    /**
     * Injects three fields; the helper arrives under the field name userRepository.
     */
    private Watch_An_Ad injectWatchAnAd2(Watch_An_Ad watch_An_Ad) {
      Watch_An_Ad_MembersInjector.injectUserRepository(watch_An_Ad, SharedHelperFactory.provideSharedHelper());
      Watch_An_Ad_MembersInjector.injectPrefManager(watch_An_Ad, singletonCImpl.prefManagerProvider.get());
      Watch_An_Ad_MembersInjector.injectGemHistoryDao(watch_An_Ad, singletonCImpl.gemHistoryDao());
      return watch_An_Ad;
    }

    /**
     * Duplicate of ViewModelCImpl's helper; it also builds a new ProjectLocalDataSource over the
     * singleton ProjectDao.
     */
    private ProjectLocalDataSource projectLocalSource() {
      return new ProjectLocalDataSource(singletonCImpl.projectDaoProvider.get());
    }

    /**
     * Each call here makes a new repository over the shared ProjectDao.
     */
    private ProjectRepository projectRepository() {
      return new ProjectRepository(projectLocalSource());
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public void inject(PlanetViewPager planetViewPager) {
    }

    @Override
    public void injectModulePage(ModulePage modulePage) {
    }

    @Override
    public void injectSettings(Settings settings) {
      injectSettings2(settings);
    }

    @Override
    public void injectActivity(CreatePostActivity createPostActivity) {
    }

    @Override
    public void injectCertificateExam(CertificateExam certificateExam) {
      injectCertificateExam2(certificateExam);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectWatch_An_Ad(Watch_An_Ad watch_An_Ad) {
      injectWatchAnAd2(watch_An_Ad);
    }

    @Override
    public void inject(AchievementPage achievementPage) {
    }

    @Override
    public void injectProfileViewActivity(ProfileViewActivity profileViewActivity) {
    }

    /**
     * Returns a new builder over the same singleton and retained parents on each call. The
     * activity component itself is not passed down, so ViewModels cannot reach the activity-scoped
     * providers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down, so fragments built from it share its DoubleCheck-cached
     * S3 client, helper and forum service.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the current key map with a new ViewModelCBuilder. Both are created per call, and
      // FragmentCImpl's version delegates here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectModuleInstallActivity(ModuleInstallActivity moduleInstallActivity) {
    }

    @Override
    public void inject(
        PlanetMultipleModuleListViewPager planetMultipleModuleList) {
    }

    @Override
    public void injectExamCongratesActivity(ExamCongratesActivity examCongratesActivity) {
      injectExamCongratesActivity2(examCongratesActivity);
    }

    @Override
    public void inject(VideoActivity videoActivity) {
    }

    /**
     * Each provider call returns one key string. ImmutableSet.of drops duplicates, and Maps.asMap
     * maps every remaining key to true. LazyClassKeyMap then exposes the result by Class. The set
     * of keys here must cover the ViewModels listed in getHiltViewModelMap for lookups to line up.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(Maps.asMap(ImmutableSet.<String>of(com.aldario.galvotro.ui.activity.user.Achievement.ViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.allCourse.AllCoursesViewModelKeyProvider.provideViewModelKey(), com.aldario.galvotro.ui.auth.welcome.AuthViewModelKeyProvider.resolveKey(), com.aldario.galvotro.ui.certificate_exam.CertificateExamClassNameProvider.resolveClassName(), com.aldario.galvotro.ui.servercontent.challenge.ChallengeNameProvider.resolveClassName(), com.aldario.galvotro.ui.livechat.ui.ChatViewModelNameProvider.getChatViewModelName(), com.aldario.galvotro.ui.activity.others.ViewModelKeyProvider.viewModelKey(), com.aldario.galvotro.ui.universe.ViewModelClassNameProvider.resolveViewModelClassName(), com.aldario.galvotro.ui.home.CourseViewModelKeyProvider.getKey(), com.aldario.galvotro.forum.ui.forum.createpost.ViewModelKeyProvider.getViewModelKey(), com.elrara.playground.ui.projects.dialog.ViewModelNameProvider.viewModelName(), DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.aldario.galvotro.ui.activity.user.ViewModelClassNameProvider.encodedClassName(), com.elrara.playground.ui.editor.ViewModelKeyProvider.viewModelKey(), com.elrara.playground.ui.editor.help.EditorHelpViewModelKeyProvider.getKey(), com.aldario.galvotro.forum.ui.forum.ForumViewModelKeyProvider.getKey(), com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModelKeyProvider.resolveKey(), com.aldario.galvotro.ui.galaxy.GalaxyViewModelNameProvider.resolveViewModelName(), com.aldario.galvotro.ui.activity.gemchart.GemChartViewModelKeyProvider.getKey(), com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModelKeyProvider.keyForGitBottomSheetViewModel(), com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModelKeyProvider.keyForGitSheetDialogViewModel(), com.aldario.galvotro.ui.home.ballast.HomeViewModelNameProvider.getSimpleClassName(), leaderboard.di.LeaderBoardClassNameProvider.resolveClassName(), com.aldario.galvotro.ui.auth.login.LoginViewModelNameProvider.getLoginViewModelName(), mainscreen.ViewModelKeyProvider.getKey(), com.aldario.galvotro.dynamicmodule.ViewModelKeyProvider.provideViewModelKeyValue(), com.aldario.galvotro.ui.module.ModuleViewModelKeyProvider.viewModelKey(), com.aldario.galvotro.ui.fragment.enrollment.ViewModelKeyProvider.resolveViewModelKey(), com.aldario.galvotro.ui.home.PlanetViewModelKeyProvider.getKey(), com.aldario.galvotro.ui.planet.PlanetNameProvider.provideName(), com.aldario.galvotro.viewpager.PlanetViewPagerViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModelKeyProvider.viewModelKey(), com.aldario.galvotro.forum.ui.reply.ViewModelKeyProvider.computeViewModelKey(), PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.aldario.galvotro.ui.fragment.ProfileViewModelNameProvider.getProfileViewModelName(), com.aldario.galvotro.ui.fragment.compose.ProfileViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.profile.ProfileViewModelNameProvider.resolveName(), com.elrara.playground.ui.editor.ViewModelNameProvider.getViewModelName(), com.elrara.playground.ui.projects.ViewModelNameProvider.getViewModelName(), com.aldario.galvotro.ui.activity.user.PublicProfileViewModelNameFactory.getPublicProfileViewModelName(), com.elrara.playground.ui.editor.pythonpackage.PythonPackageViewModelKeyProvider.getKey(), com.aldario.galvotro.ui.auth.register.RegisterViewModelNameProvider.getViewModelKey(), com.elrara.playground.ui.editor.run.ViewModelNameProvider.provideViewModelName(), com.aldario.galvotro.viewpager.SearchActivityViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.servercontent.slide.ViewModelKeyProvider.resolveViewModelKey(), SubPlanetListViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.servercontent.subplanet.ViewModelKeyProvider.viewModelKey(), com.aldario.galvotro.ui.servercontent.subplanetslide.ViewModelKeyProvider.getViewModelKey(), com.aldario.galvotro.ui.videocourse.VideoCourseViewModelKeyProvider.resolveViewModelKey(), com.aldario.galvotro.ui.videocourse.ViewModelNameProvider.resolveViewModelName()), key -> true));
    }

    @Override
    public void injectPlayGroundActivity(PlayGroundActivity playGroundActivity) {
      injectPlayGroundActivity2(playGroundActivity);
    }

    @Override
    public void onPlanetSelected(PlanetMultipleModule planetMultipleModule) {
    }

    @Override
    public void injectPythonPackageActivity(PythonPackageActivity pythonPackageActivity) {
    }

    @Override
    public void injectChellenge_Congrats(Chellenge_Congrats chellenge_Congrats) {
    }

    /**
     * Routes MainActivity, taken under the parameter name homeActivity, to injectMainActivity2 for
     * its three fields.
     */
    @Override
    public void injectMainActivity(MainActivity homeActivity) {
      injectMainActivity2(homeActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectChallengeActivity(ChallengeActivity challengeActivity) {
      injectChallengeActivity2(challengeActivity);
    }

    @Override
    public void injectLeaderBoardPage(LeaderBoardPage leaderBoardPage) {
      injectLeaderBoardPage2(leaderBoardPage);
    }

    @Override
    public void inject(ExploreGalaxyActivity exploreGalaxyActivity) {
      injectExploreGalaxyActivity2(exploreGalaxyActivity);
    }

    /**
     * Despite the name, this injects PlanetFragment at activity level; see injectPlanetFragment2.
     */
    @Override
    public void injectFragment(PlanetFragment planetFragment) {
      injectPlanetFragment2(planetFragment);
    }

    @Override
    public void injectForumActivity(ForumActivity forumActivity) {
      injectForumActivity2(forumActivity);
    }

    @Override
    public void injectCourseSwitchActivity(CourseSwitchActivity courseSwitchActivity) {
    }

    @Override
    public void injectMileStoneCongrats(MileStoneCongrats mileStoneCongrats) {
      injectMileStoneCongrats2(mileStoneCongrats);
    }

    @Override
    public void injectPremiumPage(PremiumPage premiumPage) {
    }

    @Override
    public void injectGemChartActivity(GemChartActivity gemChartActivity) {
      injectGemChartActivity2(gemChartActivity);
    }

    @Override
    public void injectLogin(Login login) {
    }

    @Override
    public void injectAllUserPage(AllUserPage allUserPage) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void inject(PostDetailsActivity postDetailsActivity) {
      injectPostDetailsActivity2(postDetailsActivity);
    }

    @Override
    public void onVideoPageChanged(VideoPlayerPage videoPlayerPage) {
    }

    /**
     * Provider switch for the four activity-scoped objects. Each instance is wrapped in
     * DoubleCheck in initialize(), so each case runs at most once per activity component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          // Builds a plain FirebaseForumService with no dependencies.
          case 0: // FirebaseForumService 
          return (T) new FirebaseForumService();

          case 1: // AmazonS3Client 
          // The client is built from S3ClientConfig (the keys in PrefManager). Both are
          // DoubleCheck-wrapped in initialize(), so within one activity each is built at most once,
          // as is the NotificationHelper injected into CreatePostFragment.
          return (T) AmazonS3ClientFactory.provide(activityCImpl.s3ClientConfigProvider.get());

          // Reads PrefManager from the singleton and passes it to S3ClientConfigFactory.
          case 2: // S3ClientConfig 
          return (T) S3ClientConfigFactory.provide(singletonCImpl.prefManagerProvider.get());

          // Built from the application Context, in the same way as
          // ViewModelCImpl.createNotificationHelper().
          case 3: // NotificationHelper 
          return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          // Any id other than 0 to 3 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. Its only state is a DoubleCheck-cached ActivityRetainedLifecycle.
   * It creates activity components, each linked back to this same instance.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Wraps the lifecycle provider in DoubleCheck, so getActivityRetainedLifecycle() returns one
     * object for the life of this component.
     */
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder. Activities built from this retained component share its
      // lifecycle object but get their own activity-scoped providers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through the case-0 factory; later calls return the
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider switch; only id 0 is valid, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component, created once per Builder.build(). It holds the DoubleCheck or SingleCheck
   * providers for app-wide objects and the plain methods that build unscoped objects on each call.
   * Every other component reaches shared state through this instance. It also builds the worker
   * factory injected into App.
   */
  private static final class SingletonComponentImpl extends SingletonComponent {
    /**
     * Source of the application Context and Application. Methods and provider cases pass it to
     * ApplicationContextModule factories each time they need either one.
     */
    private final ApplicationContextModule appModule;

    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * The three worker-factory providers use SingleCheck: each caches its factory after the first
     * get(), but two threads racing on that first call may each build one. The factories capture
     * no state of their own beyond this component.
     */
    private Provider<SyncCourseProgressFactory> syncCourseProgressFactoryProvider;

    /**
     * Shared by both SyncUserInfoWork and UpdateDatabaseWork. DoubleCheck ensures only one
     * UpdateDatabase is built.
     */
    private Provider<UpdateDatabase> syncDataManagerProvider;

    private Provider<SyncUserInfoFactory> syncUserInfoWorkFactoryProvider;

    private Provider<UpdateDatabaseFactory> updateDatabaseWorkFactoryProvider;

    /**
     * One PrefManager for the whole graph; almost every component, ViewModel and injection point
     * reads this provider.
     */
    private Provider<PrefManager> prefManagerProvider;

    private Provider<ForumDatabase> forumDatabaseProvider;

    /**
     * The playground AppDatabase, cached as a singleton. It is a different type from the
     * com.aldario.galvotro AppDatabase that appDatabase() returns without caching.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ProjectDao> projectDaoProvider;

    /**
     * A single BallastViewModelConfiguration.Builder object is handed to every ViewModel that
     * takes one. Changes one ViewModel makes to it are visible to the others.
     */
    private Provider<com.copperleaf.ballast.BallastViewModelConfiguration.Builder> ballastProvider;

    private Provider<EditorHelpDao> editorHelpDaoProvider;

    /**
     * Singleton OkHttpClient shared by Retrofit (id 13) and AppContentService (id 18).
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<LeaderBoardService> leaderBoardServiceProvider;

    private Provider<RemoteLeaderBoardSource> remoteLeaderBoardSourceProvider;

    private Provider<LeaderBoardLocalSource> leaderBoardLocalSourceProvider;

    /**
     * Root of the leaderboard chain: repository (10) uses remote source (11) and local source
     * (15), remote source uses the service (12), the service uses Retrofit (13), and Retrofit uses
     * OkHttpClient (14). Each is cached once built.
     */
    private Provider<LeaderBoardRepository> leaderBoardRepositoryProvider;

    /**
     * Holds one Realm configuration for every PlanetDao2 that planetReaderSource() builds.
     */
    private Provider<io.realm.RealmConfiguration> realmProvider;

    private Provider<AppContentService> appContentServiceProvider;

    private Provider<AppContentRepository> appContentRepositoryProvider;

    /**
     * Stores the module before initialize(); provider cases read appModule lazily, so it must be
     * set before any get().
     */
    private SingletonComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Not memoized: each call asks AppDatabaseFactory again with the application Context. Callers
     * such as GalaxyViewModel's DAO methods call it several times per construction.
     */
    private com.aldario.galvotro.data.disk.db.AppDatabase appDatabase() {
      return AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Called once per premiumManageRepository() call, so each premium repository gets its own
     * BillingDataSource from the factory.
     */
    private BillingDataSource billingDataSource() {
      return BillingDataSourceFactory.provideBillingDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Builds a course content repository from the shared PrefManager and new local and remote
     * sources from their factories on every call.
     */
    private CourseContentRepository contentRepository() {
      return CourseContentRepositoryFactory.provideCourseContentRepository(prefManagerProvider.get(), CourseContentLocalSourceFactory.provideCourseContentLocalSource(), CourseContentRemoteSourceFactory.provideCourseContentRemoteSource());
    }

    /**
     * Named firebaseService but returns a SlideRepository over a fresh app database handle;
     * ChallengeViewModel, SlidesViewModel and SubSlidesViewModel each call it.
     */
    private SlideRepository firebaseService() {
      return new SlideRepository(appDatabase());
    }

    /**
     * Each call derives the DAO from a new appDatabase() call; slideDao(), planetDao(),
     * subPlanetDao(), universeDao() and gemHistoryDao() follow the same pattern.
     */
    private GalaxyDao galaxyDao() {
      return GalaxyDaoFactory.provideGalaxyDao(appDatabase());
    }

    private GemHistoryDao gemHistoryDao() {
      return GemHistoryDaoFactory.provideGemHistoryDao(appDatabase());
    }

    /**
     * Wraps the worker map in a HiltWorkerFactory. It is called from injectApp2, so each App
     * injection gets a new factory over the same cached providers.
     */
    private HiltWorkerFactory workerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createWorkerFactoryMap());
    }

    /**
     * Wires each singleton provider to its SwitchingProvider id. The order does not matter because
     * every get() is lazy. For example, projectDaoProvider (id 6) is assigned before
     * appDatabaseProvider (id 7) but only reads it when first asked for a ProjectDao. A new entry
     * needs a field, a line here and a case in get().
     */
    private void initialize(final ApplicationContextModule appModuleParam) {
      this.syncCourseProgressFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncCourseProgressFactory>(singletonCImpl, 0));
      this.syncDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDatabase>(singletonCImpl, 2));
      this.syncUserInfoWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncUserInfoFactory>(singletonCImpl, 1));
      this.updateDatabaseWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateDatabaseFactory>(singletonCImpl, 3));
      this.prefManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefManager>(singletonCImpl, 4));
      this.forumDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ForumDatabase>(singletonCImpl, 5));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.projectDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProjectDao>(singletonCImpl, 6));
      this.ballastProvider = DoubleCheck.provider(new SwitchingProvider<com.copperleaf.ballast.BallastViewModelConfiguration.Builder>(singletonCImpl, 8));
      this.editorHelpDaoProvider = DoubleCheck.provider(new SwitchingProvider<EditorHelpDao>(singletonCImpl, 9));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.leaderBoardServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeaderBoardService>(singletonCImpl, 12));
      this.remoteLeaderBoardSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteLeaderBoardSource>(singletonCImpl, 11));
      this.leaderBoardLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<LeaderBoardLocalSource>(singletonCImpl, 15));
      this.leaderBoardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LeaderBoardRepository>(singletonCImpl, 10));
      this.realmProvider = DoubleCheck.provider(new SwitchingProvider<io.realm.RealmConfiguration>(singletonCImpl, 16));
      this.appContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppContentService>(singletonCImpl, 18));
      this.appContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppContentRepository>(singletonCImpl, 17));
    }

    /**
     * Sets App's worker factory. App must be injected before WorkManager asks it for workers, or
     * the factory field is still empty.
     */
    private App injectApp2(App app) {
      AppMembersInjector.injectWorkerFactory(app, workerFactory());
      return app;
    }

    /**
     * Maps each worker's fully qualified class name to its factory provider. WorkManager's
     * requested class name selects the entry, so renaming a worker class means changing its key
     * here.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> createWorkerFactoryMap() {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.aldario.galvotro.work.SyncCourseProgress", ((Provider) syncCourseProgressFactoryProvider), "com.aldario.galvotro.work.SyncUserInfoWork", ((Provider) syncUserInfoWorkFactoryProvider), "com.aldario.galvotro.work.UpdateDatabaseWork", ((Provider) updateDatabaseWorkFactoryProvider));
    }

    /**
     * A new PlanetDao per call, derived from a fresh app database handle.
     */
    private PlanetDao planetDao() {
      return PlanetDaoFactory.providePlanetDao(appDatabase());
    }

    /**
     * Wraps a new PlanetDao2 in a PlanetReaderRepository; only the Realm configuration underneath
     * is shared.
     */
    private PlanetReaderRepository planetReaderRepository() {
      return RepositoryFactory.provideRepository(planetReaderSource());
    }

    /**
     * Each call builds a new BillingDataSource and a new PremiumManagementRepository over it;
     * MainActivityViewModel and PremiumPageViewModel each get separate ones.
     */
    private PremiumManagementRepository premiumManageRepository() {
      return PremiumManagementRepositoryFactory.providePremiumManagementRepository(billingDataSource());
    }

    /**
     * Reads the singleton realmProvider. Every PlanetDao2, and every PlanetReaderRepository
     * built on one, shares the same Realm configuration from RealmFactory.
     */
    private PlanetDao2 planetReaderSource() {
      return RealmRepositoryFactory.provideRealmRepository(realmProvider.get());
    }

    private SlideDao slideDao() {
      return SlideDaoFactory.provideSlideDao(appDatabase());
    }

    private SubPlanetDao subPlanetDao() {
      return SubPlanetDaoFactory.provideSubPlanetDao(appDatabase());
    }

    private UniverseDao universeDao() {
      return UniverseDaoFactory.provideUniverseDao(appDatabase());
    }

    /**
     * Despite its name, returns a UserProgressRepository: shared PrefManager plus new local and
     * remote progress sources from their factories.
     */
    private UserProgressRepository contentRemoteRepository() {
      return UserProgressRepositoryFactory.provideUserProgressRepository(prefManagerProvider.get(), UserProgressLocalSourceFactory.provideUserProgressLocalSource(), UserProgressRemoteSourceFactory.provideUserProgressRemoteSource());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no module contributes a value to this Hilt flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void inject(App app) {
      // The public entry point for App injection; it delegates to injectApp2 and discards the
      // returned App.
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained-component builder over this same singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Provider switch for the singleton graph, ids 0 to 18. Most instances are wrapped in
     * DoubleCheck; ids 0, 1 and 3 are wrapped in SingleCheck. Cases reach other singletons through
     * singletonCImpl's provider fields, so a chain such as the leaderboard one is built on demand.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // SyncCourseProgressFactory 
          // Returns a factory object, not a worker. Each create() call builds a new
          // SyncCourseProgress with its own appDatabase() handle, unlike the other two workers,
          // which share UpdateDatabase.
          return (T) new SyncCourseProgressFactory() {
            @Override
            public SyncCourseProgress create(Context appContext, WorkerParameters params) {
              return new SyncCourseProgress(appContext, params, singletonCImpl.appDatabase());
            }
          };

          case 1: // SyncUserInfoFactory 
          return (T) new SyncUserInfoFactory() {
            @Override
            public SyncUserInfoWork create(Context appContext, WorkerParameters params) {
              // Both worker kinds share one UpdateDatabase through the DoubleCheck provider (id
              // 2). Workers running at the same time act on the same manager object.
              return new SyncUserInfoWork(appContext, params, singletonCImpl.syncDataManagerProvider.get());
            }
          };

          case 2: // com.aldario.galvotro.utils.syncData.UpdateDatabase 
          // Builds the shared sync manager over an app database handle and a new ContentStore.
          // Because id 2 is DoubleCheck-wrapped, both workers that use it see this one
          // ContentStore.
          return (T) new UpdateDatabase(singletonCImpl.appDatabase(), new ContentStore());

          case 3: // UpdateDatabaseFactory 
          return (T) new UpdateDatabaseFactory() {
            @Override
            public UpdateDatabaseWork create(Context appContext, WorkerParameters params) {
              // Same UpdateDatabase instance that SyncUserInfoWork receives.
              return new UpdateDatabaseWork(appContext, params, singletonCImpl.syncDataManagerProvider.get());
            }
          };

          case 4: // com.aldario.galvotro.utils.PrefManager 
          // Builds the single PrefManager from the application Context; DoubleCheck ensures only
          // one exists.
          return (T) PrefManagerFactory.providePrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 5: // com.aldario.galvotro.forum.data.disk.ForumDatabase 
          // The forum database, built once from the application Context and shared by
          // ForumActivity, PostDetailsActivity, CreatePostFragment and every ForumRepository.
          return (T) DatabaseModule_ForumDatabaseFactory.forumDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 6: // com.elrara.playground.data.source.local.ProjectDao 
          // Reads the singleton playground AppDatabase (id 7), so the first ProjectDao request
          // also opens that database.
          return (T) DatabaseModule_ProjectDaoFactory.projectDao(singletonCImpl.appDatabaseProvider.get());

          case 7: // com.elrara.playground.data.source.local.AppDatabase 
          return (T) DatabaseModule_AppDatabaseFactory.appDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 8: // ballast 
          // Called once; every Ballast-based ViewModel then shares the result.
          return (T) BallastFactory.provideBallast();

          case 9: // com.elrara.playground.data.source.local.EditorHelpDao 
          // Like ProjectDao, derived from the singleton playground AppDatabase.
          return (T) DatabaseModule_EditorHelpDaoFactory.editorHelpDao(singletonCImpl.appDatabaseProvider.get());

          case 10: // com.aldario.galvotro.data.source.LeaderBoardRepository 
          // The first request builds both sources, ids 11 and 15. The shared helper and the
          // Context are fetched directly at that point.
          return (T) LeaderBoardRepositoryFactory.provideLeaderBoardRepository(singletonCImpl.remoteLeaderBoardSourceProvider.get(), singletonCImpl.leaderBoardLocalSourceProvider.get(), SharedHelperFactory.provideSharedHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule));

          case 11: // com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource 
          // Combines the singleton LeaderBoardService with the shared PrefManager.
          return (T) RemoteLeaderBoardSourceFactory.provideRemoteLeaderBoardSource(singletonCImpl.leaderBoardServiceProvider.get(), singletonCImpl.prefManagerProvider.get());

          case 12: // com.aldario.galvotro.data.source.remote.LeaderBoardService 
          // Pulls Retrofit (id 13), which in turn pulls OkHttpClient (id 14).
          return (T) LeaderBoardServiceFactory.provideLeaderBoardService(singletonCImpl.retrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Retrofit is built over the same OkHttpClient that AppContentService uses.
          return (T) RetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 14: // okhttp3.OkHttpClient 
          return (T) OkHttpClientFactory.provideOkHttpClient();

          case 15: // com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource 
          // The local source keeps the GemHistoryDao from one gemHistoryDao() call for as long as
          // the singleton lives.
          return (T) LeaderBoardLocalSourceFactory.provideLeaderBoardLocalSource(singletonCImpl.gemHistoryDao());

          case 16: // realm 
          return (T) RealmFactory.provideRealm();

          case 17: // com.aldario.galvotro.data.repository.AppContentRepository 
          // Depends on AppContentService (id 18); the first call here builds both.
          return (T) AppContentRepositoryFactory.provideAppContentRepository(singletonCImpl.appContentServiceProvider.get());

          case 18: // com.aldario.galvotro.data.source.remote.AppContentService 
          // Reuses the singleton OkHttpClient, so the first of Retrofit and this service to be
          // requested creates the client.
          return (T) AppContentServiceFactory.provideAppContentService(singletonCImpl.okHttpClientProvider.get());

          // Any id outside 0 to 18 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
