/*
 * Binds the fragment-container layout, whose ConstraintLayout root holds one
 * FragmentContainerView. inflate builds the layout from NavLayouts.fragmentContainer, and bind
 * looks up the container by id. When the container is absent, bind fails with a
 * NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainer;

    private FragmentContainerBinding(ConstraintLayout rootView2, FragmentContainerView fragmentContainer2) {
        this.rootView = rootView2;
        this.fragmentContainer = fragmentContainer2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // Returns a detached view with no parent and no attach step, so the caller must add
        // getRoot to a hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(NavLayouts.fragmentContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContainerBinding bind(View rootView2) {
        int id = NavActionIds.fragmentContainer;
        // findChildViewById checks the root's children and their subtrees, so an id set on the
        // root itself would not be matched here.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView2, id);
        if (fragmentContainerView != null) {
            return new FragmentContainerBinding((ConstraintLayout) rootView2, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
