/*
 * Holds typed references to the views of the actions bottom-sheet layout so callers can skip
 * repeated id lookups. inflate builds the layout from NavLayouts.actionsBottomSheet and hands the
 * root to bind. bind resolves seven child views by id and calls the private constructor only when
 * all of them are found, so a caller never gets a binding with a null view. If any lookup fails,
 * bind throws instead and names the first missing id. getRoot returns the ConstraintLayout that
 * the lookups searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionsBottomSheetBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final AppCompatButton buttonConfirm;
    public final ListView listViewActions;
    public final LinearLayout llConfirmationView;
    private final ConstraintLayout rootView;
    public final AppCompatButton buttonCancel;
    public final TextView textViewConfirmation;
    public final TextView textViewHeader;

    /**
     * The parameter names differ from the fields they fill: firstButton2 goes to buttonConfirm,
     * secondButton2 to buttonCancel, progressBar2 to llConfirmationView, titleText2 to
     * textViewHeader and subtitleText2 to textViewConfirmation. bind passes the views in this
     * parameter order, so reordering the parameters here means reordering the call there as well.
     */
    private ActionsBottomSheetBinding(ConstraintLayout rootView2, AppCompatButton firstButton2, AppCompatButton secondButton2, ListView listView2, LinearLayout progressBar2, LottieAnimationView animationView2, TextView titleText2, TextView subtitleText2) {
        this.rootView = rootView2;
        this.buttonConfirm = firstButton2;
        this.buttonCancel = secondButton2;
        this.listViewActions = listView2;
        this.llConfirmationView = progressBar2;
        this.animationView = animationView2;
        this.textViewHeader = titleText2;
        this.textViewConfirmation = subtitleText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent still supplies layout parameters, and
        // attaching is done by hand below. Passing true with a null parent fails at addView.
        View root = inflater.inflate(NavLayouts.actionsBottomSheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionsBottomSheetBinding bind(View rootView2) {
        // Each lookup runs only after the one before it has succeeded.
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself.
        int id = NavActionIds.actionsFirstButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id);
        if (appCompatButton != null) {
            int id2 = NavActionIds.actionsSecondButton;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id2);
            if (appCompatButton2 != null) {
                int id3 = NavActionIds.actionsListView;
                ListView listView2 = (ListView) ViewBindings.findChildViewById(rootView2, id3);
                if (listView2 != null) {
                    int id4 = NavActionIds.actionsProgressBar;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (linearLayout != null) {
                        int id5 = NavActionIds.actionsAnimationView;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, id5);
                        if (lottieAnimationView != null) {
                            int id6 = NavActionIds.actionsTitleText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (textView != null) {
                                int id7 = NavActionIds.actionsSubtitleText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (textView2 != null) {
                                    // This is reached only when all seven views were found. The
                                    // cast assumes the layout root is a ConstraintLayout and
                                    // throws ClassCastException otherwise.
                                    return new ActionsBottomSheetBinding((ConstraintLayout) rootView2, appCompatButton, appCompatButton2, listView2, linearLayout, lottieAnimationView, textView, textView2);
                                }
                                // Each else branch stores the id whose lookup just failed, so
                                // after unwinding, id names the first missing view. For example, a
                                // missing list view leaves id equal to
                                // NavActionIds.actionsListView, and the later lookups never run.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // If the first button is missing, no branch reassigns id, so it still holds
        // actionsFirstButton. getResourceName turns the id into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
