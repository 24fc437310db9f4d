// Build scaffold, not the program's code: stands in for src/main/java/com/aldario/galvotro/DaggerAppComponent.java
// only while that file is listed in not-yet-in.txt (tools/android-build.groovy, step 4), so that App and
// the classes that use it compile before the whole Hilt graph can. It injects nothing.
package com.aldario.galvotro;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

final class DaggerAppComponent {

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        Builder applicationContextModule(ApplicationContextModule module) {
            return this;
        }

        AppComponent build() {
            return app -> { };
        }
    }
}
