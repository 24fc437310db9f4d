/*
 * Typed holder for the views of the burger game activity layout. inflate produces the layout
 * unattached, adds it to a parent only when asked, and passes it to bind. bind finds eleven
 * required children by id one after another and throws on the first one that is absent. The
 * finished object exposes each child as a public final field, with the LinearLayout root available
 * from getRoot.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BurgerGameActivityBinding implements ViewBinding {
    public final android.widget.ImageView burger;
    public final android.widget.TextView op1;
    public final android.widget.TextView op2;
    public final android.widget.TextView op3;
    public final android.widget.TextView op4;
    public final android.widget.RelativeLayout pgRl;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView progressText;
    /**
     * Cast from the view passed to bind, so that view must be a LinearLayout or bind throws
     * ClassCastException.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView showQuestion;
    public final android.widget.TextView title;
    public final android.widget.ImageView tv;

    /**
     * Seven TextView parameters sit side by side, so a reordering here or in the call from bind
     * would silently put text views in the wrong fields.
     */
    private BurgerGameActivityBinding(android.widget.LinearLayout rootView, android.widget.ImageView imageView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.RelativeLayout relativeLayout, android.widget.ProgressBar progressBar, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.ImageView imageView2) {
        this.rootView = rootView;
        this.burger = imageView;
        this.op1 = textView;
        this.op2 = textView2;
        this.op3 = textView3;
        this.op4 = textView4;
        this.pgRl = relativeLayout;
        this.progressBar = progressBar;
        this.progressText = textView5;
        this.showQuestion = textView6;
        this.title = textView7;
        this.tv = imageView2;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static BurgerGameActivityBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Passes a null parent and false, so nothing is attached and the root layout parameters
        // from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static BurgerGameActivityBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the call returns the layout root itself, which bind needs;
        // attaching happens separately below.
        android.view.View inflate = layoutInflater.inflate(R.layout.activity_burger_game, viewGroup, false);
        if (z) {
            // When the flag is true the parent must be non-null, or this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each findChildViewById searches beneath the given view by id. Because the calls are nested,
     * later lookups run only after earlier ones return non-null.
     */
    public static BurgerGameActivityBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.burger;
        android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.burger);
        if (imageView != null) {
            i = R.id.op1;
            android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.op1);
            if (textView != null) {
                i = R.id.op2;
                android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.op2);
                if (textView2 != null) {
                    i = R.id.op3;
                    android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.op3);
                    if (textView3 != null) {
                        i = R.id.op4;
                        android.widget.TextView textView4 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.op4);
                        if (textView4 != null) {
                            i = R.id.pg_rl;
                            android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) ViewBindings.findChildViewById(view, R.id.pg_rl);
                            if (relativeLayout != null) {
                                i = R.id.progressBar;
                                android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    i = R.id.progresstext;
                                    android.widget.TextView textView5 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.progresstext);
                                    if (textView5 != null) {
                                        i = R.id.showquestion;
                                        android.widget.TextView textView6 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.showquestion);
                                        if (textView6 != null) {
                                            // Unlike the other ids, this one comes from the
                                            // com.unnamed.b.atv R class, so the child must carry
                                            // that id. i is set to it as well, so a missing title
                                            // is reported under that name.
                                            i = com.unnamed.b.atv.R.id.title;
                                            android.widget.TextView textView7 = (android.widget.TextView) ViewBindings.findChildViewById(view, com.unnamed.b.atv.R.id.title);
                                            if (textView7 != null) {
                                                i = R.id.tv;
                                                android.widget.ImageView imageView2 = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.tv);
                                                if (imageView2 != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the arguments follow the constructor's parameter
                                                    // order.
                                                    return new BurgerGameActivityBinding((android.widget.LinearLayout) view, imageView, textView, textView2, textView3, textView4, relativeLayout, progressBar, textView5, textView6, textView7, imageView2);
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
        }
        // Runs when any lookup returns null, and i names the first missing view. For example, if
        // op3 is absent, i equals R.id.op3 and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
