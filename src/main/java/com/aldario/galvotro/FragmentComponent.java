/*
 * Defines the graph for one Fragment, which its builder receives. Because ActivityComponent
 * installs FragmentBindingModule, every activity, retained and singleton binding is visible here
 * too. ViewWithFragmentBindingModule makes ViewWithFragmentComponent its child, so views created
 * inside a fragment also reach fragment bindings. Each injector or listener interface in the
 * implements list contributes its inject methods. DefaultViewModelFactories.FragmentEntryPoint
 * lets Hilt fetch view-model factories for the fragment.
 */
package com.aldario.galvotro;

import androidx.fragment.app.Fragment;

import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostFragmentInjector;
import com.aldario.galvotro.ui.activity.challenge.BadgeShareDialogListener;
import com.aldario.galvotro.ui.activity.user.AchievementDetailsInjector;
import com.aldario.galvotro.ui.activity.user.EditProfileFragmentInjector;
import com.aldario.galvotro.ui.activity.user.ViewProfileInjector;
import com.aldario.galvotro.ui.activity.user.PublicProfileFragmentInjector;
import com.aldario.galvotro.ui.fragment.PythonCertificateDialogInjector;
import com.aldario.galvotro.ui.fragment.content.DetailsFragment_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanks2_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.FillintheblanksMath_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.QuizFrag_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.SummaryFragment_GeneratedInjector;
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment_GeneratedInjector;
import com.aldario.galvotro.ui.universe.dialog.UniverseDialogInjector;
import com.aldario.galvotro.ui.universe.regular.UniverseFragmentInjector;
import com.aldario.galvotro.ui.universe.video.VideoFragmentInjector;
import com.elrara.playground.ui.editor.EditorFragmentInjector;
import com.elrara.playground.ui.editor.ProjectEditorFragmentInjector;
import com.elrara.playground.ui.editor.dialog.EditorDialogInjector;
import com.elrara.playground.ui.editor.dialog.GitBottomSheetDialogInjector;
import com.elrara.playground.ui.editor.dialog.GitSheetDialogInjector;
import com.elrara.playground.ui.editor.help.EditorHelpFragmentInjector;
import com.elrara.playground.ui.editor.run.RunCCppFragmentInjector;
import com.elrara.playground.ui.editor.run.RunWebFragmentInjector;
import com.elrara.playground.ui.preloader.CompilerPreLoaderInjector;
import com.elrara.playground.ui.projects.ProjectListFragmentInjector;
import com.elrara.playground.ui.projects.dialog.CreateProjectChooseTypeBottomSheetInjector;
import com.elrara.playground.ui.projects.dialog.ProjectBottomSheetActionsInjector;

import common.CommonFragmentModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only two modules are installed here, so anything else a fragment needs must come from a parent.
 * Outside a multibinding, binding a type that a parent already binds fails the graph, so a
 * fragment-specific variant needs a qualifier. Any interface added to the implements list requires
 * every dependency of the classes it injects to be bound here or above.
 */
@Subcomponent(modules = {
        ViewWithFragmentBindingModule.class,
        CommonFragmentModule.class
})
public abstract class FragmentComponent implements
        CreatePostFragmentInjector, BadgeShareDialogListener, AchievementDetailsInjector,
        EditProfileFragmentInjector, PublicProfileFragmentInjector, ViewProfileInjector,
        PythonCertificateDialogInjector,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, DetailsFragment_GeneratedInjector, FillinTheBlanks2_GeneratedInjector, FillinTheBlanksCondition_GeneratedInjector, FillinthBlanks_GeneratedInjector, FillintheblanksMath_GeneratedInjector, QuizFrag_GeneratedInjector, SummaryFragment_GeneratedInjector, TakeawayFragment_GeneratedInjector, UniverseDialogInjector, UniverseFragmentInjector  , VideoFragmentInjector, EditorFragmentInjector, ProjectEditorFragmentInjector, EditorDialogInjector, GitBottomSheetDialogInjector, GitSheetDialogInjector, EditorHelpFragmentInjector, RunCCppFragmentInjector, RunWebFragmentInjector, CompilerPreLoaderInjector, ProjectListFragmentInjector, CreateProjectChooseTypeBottomSheetInjector, ProjectBottomSheetActionsInjector, GeneratedComponent {
    // Obtained through the FragmentComponentBuilder binding in FragmentBindingModule; this builder
    // is the only way to create the component.
    @Subcomponent.Builder
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
}
