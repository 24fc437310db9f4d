/*
 * Defines the dependency graph for one Activity, which its builder receives. It adds
 * activity-level modules to every binding inherited from ActivityRetainedComponent, which installs
 * ActivityBindingModule. Through FragmentBindingModule and ViewBindingModule it becomes the parent
 * of FragmentComponent and ViewComponent. Each injector or listener interface it implements
 * contributes that interface's inject methods, so code holding this component can call, for
 * example, injectMainActivity to receive its fields. The Hilt entry-point interfaces let the
 * library's managers fetch fragment builders and view-model factories from the same instance.
 */
package com.aldario.galvotro;

import android.app.Activity;

import base.BaseActivityBindsModule;
import base.BaseActivityModule;
import base.BaseActivityProvidesModule;

import com.aldario.galvotro.di.AppModule;
import com.aldario.galvotro.di.CoreModule;
import com.aldario.galvotro.dynamicmodule.ModuleInstallInjector;
import com.aldario.galvotro.forum.ui.forum.ForumInjector;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostActivityInjector;
import com.aldario.galvotro.forum.ui.reply.PostDetailsInjector;
import com.aldario.galvotro.ui.activity.auth.LoginInjector;
import com.aldario.galvotro.ui.activity.challenge.ChallengeInjector;
import com.aldario.galvotro.ui.activity.challenge.ChallengeViewInjector;
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivityInjector;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPageInjector;
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPageComponent;
import com.aldario.galvotro.ui.activity.others.ExploreGalaxyInjector;
import com.aldario.galvotro.ui.activity.others.MileStoneCongratsComponent;
import com.aldario.galvotro.ui.activity.others.PlanetModuleListener;
import com.aldario.galvotro.ui.activity.others.WatchAdInjector;
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementPageInjector;
import com.aldario.galvotro.ui.activity.user.EditProfileActivityInjector;
import com.aldario.galvotro.ui.activity.user.ProfileViewActivityInjector;
import com.aldario.galvotro.ui.certificate_exam.CertificateExamInjector;
import com.aldario.galvotro.ui.certificate_exam.ExamCongratesInjector;
import com.aldario.galvotro.ui.fragment.SettingsInjector;
import com.aldario.galvotro.ui.home.PlanetFragmentInjector;
import com.aldario.galvotro.ui.livechat.ui.ChatComponent;
import com.aldario.galvotro.ui.module.ModuleComponent;
import com.aldario.galvotro.ui.splash.SplashScreenActivityInjector;
import com.aldario.galvotro.ui.universe.CourseSwitchActivityInjector;
import com.aldario.galvotro.ui.userList.AllUserPageInjector;
import com.aldario.galvotro.ui.videocourse.VideoActivityInjector;
import com.aldario.galvotro.ui.videocourse.VideoPlayerListener;
import com.aldario.galvotro.viewpager.PlanetMultipleModuleListViewPagerInjector;
import com.aldario.galvotro.viewpager.PlanetViewPagerInjector;
import com.aldario.galvotro.viewpager.SearchActivityInjector;
import com.elrara.playground.ActivityInjector;
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivityInjector;

import common.CommonActivityBindsModule;
import common.CommonActivityModule;
import common.CommonActivityProvidesModule;
import common.CommonActivityScopeModule;
import common.CommonActivityUiModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Dagger merges all fourteen modules into one graph, and their order here has no effect. Outside a
 * multibinding, a type bound twice fails the build, whether it is bound in two of these modules or
 * in one of them and in ActivityRetainedComponent or SingletonComponent above. Check the parents
 * before adding a binding. Every dependency of the classes injected through the interfaces in the
 * implements list must be bound here or in a parent, or the graph will not build.
 */
@Subcomponent(modules = {
        FragmentBindingModule.class,
        ViewBindingModule.class,
        AppModule.class,
        BaseActivityModule.class,
        BaseActivityBindsModule.class,
        CommonActivityModule.class,
        CommonActivityBindsModule.class,
        HiltWrapper_ActivityModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        CommonActivityProvidesModule.class,
        CommonActivityScopeModule.class,
        CoreModule.class,
        CommonActivityUiModule.class,
        BaseActivityProvidesModule.class})
public abstract class ActivityComponent implements
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, ModuleInstallInjector, ForumInjector,
        CreatePostActivityInjector, PostDetailsInjector, LoginInjector, ChallengeInjector, ChallengeViewInjector, GemChartActivityInjector, PremiumPageInjector, LeaderBoardPageComponent, ExploreGalaxyInjector, MileStoneCongratsComponent, PlanetModuleListener, WatchAdInjector, AchievementPageInjector, EditProfileActivityInjector, ProfileViewActivityInjector, CertificateExamInjector, ExamCongratesInjector, SettingsInjector, PlanetFragmentInjector, ChatComponent, ModuleComponent, SplashScreenActivityInjector, CourseSwitchActivityInjector, AllUserPageInjector, VideoActivityInjector, VideoPlayerListener, PlanetMultipleModuleListViewPagerInjector, PlanetViewPagerInjector, SearchActivityInjector, ActivityInjector, PythonPackageActivityInjector,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    // The builder is the only way to create this component; code obtains it through the
    // ActivityComponentBuilder binding in ActivityBindingModule.
    @Subcomponent.Builder
    interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@BindsInstance Activity activity);
    }
}
