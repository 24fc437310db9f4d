/*
 * Provides typed fields for the seven views of the editor drawer layout, whose root is a
 * LinearLayout. inflate builds the layout from NavLayouts.fragmentEditorDrawer and passes the root
 * to bind. bind resolves each child in turn and constructs the binding only once every view is
 * present. A missing view ends the chain with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditorDrawerBinding implements ViewBinding {
    public final AppCompatImageView arrowView;
    public final AppCompatImageView badgeView;
    public final RelativeLayout container;
    public final AppCompatImageView closeView;
    public final LinearLayout footerLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    private final LinearLayout rootView;

    /**
     * Here parameter and field names match, and the parameter order is the one bind uses:
     * container, icon, arrow, badge, close, footer, label.
     */
    private FragmentEditorDrawerBinding(LinearLayout rootView2, RelativeLayout container2, AppCompatImageView iconView2, AppCompatImageView arrowView2, AppCompatImageView badgeView2, AppCompatImageView closeView2, LinearLayout footerLayout2, AppCompatTextView labelText2) {
        this.rootView = rootView2;
        this.container = container2;
        this.iconView = iconView2;
        this.arrowView = arrowView2;
        this.badgeView = badgeView2;
        this.closeView = closeView2;
        this.footerLayout = footerLayout2;
        this.labelText = labelText2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEditorDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be generated. Attaching happens
        // separately below and needs a non-null parent when requested.
        View root = inflater.inflate(NavLayouts.fragmentEditorDrawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditorDrawerBinding bind(View rootView2) {
        int id = NavActionIds.drawerContainer;
        // The container must be a RelativeLayout. A view with this id but another type fails the
        // cast with ClassCastException rather than the missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
        if (relativeLayout != null) {
            int id2 = NavActionIds.drawerIconView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id2);
            if (appCompatImageView != null) {
                int id3 = NavActionIds.drawerArrowView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id3);
                if (appCompatImageView2 != null) {
                    int id4 = NavActionIds.drawerBadgeView;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id4);
                    if (appCompatImageView3 != null) {
                        int id5 = NavActionIds.drawerCloseView;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id5);
                        if (appCompatImageView4 != null) {
                            int id6 = NavActionIds.drawerFooterLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, id6);
                            if (linearLayout != null) {
                                int id7 = NavActionIds.drawerLabelText;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (appCompatTextView != null) {
                                    // This is reached only when all seven lookups succeed, and the
                                    // layout root must be a LinearLayout for the cast to hold.
                                    return new FragmentEditorDrawerBinding((LinearLayout) rootView2, relativeLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, appCompatTextView);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        // Each else branch stores the id of the lookup that just failed, so the
                        // throw below reports that view. For example, a missing badge view sets id
                        // to NavActionIds.drawerBadgeView and skips the close, footer and label
                        // lookups.
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // If the container itself is missing, id still holds drawerContainer from its first
        // assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
