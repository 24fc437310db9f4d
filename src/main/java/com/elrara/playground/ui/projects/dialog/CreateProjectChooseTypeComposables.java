/*
 * Holds the fixed pieces of UI content for the create-project dialog: labels, button captions and
 * an item for the unknown project type. Each piece is built once, when the class is loaded, by
 * wrapping the shared INSTANCE of a content class with composableLambdaInstance. Each wrapper is
 * given the same key that its wrapped class passes to traceEventStart. Fields are initialised in
 * declaration order, so every wrapped class is loaded the first time this class is touched.
 * Callers read the wrappers through the getters on INSTANCE, or directly through the public static
 * fields.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All state lives in public static fields, so any caller sees and shares the same wrapper objects.
 */
public final class CreateProjectChooseTypeComposables {

    /**
     * The getters are instance methods, so code reaches them through this singleton.
     */
    public static final CreateProjectChooseTypeComposables INSTANCE = new CreateProjectChooseTypeComposables();
    // The raw casts are needed because the composable lambda instance is typed with an Object result.
    public static Function2<Composer, Integer, Unit> ProjectNameLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(81590733, false, ProjectNameLabel.INSTANCE);
    /**
     * Wraps the "Project details" text with its key and tracked set to false.
     * ProjectDetailsCaptionLambda and ProjectDetailsLabelLambda render the same text under
     * different keys, so each placement stays its own group.
     */
    public static Function2<Composer, Integer, Unit> ProjectDetailsHeaderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-678472956, false, ProjectDetailsHeader.INSTANCE);
    /**
     * Button content for "Update". The key matches the one UpdateButton traces with.
     */
    public static Function3<RowScope, Composer, Integer, Unit> UpdateButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1461117884, false, UpdateButton.INSTANCE);
    /**
     * Button content for "Next", registered under the key that NextButton uses in its trace call.
     */
    public static Function3<RowScope, Composer, Integer, Unit> NextButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1842399046, false, NextButton.INSTANCE);
    /**
     * Renders the same "Project Name" text as ProjectNameLabelLambda, but the different key keeps
     * the two apart in composition.
     */
    public static Function2<Composer, Integer, Unit> ProjectNameLabelSecondLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2092772829, false, ProjectNameLabelSecond.INSTANCE);
    /**
     * A second "Project details" text, separate from the header wrapper because of its own key.
     */
    public static Function2<Composer, Integer, Unit> ProjectDetailsCaptionLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1100192390, false, ProjectDetailsCaption.INSTANCE);
    /**
     * Wraps CreateButtonComposable7's shared instance as row content, in the same way as the named
     * button wrappers.
     */
    public static Function3<RowScope, Composer, Integer, Unit> ButtonContentLambdaOne = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(595239625, false, CreateButtonComposable7.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> ButtonContentLambdaTwo = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(522718720, false, CreateButtonComposable8.INSTANCE);
    /**
     * A two-argument wrapper around PackageNameLabelComposable9, so it takes no row scope.
     */
    public static Function2<Composer, Integer, Unit> ComposableLambdaTen = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1487084184, false, PackageNameLabelComposable9.INSTANCE);
    /**
     * This and the next two fields all show "Create". Only their keys differ, so each button slot
     * is composed and traced separately.
     */
    public static Function3<RowScope, Composer, Integer, Unit> CreateButtonFirstLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2075806081, false, CreateButtonFirst.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> CreateButtonSecondLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-666073854, false, CreateButtonSecond.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> CreateButtonThirdLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(887013507, false, CreateButtonThird.INSTANCE);
    /**
     * Label text "Git Repository URL", with no row scope.
     */
    public static Function2<Composer, Integer, Unit> GitRepositoryUrlLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1851378971, false, GitRepositoryUrlLabel.INSTANCE);
    public static Function2<Composer, Integer, Unit> ProjectDetailsLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2127961373, false, ProjectDetailsLabel.INSTANCE);
    /**
     * Button content for "Clone", keyed to match CloneButton's trace key.
     */
    public static Function3<RowScope, Composer, Integer, Unit> CloneButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1854866428, false, CloneButton.INSTANCE);
    /**
     * Wraps UnknownTypeIcon, which renders the project-type item for ProjectType.UNKNOWN rather
     * than plain text.
     */
    public static Function2<Composer, Integer, Unit> UnknownTypeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1370576618, false, UnknownTypeIcon.INSTANCE);

    /**
     * Reads the static field on every call, so it returns whatever the field holds at that moment,
     * including any value assigned after class loading.
     */
    public final Function2<Composer, Integer, Unit> getProjectNameLabelLambda() {
        return ProjectNameLabelLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCreateButtonFirstLambda() {
        return CreateButtonFirstLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCreateButtonSecondLambda() {
        return CreateButtonSecondLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCreateButtonThirdLambda() {
        return CreateButtonThirdLambda;
    }

    public final Function2<Composer, Integer, Unit> getGitRepositoryUrlLabelLambda() {
        return GitRepositoryUrlLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getProjectDetailsLabelLambda() {
        return ProjectDetailsLabelLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCloneButtonLambda() {
        return CloneButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getProjectDetailsHeaderLambda() {
        return ProjectDetailsHeaderLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getUpdateButtonLambda() {
        return UpdateButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getNextButtonLambda() {
        return NextButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getProjectNameLabelSecondLambda() {
        return ProjectNameLabelSecondLambda;
    }

    public final Function2<Composer, Integer, Unit> getProjectDetailsCaptionLambda() {
        return ProjectDetailsCaptionLambda;
    }

    /**
     * Returns the row-content wrapper built from CreateButtonComposable7.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getButtonContentLambdaOne() {
        return ButtonContentLambdaOne;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContentLambdaTwo() {
        return ButtonContentLambdaTwo;
    }

    /**
     * Returns the wrapper built from PackageNameLabelComposable9.
     */
    public final Function2<Composer, Integer, Unit> getComposableLambdaTen() {
        return ComposableLambdaTen;
    }
}
