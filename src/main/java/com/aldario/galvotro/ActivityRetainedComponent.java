/*
 * Defines the graph that sits between the application-wide SingletonComponent and each
 * ActivityComponent. ActivityRetainedBindingModule places it under the former, and the
 * ActivityBindingModule listed here places the latter under it. Through ViewModelBindingModule it
 * is also the parent of ViewModelComponent, so activities and view models both see its bindings
 * and those of SingletonComponent. Besides those two binding modules, it installs modules from the
 * feature packages. Several of these share a base name with a module in ViewModelComponent, such
 * as PremiumPageViewModel_HiltModules.KeyModule here and its BindsModule there. The entry-point
 * interfaces let Hilt's managers obtain activity builders and the retained lifecycle from an
 * instance.
 */
package com.aldario.galvotro;

import com.aldario.galvotro.dynamicmodule.ModuleInstallViewModelKeyModule;
import com.aldario.galvotro.forum.ui.forum.ForumModule;
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModelKeyModule;
import com.aldario.galvotro.ui.activity.gemchart.GemChartViewModelKeyModule;
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModelKeyModule;
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModelKeyModule;
import com.aldario.galvotro.ui.activity.user.PublicProfileViewModelNameModule;
import com.aldario.galvotro.ui.allCourse.AllCoursesViewModelKeyModule;
import com.aldario.galvotro.ui.auth.login.LoginViewModelKeyModule;
import com.aldario.galvotro.ui.auth.register.RegisterViewModelNameModule;
import com.aldario.galvotro.ui.auth.welcome.AuthViewModelKeyModule;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel_HiltModules;
import com.aldario.galvotro.ui.certificate_exam.CertificateExamProvidesModule;
import com.aldario.galvotro.ui.fragment.ProfileViewModelNameModule;
import com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel_HiltModules;
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseKeyModule;
import com.aldario.galvotro.ui.galaxy.GalaxyViewModelNameModule;
import com.aldario.galvotro.ui.home.CourseViewModelKeyModule;
import com.aldario.galvotro.ui.home.PlanetViewModelKeyModule;
import com.aldario.galvotro.ui.home.ballast.HomeViewModelNameModule;
import com.aldario.galvotro.ui.livechat.ui.ChatViewModelNameModule;
import com.aldario.galvotro.ui.module.ModuleProvidesModule;
import com.aldario.galvotro.ui.planet.PlanetNameModule;
import com.aldario.galvotro.ui.profile.ProfileViewModelKeyModule;
import com.aldario.galvotro.ui.servercontent.challenge.ChallengeNameModule;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModelKeyModule;
import com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModelKeyModule;
import com.aldario.galvotro.ui.videocourse.VideoCourseViewModelKeyModule;
import com.aldario.galvotro.viewpager.SearchActivityViewModelKeyModule;
import com.aldario.galvotro.viewpager.SubPlanetListViewModelKeyModule;
import com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModelKeyModule;
import com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModelKeyModule;
import com.elrara.playground.ui.editor.help.EditorHelpModule;
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageKeyModule;
import com.elrara.playground.ui.editor.run.RunCCppViewModelNameModule;
import com.elrara.playground.ui.projects.ProjectListViewModelNameModule;
import com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModelNameModule;

import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

import leaderboard.di.LeaderBoardClassNameModule;

import main.MainViewModelKeyModule;

/**
 * Several module classes share a simple name, so they are written fully qualified, since a simple
 * name can refer to only one class in this file. Examples are the ViewModelKeyModule classes from
 * createpost, editor, slide, subplanet and subplanetslide, and the ProfileViewModelKeyModule from
 * fragment.compose beside the imported ui.profile one. List order has no effect, and the trailing
 * comma after the last entry is legal Java. Outside a multibinding, a type bound in two of these
 * modules, or here and in SingletonComponent, fails the graph. Anything bound here is also visible
 * to ActivityComponent and ViewModelComponent.
 */
@Subcomponent(modules = {
        AchievementViewModelKeyModule.class,
        AllCoursesViewModelKeyModule.class,
        ActivityBindingModule.class,
        ViewModelBindingModule.class,
        AuthViewModelKeyModule.class,
        CertificateExamProvidesModule.class,
        ChallengeNameModule.class,
        ChatViewModelNameModule.class,
        CongratsPopUpViewModelKeyModule.class,
        com.aldario.galvotro.ui.universe.ViewModelClassNameModule.class,
        CourseViewModelKeyModule.class,
        com.aldario.galvotro.forum.ui.forum.createpost.ViewModelKeyModule.class,
        CreateProjectDetailsViewModelNameModule.class,
        DetailsFragmentViewModel_HiltModules.KeyModule.class,
        com.aldario.galvotro.ui.activity.user.ViewModelClassNameModule.class,
        com.elrara.playground.ui.editor.ViewModelKeyModule.class,
        EditorHelpModule.class,
        ForumModule.class,
        GalaxiesViewModelKeyModule.class,
        GalaxyViewModelNameModule.class,
        GemChartViewModelKeyModule.class,
        GitBottomSheetViewModelKeyModule.class,
        GitSheetDialogViewModelKeyModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HomeViewModelNameModule.class,
        LeaderBoardClassNameModule.class,
        LoginViewModelKeyModule.class,
        MainViewModelKeyModule.class,
        ModuleInstallViewModelKeyModule.class,
        ModuleProvidesModule.class,
        MyCourseKeyModule.class,
        PlanetViewModelKeyModule.class,
        PlanetNameModule.class,
        com.aldario.galvotro.viewpager.PlanetViewPagerViewModelKeyModule.class,
        PlanetsViewModelKeyModule.class,
        PostDetailsViewModelKeyModule.class,
        PremiumPageViewModel_HiltModules.KeyModule.class,
        ProfileViewModelNameModule.class,
        com.aldario.galvotro.ui.fragment.compose.ProfileViewModelKeyModule.class,
        ProfileViewModelKeyModule.class,
        com.elrara.playground.ui.editor.ViewModelNameModule.class,
        ProjectListViewModelNameModule.class,
        PublicProfileViewModelNameModule.class,
        PythonPackageKeyModule.class,
        RegisterViewModelNameModule.class,
        RunCCppViewModelNameModule.class,
        SearchActivityViewModelKeyModule.class,
        com.aldario.galvotro.ui.servercontent.slide.ViewModelKeyModule.class,
        SubPlanetListViewModelKeyModule.class,
        com.aldario.galvotro.ui.servercontent.subplanet.ViewModelKeyModule.class,
        com.aldario.galvotro.ui.servercontent.subplanetslide.ViewModelKeyModule.class,
        VideoCourseViewModelKeyModule.class,
        com.aldario.galvotro.ui.videocourse.ViewModelNameModule.class,
})
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    // The builder declares nothing of its own, so creating the component needs no instance from
    // the caller. It inherits its build method from Hilt's ActivityRetainedComponentBuilder, the
    // type ActivityRetainedBindingModule binds it to.
    @Subcomponent.Builder
    interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
}
