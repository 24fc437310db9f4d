/*
 * Models the state of an asynchronous auth operation: Idle before it starts, Loading while it
 * runs, then Success with a value or Failure with a throwable. Idle and Loading extend the raw
 * type, so one shared INSTANCE can stand in for any AuthResource<T>, such as the
 * AuthResource<Boolean> fields of AuthState. Success and Failure compare by their payload.
 */
package com.aldario.galvotro.ui.auth.welcome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResource<T> {
    private AuthResource() {
    }

    public AuthResource(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Declared on the raw type, so Idle.INSTANCE can be assigned to an AuthResource of any element
     * type without creating a new object.
     */
    public static final class Idle extends AuthResource {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends AuthResource {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success<T> extends AuthResource<T> {
        private final T value;

        /**
         * The value may be null; equals and hashCode both handle that case.
         */
        public Success(T value) {
            super(null);
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, so Success(null) instances all share one hash and are all
            // equal to each other.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    public static final class Failure<T> extends AuthResource<T> {
        private final Throwable throwable;

        public Failure(Throwable throwable) {
            super(null);
            // A Failure must always carry its cause; null throws here.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            // Throwable does not override equals, so two Failures are equal only when they wrap
            // the same exception object, even if their messages match.
            return Intrinsics.areEqual(throwable, other.throwable);
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(throwable=" + throwable + ")";
        }
    }
}
