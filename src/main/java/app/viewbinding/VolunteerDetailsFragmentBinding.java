/*
 * Typed holder for the views of the volunteer details fragment layout. The single inflate overload
 * needs a parent and a flag. It inflates the layout unattached, attaches it only when the flag is
 * set, and hands the result to bind. bind resolves ten required children by id in sequence and
 * fails on the first one missing. Each child is then exposed as a public final field, and the
 * ScrollView root through getRoot.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, whose checks make sure every public field is non-null.
 */
public final class VolunteerDetailsFragmentBinding implements ViewBinding {
    public final android.widget.ImageView buttonLogo;
    public final android.widget.TextView buttonText;
    public final android.widget.LinearLayout linearBecomeModeratorHero;
    public final android.widget.LinearLayout linearBecomePoliceHero;
    public final android.widget.LinearLayout linearBecomeTranslatorHero;
    public final android.widget.LinearLayout linearButtonJoin;
    /**
     * Cast from the view given to bind, so that view must itself be a ScrollView.
     */
    private final android.widget.ScrollView rootView;
    public final android.widget.TextView textViewModeratorHeroDescription;
    public final android.widget.TextView textViewPoliceHeroDescription;
    public final android.widget.TextView textViewTranslatorHeroDescription;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Four LinearLayout parameters and four TextView parameters share types. The order here must
     * match the call at the end of bind, or views land in the wrong fields without any error.
     */
    private VolunteerDetailsFragmentBinding(android.widget.ScrollView rootView, android.widget.ImageView imageView, android.widget.TextView textView, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.LinearLayout linearLayout4, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonLogo = imageView;
        this.buttonText = textView;
        this.linearBecomeModeratorHero = linearLayout;
        this.linearBecomePoliceHero = linearLayout2;
        this.linearBecomeTranslatorHero = linearLayout3;
        this.linearButtonJoin = linearLayout4;
        this.textViewModeratorHeroDescription = textView2;
        this.textViewPoliceHeroDescription = textView3;
        this.textViewTranslatorHeroDescription = textView4;
        this.toolbar = toolbar;
    }

    @Override
    public android.widget.ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Only the three-argument form exists, so callers always pass a parent argument and a flag;
     * the parent may be null only when the flag is false.
     */
    public static VolunteerDetailsFragmentBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, and
        // that root is the view bind must receive.
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_volunteer_details, viewGroup, false);
        if (z) {
            // Attaching after inflation leaves the returned root unchanged whatever the flag is.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups are chained, so each runs only after the previous one found its view. The chain
     * stops at the first child that is not found.
     */
    public static VolunteerDetailsFragmentBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.buttonLogo;
        android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.buttonLogo);
        if (imageView != null) {
            i = R.id.buttonText;
            android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.buttonText);
            if (textView != null) {
                i = R.id.linearBecomeModeratorHero;
                android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearBecomeModeratorHero);
                if (linearLayout != null) {
                    i = R.id.linearBecomePoliceHero;
                    android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearBecomePoliceHero);
                    if (linearLayout2 != null) {
                        i = R.id.linearBecomeTranslatorHero;
                        android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearBecomeTranslatorHero);
                        if (linearLayout3 != null) {
                            i = R.id.linearButtonJoin;
                            android.widget.LinearLayout linearLayout4 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearButtonJoin);
                            if (linearLayout4 != null) {
                                i = R.id.textViewModeratorHeroDescription;
                                android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textViewModeratorHeroDescription);
                                if (textView2 != null) {
                                    i = R.id.textViewPoliceHeroDescription;
                                    android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textViewPoliceHeroDescription);
                                    if (textView3 != null) {
                                        i = R.id.textViewTranslatorHeroDescription;
                                        android.widget.TextView textView4 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textViewTranslatorHeroDescription);
                                        if (textView4 != null) {
                                            i = R.id.toolbar;
                                            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // Reached only when all ten children were found; the
                                                // ScrollView cast fails if bind was given a
                                                // different root type.
                                                return new VolunteerDetailsFragmentBinding((android.widget.ScrollView) view, imageView, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView2, textView3, textView4, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. For example, if the police hero description is
        // absent, i equals R.id.textViewPoliceHeroDescription and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
