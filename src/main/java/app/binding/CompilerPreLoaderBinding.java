/*
 * Gives typed access to the six views of the compiler pre-loader layout. Both inflate overloads
 * build the layout from NavLayouts.compilerPreLoader and pass its root to bind. bind resolves the
 * children one by one and constructs the binding only when all six exist; otherwise it throws,
 * naming the first missing id. The one-argument inflate returns a view with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompilerPreLoaderBinding implements ViewBinding {
    public final LottieAnimationView progressBar;
    public final TextView tvMessage;
    public final Button buttonYes;
    public final ImageView imgLangIcon;
    private final ConstraintLayout rootView;
    public final Button buttonNo;
    public final TextView tvProgressPercent;

    /**
     * Parameters map to fields by position, not by name: firstButton2 becomes buttonYes,
     * secondButton2 buttonNo, animationView2 progressBar, titleText2 tvProgressPercent and
     * descriptionText2 tvMessage.
     */
    private CompilerPreLoaderBinding(ConstraintLayout rootView2, Button firstButton2, Button secondButton2, ImageView imageView2, LottieAnimationView animationView2, TextView titleText2, TextView descriptionText2) {
        this.rootView = rootView2;
        this.buttonYes = firstButton2;
        this.buttonNo = secondButton2;
        this.imgLangIcon = imageView2;
        this.progressBar = animationView2;
        this.tvProgressPercent = titleText2;
        this.tvMessage = descriptionText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompilerPreLoaderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static CompilerPreLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(NavLayouts.compilerPreLoader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompilerPreLoaderBinding bind(View rootView2) {
        // Lookups run in this order: first button, second button, image, animation, title text,
        // description text. Each starts only after the previous view was found.
        int id = NavActionIds.preLoaderFirstButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView2, id);
        if (button != null) {
            int id2 = NavActionIds.preLoaderSecondButton;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView2, id2);
            if (button2 != null) {
                int id3 = NavActionIds.preLoaderImageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id3);
                if (imageView2 != null) {
                    int id4 = NavActionIds.preLoaderAnimationView;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, id4);
                    if (lottieAnimationView != null) {
                        int id5 = NavActionIds.preLoaderTitleText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (textView != null) {
                            int id6 = NavActionIds.preLoaderDescriptionText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (textView2 != null) {
                                return new CompilerPreLoaderBinding((ConstraintLayout) rootView2, button, button2, imageView2, lottieAnimationView, textView, textView2);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    // On a failed lookup, the matching id is copied into id so the exception
                    // reports the earliest missing view. For example, a missing image view sets id
                    // to NavActionIds.preLoaderImageView, and the animation and text lookups never
                    // run.
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // A missing first button leaves id at its initial value, preLoaderFirstButton. The message
        // carries the full resource name returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
