/*
 * Applies shared Glide options to a certificate image request: automatic disk caching, and the
 * same placeholder drawable while loading and on failure.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.aldario.galvotro.R

internal object CertificateImageOptionsLambda : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
        it.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.placeholder_certificate)
            .error(R.drawable.placeholder_certificate)
}
