/*
 * Declares an image-decoding API as native methods with no Java bodies. Static createSource calls
 * wrap a File or ByteBuffer, static decode calls turn a source into a Bitmap or Drawable with a
 * header listener, and instance setters cover size, color space, allocator, memory policy and
 * post-processing. The static initializer throws, so no member here can run.
 */
package android.graphics;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoder implements AutoCloseable {
    // Stub class: loading it always fails, the real implementation is provided by the platform.
    static {
        // Wrapping the throw in if (true) lets this compile, since Java rejects a static
        // initializer that cannot complete normally.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    public native void setUnpremultipliedRequired(boolean unpremultipliedRequired);

    public native void setPostProcessor(@Nullable PostProcessor postProcessor);

    public native void setOnPartialImageListener(@Nullable ImageDecoder$OnPartialImageListener listener);

    public native void setMemorySizePolicy(int policy);

    public native void setTargetSize(int width, int height);

    public native void setTargetColorSpace(ColorSpace colorSpace);

    /**
     * Decoding failures are declared as IOException.
     */
    @NonNull
    public static native Bitmap decodeBitmap(@NonNull ImageDecoder$Source source,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    @NonNull
    public static native Drawable decodeDrawable(@NonNull ImageDecoder$Source source,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull File file);

    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull ByteBuffer buffer);

    public native void setAllocator(int allocator);

    @Override
    public native void close();
}
