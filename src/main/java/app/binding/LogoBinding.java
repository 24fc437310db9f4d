/*
 * Binds the logo layout. inflate builds it from NavLayouts.logo, and bind finds the single
 * AppCompatImageView by id and pairs it with the ConstraintLayout root. If the image view is
 * missing, bind throws a NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    private final ConstraintLayout rootView;

    private LogoBinding(ConstraintLayout rootView2, AppCompatImageView imageView2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so attachToParent true needs a non-null
        // parent; with false, the view is returned unattached.
        View root = inflater.inflate(NavLayouts.logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogoBinding bind(View rootView2) {
        int id = NavActionIds.logoImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
        if (appCompatImageView != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root raises
            // ClassCastException before the binding is built.
            return new LogoBinding((ConstraintLayout) rootView2, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
