package com.elrara.playground.ui.editor.dialog;

import a0.c_2;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.lazy.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda instances of the Git sheet dialog; each key is the
 * trace key used inside the matching lambda body.
 */
public final class GitSheetDialogComposables {
    /**
     * Single shared holder; every field below is created once when the class loads and is reused
     * on every composition.
     */
    public static final GitSheetDialogComposables INSTANCE = new GitSheetDialogComposables();

    /**
     * The first argument to c must equal the key that the lambda body passes to U, so that traces
     * line up. Change the two together.
     */
    public static Function2<Composer, Integer, Unit> closeIconContent = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(1145559537, false, CloseIconContent.INSTANCE);

    /**
     * Item content for a lazy list: the first parameter is the list item scope, then the Composer
     * and the changed flags.
     */
    public static Function3<b_2, Composer, Integer, Unit> deletedFilesContent = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-1284960439, false, DeletedFilesLabel.INSTANCE);

    /**
     * itemContent3 through itemContent9 keep their numbered names. Callers reach them through the
     * getters below, so renaming a field means updating its getter too.
     */
    public static Function3<b_2, Composer, Integer, Unit> itemContent3 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-478877454, false, ItemContent3Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent4 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(1884132561, false, ItemContent4Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent5 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-1863709562, false, ItemContent5Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent6 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(1039681309, false, ItemContent6Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent7 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-183622355, false, ItemContent7Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent8 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-1272374076, false, ItemContent8Lambda.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> itemContent9 = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-1787951914, false, ItemContent9Lambda.INSTANCE);

    /**
     * The Remote, repository-invalid, all-remotes and empty-list items share one shape: a single
     * text line inside a lazy list item.
     */
    public static Function3<b_2, Composer, Integer, Unit> remoteContent = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(733089137, false, RemoteLabel.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> repositoryInvalidContent = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(-1849534177, false, RepositoryInvalidLabel.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> allRemotesContent = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(701512087, false, AllRemotesLabel.INSTANCE);

    public static Function3<b_2, Composer, Integer, Unit> remoteListEmptyContent = (Function3<b_2, Composer, Integer, Unit>) (Function3) c_2.c(639929824, false, RemoteListEmptyLabel.INSTANCE);

    /**
     * Content for a button row: the first parameter is the row scope the Button passes in, not a
     * list item scope.
     */
    public static Function3<u0_2, Composer, Integer, Unit> addButtonContent = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(168971849, false, AddButtonLabel.INSTANCE);

    public static Function3<u0_2, Composer, Integer, Unit> dismissButtonContent = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(677750663, false, DismissButtonLabel.INSTANCE);

    /**
     * Function2 content takes no receiver scope, so it can fill any plain slot such as a label or
     * a title.
     */
    public static Function2<Composer, Integer, Unit> addRemoteContent = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(614230550, false, AddRemoteLabel.INSTANCE);

    public static Function3<u0_2, Composer, Integer, Unit> commitButtonContent = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(-767487199, false, CommitButtonLabel.INSTANCE);

    public static Function3<u0_2, Composer, Integer, Unit> dismissSheetButtonContent = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(-268930397, false, DismissSheetButtonLabel.INSTANCE);

    public static Function2<Composer, Integer, Unit> commitMessageContent = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1809821068, false, CommitMessageLabel.INSTANCE);

    /**
     * itemContent20 and itemContent21 hold button contents, although their names look like list
     * items.
     */
    public static Function3<u0_2, Composer, Integer, Unit> itemContent20 = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(-1260405490, false, CheckoutButtonLambda.INSTANCE);

    public static Function3<u0_2, Composer, Integer, Unit> itemContent21 = (Function3<u0_2, Composer, Integer, Unit>) (Function3) c_2.c(-733011440, false, DismissButtonLambda.INSTANCE);

    /**
     * Shown at the trailing side of its host; the content type is fixed by BranchNameLabelLambda.
     */
    public static Function2<Composer, Integer, Unit> trailingContent = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(2049061025, false, BranchNameLabelLambda.INSTANCE);

    /**
     * The getters return the shared static instances, never fresh copies, so callers always get
     * the same object each time.
     */
    public final Function2<Composer, Integer, Unit> getCloseIconContent() {
        return closeIconContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getRemoteContent() {
        return remoteContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getRepositoryInvalidContent() {
        return repositoryInvalidContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getAllRemotesContent() {
        return allRemotesContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getRemoteListEmptyContent() {
        return remoteListEmptyContent;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getAddButtonContent() {
        return addButtonContent;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getDismissButtonContent() {
        return dismissButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getAddRemoteContent() {
        return addRemoteContent;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getCommitButtonContent() {
        return commitButtonContent;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getDismissSheetButtonContent() {
        return dismissSheetButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getCommitMessageContent() {
        return commitMessageContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getDeletedFilesContent() {
        return deletedFilesContent;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getItemContent20() {
        return itemContent20;
    }

    public final Function3<u0_2, Composer, Integer, Unit> getItemContent21() {
        return itemContent21;
    }

    public final Function2<Composer, Integer, Unit> getTrailingContent() {
        return trailingContent;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent3() {
        return itemContent3;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent4() {
        return itemContent4;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent5() {
        return itemContent5;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent6() {
        return itemContent6;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent7() {
        return itemContent7;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent8() {
        return itemContent8;
    }

    public final Function3<b_2, Composer, Integer, Unit> getItemContent9() {
        return itemContent9;
    }
}
