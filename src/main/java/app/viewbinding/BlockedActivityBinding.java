/*
 * Typed holder for the views of the blocked-list activity layout. inflate creates the layout
 * unattached, adds it to a parent if asked, and passes it to bind. bind resolves six required
 * children by id in order and throws on the first one that is missing. Callers reach the children
 * through public fields and the ConstraintLayout root through getRoot.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlockedActivityBinding implements ViewBinding {
    public final com.airbnb.lottie.LottieAnimationView progressLottie;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBlocked;
    /**
     * Cast from the view given to bind, so that view must itself be a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textViewBlockedCount;
    public final android.widget.TextView textViewEmptyList;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View viewDivider;

    /**
     * The two TextView parameters share a type, so their order here and in the call from bind must
     * stay aligned.
     */
    private BlockedActivityBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView lottieAnimationView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView, android.widget.TextView textView2, androidx.appcompat.widget.Toolbar toolbar, android.view.View view) {
        this.rootView = rootView;
        this.progressLottie = lottieAnimationView;
        this.recyclerViewBlocked = recyclerView;
        this.textViewBlockedCount = textView;
        this.textViewEmptyList = textView2;
        this.toolbar = toolbar;
        this.viewDivider = view;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BlockedActivityBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static BlockedActivityBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // expects, not the parent.
        android.view.View inflate = layoutInflater.inflate(R.layout.activity_blocked, viewGroup, false);
        if (z) {
            // The parent must be non-null when the flag is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups are nested, so each runs only after the one before it found its view, and the
     * first failure ends the chain.
     */
    public static BlockedActivityBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.progressLottie;
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progressLottie);
        if (lottieAnimationView != null) {
            i = R.id.recyclerViewBlocked;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewBlocked);
            if (recyclerView != null) {
                i = R.id.textViewBlockedCount;
                android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textViewBlockedCount);
                if (textView != null) {
                    i = R.id.textViewEmptyList;
                    android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textViewEmptyList);
                    if (textView2 != null) {
                        i = R.id.toolbar;
                        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.viewDivider;
                            // Taken as a plain View with no cast, so any view type with this id
                            // passes the check.
                            android.view.View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                            if (viewDivider != null) {
                                return new BlockedActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) view, lottieAnimationView, recyclerView, textView, textView2, toolbar, viewDivider);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. i then holds that view's id, which is turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
