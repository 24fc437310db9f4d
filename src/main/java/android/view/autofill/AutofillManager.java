package android.view.autofill;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.view.View;

/**
 * Signatures exist only for compiling against the platform type.
 */
public final class AutofillManager {
    // Stub class: loading it always fails, the real implementation is provided by the platform.
    static {
        // The always-true condition keeps the throw compilable, so any load of this class fails.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    public native boolean isAutofillSupported();

    public native boolean isEnabled();

    public native void registerCallback(@Nullable AutofillManager$AutofillCallback callback);

    public native void unregisterCallback(@Nullable AutofillManager$AutofillCallback callback);

    public native void requestAutofill(@NonNull View view);
}
