/*
 * Shows a bottom sheet of actions taken from a view model shared through the host activity, and
 * reports the user's choice back to that view model when the sheet closes. onCreateView inflates
 * the binding. onViewCreated then fills it either as a tappable list or, when the arguments ask
 * for confirmation, as a confirmation panel for the first action. Taps and buttons only set
 * selectedAction and dismiss; onDismiss then writes selectedAction to the view model, where null
 * means nothing was chosen or the user cancelled.
 */
package com.elrara.playground.ui.projects.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.binding.ActionsBottomSheetBinding;
import app.projects.ui.BottomAction;
import app.projects.ui.BottomActionAdapter;

import com.elrara.playground.ui.projects.ProjectEditorSharedViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProjectBottomSheetActions extends ProjectActionsBottomSheetHiltBase {

    /**
     * Arguments are parsed into ProjectBottomSheetActionsArgs on the first getArgs call, reading
     * the bundle through FragmentArgumentsProvider, which throws if the fragment has no arguments.
     */
    private final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProjectBottomSheetActionsArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Binds the view model to the host activity's store, extras and factory, so the actions list
     * and the selected action pass through the same instance that other users of the activity's
     * store see.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ProjectEditorSharedViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new CreationExtrasProvider(null, this),
            new ViewModelFactoryProvider(this)
    );
    /**
     * Action to publish in onDismiss; stays null until a row is tapped or confirmation mode
     * preselects the first action, and is reset to null on cancel.
     */
    private BottomAction selectedAction;
    /**
     * Set only in list mode by onViewCreated; onActionSelected depends on it being set first.
     */
    private BottomActionAdapter actionsAdapter;
    /**
     * Set in onCreateView; every other method reads it and throws
     * UninitializedPropertyAccessException if it runs before inflation.
     */
    private ActionsBottomSheetBinding binding;

    private ProjectBottomSheetActionsArgs getArgs() {
        return (ProjectBottomSheetActionsArgs) navArgsLazy.getValue();
    }

    private ProjectEditorSharedViewModel getViewModel() {
        return (ProjectEditorSharedViewModel) viewModelLazy.getValue();
    }

    /**
     * Swaps the list for the confirmation panel: it shows the panel, hides the list, sets the
     * given text and wires both buttons. Confirm dismisses and keeps selectedAction, so that
     * action is published; cancel clears it first.
     */
    private void showConfirmation(String confirmationText) {
        ActionsBottomSheetBinding actionsBottomSheetBinding = binding;
        ActionsBottomSheetBinding actionsBottomSheetBinding2 = null;
        // Each binding read is guarded this way, so a missing binding throws instead of
        // continuing.
        if (actionsBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding = null;
        }
        View llConfirmationView = actionsBottomSheetBinding.llConfirmationView;
        Intrinsics.checkNotNullExpressionValue(llConfirmationView, "binding.llConfirmationView");
        llConfirmationView.setVisibility(View.VISIBLE);
        ActionsBottomSheetBinding actionsBottomSheetBinding3 = binding;
        if (actionsBottomSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding3 = null;
        }
        View listViewActions = actionsBottomSheetBinding3.listViewActions;
        Intrinsics.checkNotNullExpressionValue(listViewActions, "binding.listViewActions");
        listViewActions.setVisibility(View.GONE);
        ActionsBottomSheetBinding actionsBottomSheetBinding4 = binding;
        if (actionsBottomSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding4 = null;
        }
        actionsBottomSheetBinding4.textViewConfirmation.setText(confirmationText);
        ActionsBottomSheetBinding actionsBottomSheetBinding5 = binding;
        if (actionsBottomSheetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding5 = null;
        }
        actionsBottomSheetBinding5.buttonConfirm.setOnClickListener(view -> onConfirmClicked(this, view));
        ActionsBottomSheetBinding actionsBottomSheetBinding6 = binding;
        if (actionsBottomSheetBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            actionsBottomSheetBinding2 = actionsBottomSheetBinding6;
        }
        actionsBottomSheetBinding2.buttonCancel.setOnClickListener(view -> onCancelClicked(this, view));
    }

    private static final void onConfirmClicked(ProjectBottomSheetActions this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // selectedAction is left as it was set, so onDismiss publishes it.
        this$0.dismiss();
    }

    /**
     * Clearing the selection before dismiss() matters, because the dismiss that follows publishes
     * selectedAction.
     */
    private static final void onCancelClicked(ProjectBottomSheetActions this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedAction = null;
        this$0.dismiss();
    }

    /**
     * Handles a row tap in list mode; selectedIndex is the tapped row's position in the adapter.
     */
    private static final void onActionSelected(
            ProjectBottomSheetActions this$0,
            AdapterView it,
            View adapterView,
            int selectedIndex,
            long index
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BottomActionAdapter bottomActionAdapter = this$0.actionsAdapter;
        if (bottomActionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            bottomActionAdapter = null;
        }
        BottomAction bottomAction = (BottomAction) bottomActionAdapter.getItem(selectedIndex);
        // Recorded before branching, so both the immediate dismiss and a later confirm publish
        // this action.
        this$0.selectedAction = bottomAction;
        // An action with confirmation text replaces the list with that text and its two buttons.
        // An action whose confirmation is null dismisses at once and is published.
        if (bottomAction.getConfirmation() != null) {
            this$0.showConfirmation(bottomAction.getConfirmation());
        } else {
            this$0.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root itself.
        ActionsBottomSheetBinding bottomSheetBinding = ActionsBottomSheetBinding.inflate(
                inflater,
                container,
                false
        );
        Intrinsics.checkNotNullExpressionValue(bottomSheetBinding, "inflate(inflater, container, false)");
        this.binding = bottomSheetBinding;
        if (bottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomSheetBinding = null;
        }
        // The root returned here becomes the view that onViewCreated receives.
        return bottomSheetBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Base handling runs first. The selected action, possibly null, is then handed to the
        // shared view model, so the outcome reaches it whichever way the sheet was closed.
        super.onDismiss(dialog);
        getViewModel().setSelectedAction(this.selectedAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean showHeader;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Actions are read once from the view model's current value; later changes are not picked
        // up here.
        List<BottomAction> list = (List) getViewModel().getActions().getValue();
        // With no list there is nothing to show, so the sheet closes while selectedAction is still
        // null.
        if (list == null) {
            dismiss();
            return;
        }
        CharSequence title = getArgs().getTitle();
        ActionsBottomSheetBinding actionsBottomSheetBinding = this.binding;
        ActionsBottomSheetBinding actionsBottomSheetBinding2 = null;
        if (actionsBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding = null;
        }
        View textViewHeader = actionsBottomSheetBinding.textViewHeader;
        Intrinsics.checkNotNullExpressionValue(textViewHeader, "binding.textViewHeader");
        // The header is shown only for a non-empty title: null and "" both hide it, and "A" shows
        // it. For a null title the text set below is the string "null", but the view is gone.
        boolean hasTitle = true;
        if (title != null) {
            if (title.length() <= 0) {
                hasTitle = false;
            }
            showHeader = hasTitle;
        } else {
            showHeader = false;
        }
        textViewHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        ActionsBottomSheetBinding actionsBottomSheetBinding3 = this.binding;
        if (actionsBottomSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding3 = null;
        }
        actionsBottomSheetBinding3.textViewHeader.setText((CharSequence) String.valueOf(title));
        // Confirmation mode skips the list and shows the first action's confirmation text straight
        // away. The list must be non-empty and its first action must carry confirmation text, or
        // checkNotNull throws NullPointerException.
        if (getArgs().getConfirmation()) {
            BottomAction bottomAction = (BottomAction) CollectionsKt.firstOrNull(list);
            this.selectedAction = bottomAction;
            String confirmationText = bottomAction != null ? bottomAction.getConfirmation() : null;
            Intrinsics.checkNotNull(confirmationText);
            showConfirmation(confirmationText);
            return;
        }
        ActionsBottomSheetBinding actionsBottomSheetBinding4 = this.binding;
        if (actionsBottomSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding4 = null;
        }
        // In list mode the confirmation panel is hidden and the list is shown, the reverse of
        // showConfirmation.
        View llConfirmationView = actionsBottomSheetBinding4.llConfirmationView;
        Intrinsics.checkNotNullExpressionValue(llConfirmationView, "binding.llConfirmationView");
        llConfirmationView.setVisibility(View.GONE);
        ActionsBottomSheetBinding actionsBottomSheetBinding5 = this.binding;
        if (actionsBottomSheetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding5 = null;
        }
        View listViewActions = actionsBottomSheetBinding5.listViewActions;
        Intrinsics.checkNotNullExpressionValue(listViewActions, "binding.listViewActions");
        listViewActions.setVisibility(View.VISIBLE);
        // The adapter must be assigned before the click listener is attached, because
        // onActionSelected reads it.
        this.actionsAdapter = new BottomActionAdapter(list);
        ActionsBottomSheetBinding actionsBottomSheetBinding6 = this.binding;
        if (actionsBottomSheetBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionsBottomSheetBinding6 = null;
        }
        ListView listView = actionsBottomSheetBinding6.listViewActions;
        BottomActionAdapter bottomActionAdapter = this.actionsAdapter;
        if (bottomActionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            bottomActionAdapter = null;
        }
        listView.setAdapter(bottomActionAdapter);
        ActionsBottomSheetBinding actionsBottomSheetBinding7 = this.binding;
        if (actionsBottomSheetBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            actionsBottomSheetBinding2 = actionsBottomSheetBinding7;
        }
        // Row taps go to onActionSelected, which either dismisses or switches to the confirmation
        // panel.
        actionsBottomSheetBinding2.listViewActions.setOnItemClickListener(
                (parent, itemView, position, id) -> onActionSelected(this, parent, itemView, position, id));
    }
}
