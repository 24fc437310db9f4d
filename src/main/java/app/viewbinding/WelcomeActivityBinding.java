/*
 * Typed holder for the welcome activity layout, whose only required child is a ComposeView.
 * inflate builds the layout unattached and adds it to a parent if asked, and bind checks for that
 * child.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelcomeActivityBinding implements ViewBinding {
    public final androidx.compose.ui.platform.ComposeView composeView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private WelcomeActivityBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WelcomeActivityBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WelcomeActivityBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the layout root reaches bind rather than the parent; a true
        // flag needs a non-null parent.
        android.view.View inflate = layoutInflater.inflate(R.layout.activity_welcome, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a single child there is no chain and no id variable, so the missing id is named
     * directly. The root must be a ConstraintLayout for the cast below.
     */
    public static WelcomeActivityBinding bind(android.view.View view) {
        androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.compose_view)));
        }
        return new WelcomeActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) view, composeView);
    }
}
