/*
 * Wraps the required reason text of a project moderation request and serializes it through the
 * nested $serializer singleton, which Companion.serializer returns. The reader records whether
 * reason appeared, and the constructor it calls refuses input where it did not. The writer emits
 * reason unconditionally.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class ModerateProjectRequest {
    public static final Companion Companion = new Companion();

    public final String reason;

    public ModerateProjectRequest(String reason) {
        // Null check by dereference: a null reason throws NullPointerException before the field is
        // set.
        reason.getClass();
        this.reason = reason;
    }

    // Used by the serializer; fails when the required reason was missing from the input.
    public ModerateProjectRequest(int seenFields, String reason) {
        // Only bit 0 matters. With it clear, mk6.s is called with the mask, the expected mask 1
        // and this class's descriptor. If that call returns, throw null raises
        // NullPointerException, so no object without a reason is ever constructed.
        if (1 == (seenFields & 1)) {
            this.reason = reason;
        } else {
            mk6.s(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ModerateProjectRequest) && go4.x(this.reason, ((ModerateProjectRequest) obj).reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences reason directly; the public constructor guarantees it is non-null for
        // objects built there.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.concat("ModerateProjectRequest(reason=", this.reason, ")");
    }

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // INSTANCE must be assigned first because the descriptor is built around it. The
            // constructor's error path also reads it back through getDescriptor.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.ModerateProjectRequest", instance, 1);
            // The false flag marks reason as required; the descriptor has one element.
            generatedDescriptor.k("reason", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{k89.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final ModerateProjectRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            fj1 input = decoder.beginStructure(serialDescriptor);
            String reason = null;
            int seenFields = 0;
            // -1 from K ends the loop. Element 0 is reason, and anything else aborts through
            // d74.c.
            boolean reading = true;
            while (reading) {
                int index = input.K(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        d74.c(index);
                        return null;
                    }
                    reason = input.G(serialDescriptor, 0);
                    seenFields = 1;
                }
            }
            // b closes the structure before the object is built, so the missing-field check runs
            // only after all input was consumed.
            input.b(serialDescriptor);
            return new ModerateProjectRequest(seenFields, reason);
        }

        public final void serialize(Encoder encoder, ModerateProjectRequest moderateProjectRequest) {
            encoder.getClass();
            moderateProjectRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            hj1 output = encoder.beginStructure(serialDescriptor);
            // Element 0 is written every time, with no comparison against a default.
            output.C(serialDescriptor, 0, moderateProjectRequest.reason);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-matching object fails the cast.
            serialize(encoder, (ModerateProjectRequest) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
