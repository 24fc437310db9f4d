/*
 * Holds one shared Compose wrapper per label block of the Git sheet dialog, built when the class
 * initialises and handed out through getters. Each static field calls
 * ComposableLambdaKt.composableLambdaInstance with a key, the tracked flag false and a stateless
 * INSTANCE singleton. It then casts the result to the Function2 or Function3 shape of that block.
 * Callers read the fields or the getters. The blocks shown keep no state, so a single wrapper
 * serves every place that draws that label.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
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
     * INSTANCE is created before the static fields below, but the getters read only static fields,
     * so calling them through INSTANCE needs no per-instance state.
     */
    public static final GitSheetDialogComposables INSTANCE = new GitSheetDialogComposables();

    /**
     * The double cast picks the Function2 view of the library wrapper. The view must match the
     * arity of the wrapped block, and CloseIconContent implements Function2.
     */
    public static Function2<Composer, Integer, Unit> closeIconContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1145559537, false, CloseIconContent.INSTANCE);

    /**
     * Key -1284960439 is also the trace key inside DeletedFilesLabel. The first type argument is
     * LazyItemScope because that block casts its scope argument to it.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> deletedFilesContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1284960439, false, DeletedFilesLabel.INSTANCE);

    /**
     * itemContent3 to itemContent9 all share the LazyItemScope Function3 shape; they differ only
     * in key and in the wrapped INSTANCE.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-478877454, false, UncommittedFilesItemLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1884132561, false, ModifiedFilesItemLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent5 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1863709562, false, UntrackedFilesItemLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent6 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1039681309, false, CleanTreeMessageLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent7 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-183622355, false, AllCommitsHeaderLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent8 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1272374076, false, EmptyCommitListLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent9 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1787951914, false, LocalBranchHeaderLambda.INSTANCE);

    /**
     * remoteContent, repositoryInvalidContent, allRemotesContent and remoteListEmptyContent wrap
     * the four LazyItemScope label blocks whose trace keys repeat these numbers.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> remoteContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(733089137, false, RemoteLabel.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> repositoryInvalidContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1849534177, false, RepositoryInvalidLabel.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> allRemotesContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(701512087, false, AllRemotesLabel.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> remoteListEmptyContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(639929824, false, RemoteListEmptyLabel.INSTANCE);

    /**
     * The RowScope type argument matches the cast inside AddButtonLabel's bridge invoke. The same
     * holds for the Dismiss and Commit button fields below.
     */
    public static Function3<RowScope, Composer, Integer, Unit> addButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(168971849, false, AddButtonLabel.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> dismissButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(677750663, false, DismissButtonLabel.INSTANCE);

    /**
     * addRemoteContent takes the Function2 shape with no scope, matching AddRemoteLabel's
     * two-argument invoke; commitMessageContent does the same for CommitMessageLabel.
     */
    public static Function2<Composer, Integer, Unit> addRemoteContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(614230550, false, AddRemoteLabel.INSTANCE);

    /**
     * commitButtonContent and dismissSheetButtonContent both use RowScope. The latter wraps
     * DismissSheetButtonLabel, not DismissButtonLabel, although both draw "Dismiss".
     */
    public static Function3<RowScope, Composer, Integer, Unit> commitButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-767487199, false, CommitButtonLabel.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> dismissSheetButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-268930397, false, DismissSheetButtonLabel.INSTANCE);

    public static Function2<Composer, Integer, Unit> commitMessageContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1809821068, false, CommitMessageLabel.INSTANCE);

    /**
     * itemContent20 and itemContent21 break the LazyItemScope run of numbered fields, because
     * their views use RowScope.
     */
    public static Function3<RowScope, Composer, Integer, Unit> itemContent20 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1260405490, false, CheckoutButtonLambda.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> itemContent21 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-733011440, false, DismissButtonLambda.INSTANCE);

    /**
     * trailingContent is the fourth receiver-less Function2 field, alongside closeIconContent,
     * addRemoteContent and commitMessageContent.
     */
    public static Function2<Composer, Integer, Unit> trailingContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2049061025, false, BranchNameLabelLambda.INSTANCE);

    /**
     * Each getter returns whatever its public static field holds at the time of the call. The
     * fields are not final, so an assignment made elsewhere is seen by later getter calls.
     */
    public final Function2<Composer, Integer, Unit> getCloseIconContent() {
        return closeIconContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getRemoteContent() {
        return remoteContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getRepositoryInvalidContent() {
        return repositoryInvalidContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getAllRemotesContent() {
        return allRemotesContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getRemoteListEmptyContent() {
        return remoteListEmptyContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getAddButtonContent() {
        return addButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDismissButtonContent() {
        return dismissButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getAddRemoteContent() {
        return addRemoteContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCommitButtonContent() {
        return commitButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDismissSheetButtonContent() {
        return dismissSheetButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getCommitMessageContent() {
        return commitMessageContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getDeletedFilesContent() {
        return deletedFilesContent;
    }

    /**
     * getItemContent20 and getItemContent21 return RowScope views, unlike the other getItemContent
     * getters.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getItemContent20() {
        return itemContent20;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getItemContent21() {
        return itemContent21;
    }

    /**
     * getTrailingContent hands out the Function2 wrapper, so callers pass only a composer and
     * flags.
     */
    public final Function2<Composer, Integer, Unit> getTrailingContent() {
        return trailingContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent3() {
        return itemContent3;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent4() {
        return itemContent4;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent5() {
        return itemContent5;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent6() {
        return itemContent6;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent7() {
        return itemContent7;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent8() {
        return itemContent8;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent9() {
        return itemContent9;
    }
}
