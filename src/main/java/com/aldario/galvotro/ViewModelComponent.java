/*
 * Defines the graph in which view models are created, built from a SavedStateHandle and a
 * ViewModelLifecycle given to its builder. ViewModelBindingModule places it under
 * ActivityRetainedComponent, so it sees retained and singleton bindings but nothing bound for an
 * Activity, Fragment or View. Its feature modules supply the view-model bindings, and
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint lets Hilt's view-model factory read them from
 * a built instance. Several modules share a base name with modules in ActivityRetainedComponent,
 * such as PremiumPageViewModel_HiltModules.BindsModule here and KeyModule there. When adding or
 * removing one, check for its counterpart on the other side.
 */
package com.aldario.galvotro;

import androidx.lifecycle.SavedStateHandle;

import com.aldario.galvotro.di.ViewModelStateModule;
import com.aldario.galvotro.dynamicmodule.ModuleInstallViewModelModule;
import com.aldario.galvotro.forum.ui.forum.ForumViewModelModule;
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostViewModelModule;
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModelModule;
import com.aldario.galvotro.ui.activity.gemchart.GemChartViewModelModule;
import com.aldario.galvotro.ui.activity.others.CongratsPopUpModule;
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementViewModelModule;
import com.aldario.galvotro.ui.activity.user.EditProfileViewModelModule;
import com.aldario.galvotro.ui.activity.user.PublicProfileViewModelModule;
import com.aldario.galvotro.ui.allCourse.AllCoursesViewModelModule;
import com.aldario.galvotro.ui.auth.login.LoginBindingModule;
import com.aldario.galvotro.ui.auth.register.RegisterViewModelModule;
import com.aldario.galvotro.ui.auth.welcome.AuthViewModelModule;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel_HiltModules;
import com.aldario.galvotro.ui.certificate_exam.CertificateExamBindingModule;
import com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel_HiltModules;
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModelModule;
import com.aldario.galvotro.ui.galaxy.GalaxyViewModelModule;
import com.aldario.galvotro.ui.home.CourseViewModelModule;
import com.aldario.galvotro.ui.home.PlanetViewModelModule;
import com.aldario.galvotro.ui.home.ballast.HomeViewModelModule;
import com.aldario.galvotro.ui.livechat.ui.ChatViewModelModule;
import com.aldario.galvotro.ui.module.ModuleViewModelModule;
import com.aldario.galvotro.ui.profile.ProfileViewModelModule;
import com.aldario.galvotro.ui.servercontent.challenge.ChallengeViewModelModule;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesViewModelModule;
import com.aldario.galvotro.ui.servercontent.planet.PlanetsViewModelModule;
import com.aldario.galvotro.ui.servercontent.slide.SlidesViewModelModule;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsViewModelModule;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesViewModelModule;
import com.aldario.galvotro.ui.universe.CourseSwitchViewModelModule;
import com.aldario.galvotro.ui.videocourse.VideoCourseViewModelModule;
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModelModule;
import com.aldario.galvotro.viewpager.SearchActivityViewModelModule;
import com.aldario.galvotro.viewpager.SubPlanetListViewModelModule;
import com.elrara.playground.ui.editor.EditorViewModelModule;
import com.elrara.playground.ui.editor.dialog.GitBottomSheetViewModelModule;
import com.elrara.playground.ui.editor.dialog.GitSheetDialogViewModelModule;
import com.elrara.playground.ui.editor.help.EditorHelpViewModelModule;
import com.elrara.playground.ui.editor.pythonpackage.PythonPackageModule;
import com.elrara.playground.ui.editor.run.RunCCppViewModelModule;
import com.elrara.playground.ui.projects.ProjectListViewModelModule;
import com.elrara.playground.ui.projects.dialog.CreateProjectDetailsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.internal.GeneratedComponent;

import leaderboard.di.LeaderBoardModule;

import main.MainViewModelModule;

/**
 * A simple name can refer to only one class in this file. The unqualified ProfileViewModelModule
 * is the imported ui.profile one, and PlanetViewModelModule is the ui.home one.
 * ViewModelBindingModule already names the class in this package, so the other three
 * ProfileViewModelModule and PlanetViewModelModule variants and both listed ViewModelBindingModule
 * classes are fully qualified. Adding an import of any of those simple names would not compile.
 * List order has no effect. Outside a multibinding, a type bound in two of these modules, or here
 * and in a parent, fails the graph.
 */
@Subcomponent(modules = {
        AchievementViewModelModule.class,
        AllCoursesViewModelModule.class,
        AuthViewModelModule.class,
        CertificateExamBindingModule.class,
        ChallengeViewModelModule.class,
        ChatViewModelModule.class,
        CongratsPopUpModule.class,
        CourseSwitchViewModelModule.class,
        CourseViewModelModule.class,
        CreatePostViewModelModule.class,
        CreateProjectDetailsModule.class,
        DetailsFragmentViewModel_HiltModules.BindsModule.class,
        EditProfileViewModelModule.class,
        EditorViewModelModule.class,
        EditorHelpViewModelModule.class,
        ForumViewModelModule.class,
        GalaxiesViewModelModule.class,
        GalaxyViewModelModule.class,
        GemChartViewModelModule.class,
        GitBottomSheetViewModelModule.class,
        GitSheetDialogViewModelModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModelModule.class,
        LeaderBoardModule.class,
        LoginBindingModule.class,
        MainViewModelModule.class,
        ModuleInstallViewModelModule.class,
        ModuleViewModelModule.class,
        MyCourseViewModelModule.class,
        PlanetViewModelModule.class,
        com.aldario.galvotro.ui.planet.PlanetViewModelModule.class,
        PlanetViewPagerViewModelModule.class,
        PlanetsViewModelModule.class,
        PostDetailsViewModelModule.class,
        PremiumPageViewModel_HiltModules.BindsModule.class,
        com.aldario.galvotro.ui.fragment.ProfileViewModelModule.class,
        com.aldario.galvotro.ui.fragment.compose.ProfileViewModelModule.class,
        ProfileViewModelModule.class,
        com.elrara.playground.ui.editor.ViewModelBindingModule.class,
        ProjectListViewModelModule.class,
        PublicProfileViewModelModule.class,
        PythonPackageModule.class,
        RegisterViewModelModule.class,
        RunCCppViewModelModule.class,
        SearchActivityViewModelModule.class,
        SlidesViewModelModule.class,
        ViewModelStateModule.class,
        SubPlanetListViewModelModule.class,
        SubPlanetsViewModelModule.class,
        SubSlidesViewModelModule.class,
        VideoCourseViewModelModule.class,
        com.aldario.galvotro.ui.videocourse.ViewModelBindingModule.class,
})
public abstract class ViewModelComponent implements
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    // Obtained through the ViewModelComponentBuilder binding in ViewModelBindingModule; both
    // setters below must be called before build, which otherwise throws IllegalStateException.
    @Subcomponent.Builder
    interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

        /**
         * Exposes the ViewModelLifecycle as a binding in the same way and also rejects null. The
         * two setters may be called in either order, since each returns the builder.
         */
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
}
