/*
 * Typed holder for the views of the badge congratulations popup layout. inflate builds the layout,
 * attaches it to a parent if asked, and hands it to bind. bind looks up each required child by id
 * in a fixed order and throws if any is missing. The resulting object exposes each child as a
 * public final field and the RelativeLayout root through getRoot.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, after every lookup has succeeded, so no field is null once
 * constructed.
 */
public final class BadgeCongratsPopupBinding implements ViewBinding {
    public final android.widget.Button badgeShare;
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final android.widget.ImageView congratsImg;
    public final android.widget.TextView popupFunFact;
    public final android.widget.TextView popupMsg;
    public final android.widget.Button popupTap;
    public final android.widget.TextView popupTitle;
    /**
     * The root itself, cast from the view passed to bind; that view must be a RelativeLayout or
     * bind fails with ClassCastException.
     */
    private final android.widget.RelativeLayout rootView;
    public final android.widget.TextView viewAllBadges;
    public final nl.dionsegijn.konfetti.KonfettiView viewKonfetti;

    /**
     * Parameter order must match the call at the end of bind. Several parameters share a type, so
     * a swap would bind the wrong view without any error.
     */
    private BadgeCongratsPopupBinding(android.widget.RelativeLayout rootView, android.widget.Button button, androidx.compose.ui.platform.ComposeView composeView, android.widget.ImageView imageView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.Button button2, android.widget.TextView textView3, android.widget.TextView textView4, nl.dionsegijn.konfetti.KonfettiView konfettiView) {
        this.rootView = rootView;
        this.badgeShare = button;
        this.composeView = composeView;
        this.congratsImg = imageView;
        this.popupFunFact = textView;
        this.popupMsg = textView2;
        this.popupTap = button2;
        this.popupTitle = textView3;
        this.viewAllBadges = textView4;
        this.viewKonfetti = konfettiView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BadgeCongratsPopupBinding inflate(android.view.LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout parameters from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static BadgeCongratsPopupBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached and attached by hand below, so bind receives
        // the inflated root rather than the parent.
        android.view.View inflate = layoutInflater.inflate(R.layout.badge_congrats_popup, viewGroup, false);
        if (z) {
            // If the flag is true and the parent is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the first missing view stops the
     * chain.
     */
    public static BadgeCongratsPopupBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.badgeShare;
        android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.badgeShare);
        if (button != null) {
            i = R.id.composeView;
            androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
            if (composeView != null) {
                i = R.id.congratsimg;
                android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.congratsimg);
                if (imageView != null) {
                    i = R.id.popupfunfact;
                    android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.popupfunfact);
                    if (textView != null) {
                        i = R.id.popupmsg;
                        android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.popupmsg);
                        if (textView2 != null) {
                            i = R.id.popuptap;
                            android.widget.Button button2 = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.popuptap);
                            if (button2 != null) {
                                i = R.id.popuptitle;
                                android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.popuptitle);
                                if (textView3 != null) {
                                    i = R.id.view_all_badges;
                                    android.widget.TextView textView4 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.view_all_badges);
                                    if (textView4 != null) {
                                        i = R.id.viewKonfetti;
                                        nl.dionsegijn.konfetti.KonfettiView konfettiView = (nl.dionsegijn.konfetti.KonfettiView) ViewBindings.findChildViewById(view, R.id.viewKonfetti);
                                        if (konfettiView != null) {
                                            return new BadgeCongratsPopupBinding((android.widget.RelativeLayout) view, button, composeView, imageView, textView, textView2, button2, textView3, textView4, konfettiView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable name,
        // for example the name of popuptitle if that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
