/*
 * Static entry points that fetch Glide's request manager for an activity, context, view or
 * fragment and cast it to GlideRequests. The casts hold only when Glide is set up to create
 * GlideRequests managers. ImageUrlPreloader uses the context form with the application context.
 */
package app.image.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideRequestsProvider {
    private GlideRequestsProvider() {
    }

    @Deprecated
    public static GlideRequests getForActivity(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests getForContext(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests getForView(View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * Takes the fragment type Fragment and hands it straight to Glide.with.
     */
    public static GlideRequests getForFragment(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
