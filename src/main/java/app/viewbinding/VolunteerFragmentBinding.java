/*
 * Typed holder for the views of the volunteer fragment layout. inflate creates the layout
 * unattached, attaches it to the given parent only when the flag is true, and passes it to bind.
 * bind resolves four required children by id and throws on the first one missing.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VolunteerFragmentBinding implements ViewBinding {
    public final android.widget.LinearLayout linearModeratorHero;
    public final android.widget.LinearLayout linearPoliceHero;
    public final android.widget.LinearLayout linearTranslatorHero;
    /**
     * Cast from the view passed to bind, so that view must be a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The three LinearLayout parameters share a type, so their order must match the call in bind.
     */
    private VolunteerFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.linearModeratorHero = linearLayout;
        this.linearPoliceHero = linearLayout2;
        this.linearTranslatorHero = linearLayout3;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only this form exists. Inflating with attachToRoot false gives bind the layout root, and a
     * true flag needs a non-null parent.
     */
    public static VolunteerFragmentBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_volunteer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only after the previous one succeeds, so a failure stops the chain at the
     * first missing child.
     */
    public static VolunteerFragmentBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.linearModeratorHero;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearModeratorHero);
        if (linearLayout != null) {
            i = R.id.linearPoliceHero;
            android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearPoliceHero);
            if (linearLayout2 != null) {
                i = R.id.linearTranslatorHero;
                android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearTranslatorHero);
                if (linearLayout3 != null) {
                    i = R.id.toolbar;
                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new VolunteerFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) view, linearLayout, linearLayout2, linearLayout3, toolbar);
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, a missing toolbar leaves i at
        // R.id.toolbar and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
