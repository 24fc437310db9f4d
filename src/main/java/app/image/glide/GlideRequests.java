/*
 * Replaces Glide's RequestManager with a subclass whose builders and options are the app's typed
 * variants. as is the one place where builders are made; asBitmap, asDrawable, asFile and the load
 * overloads cast what the base returns through it. setRequestOptions keeps stored options of type
 * GlideRequestOptions by applying any plain RequestOptions onto a fresh instance.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager whose builders are {@link GlideRequestBuilder} instances and whose
 * request options are always {@link GlideRequestOptions}.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Example: a plain RequestOptions carrying a placeholder becomes a new GlideRequestOptions
        // with that placeholder, so the manager's options can always be treated as
        // GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // Merges into the manager's current defaults; synchronized to match the locking of the
        // base method.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every other as-method routes through here, so asBitmap, asDrawable and asFile() all yield
        // GlideRequestBuilder instances.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<File> asFile() {
        // Narrows asFile to a GlideRequestBuilder, as the preloader uses it.
        return (GlideRequestBuilder<File>) super.asFile();
    }

    // Overridden for better covariant type information.

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        // Loads default to Drawable, so these return a Drawable builder whatever the model type.
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions defaultOptions) {
        // Replaces the defaults wholesale instead of merging, unlike applyDefaultRequestOptions
        // above.
        return (GlideRequests) super.setDefaultRequestOptions(defaultOptions);
    }
}
