/*
 * Carries a single required reason string, together with a serializer for it. Decoding goes
 * through the flags constructor, which throws through MissingFieldHandler when reason was not
 * read. The one-argument constructor is for direct construction and rejects a null reason through
 * getClass(). The nested $serializer writes reason as element 0 unconditionally and reads it back
 * through the same one-element descriptor.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class ModerationDeleteDto {

    public static final Companion Companion = new Companion();

    public final String reason;

    // Bit 0 of flags is set when "reason" was present in the input.
    public ModerationDeleteDto(int flags, String reason) {
        // A clear bit 0 means reason never appeared in the input, so construction fails instead of
        // leaving the field null.
        if (1 != (flags & 1)) {
            MissingFieldHandler.throwMissingFieldException(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModerationDeleteDto)) return false;
        var that = (ModerationDeleteDto) other;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null branch here, unlike the optional fields of the other types in this
        // package; both constructors treat reason as required.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ModerationDeleteDto(reason=" + this.reason + ")";
    }

    public ModerationDeleteDto(String reason) {
        // getClass() throws NullPointerException for a null reason and so serves as the non-null
        // check.
        reason.getClass();
        this.reason = reason;
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ModerationDeleteDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String reason = null;
            int lastRead;
            int flags = 0;
            boolean shouldContinue = true;

            while (shouldContinue) {
                lastRead = beginStructure.decodeElementIndex(descriptor2);
                switch (lastRead) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        reason = beginStructure.decodeStringElement(descriptor2, 0);
                        // Because reason is the only element, assigning 1 sets the same mask as
                        // OR-ing it in.
                        flags = 1;
                        break;
                    default:
                        // Any index other than 0 is reported through UnknownFieldHandler; the
                        // return null is reached only if that handler returns.
                        UnknownFieldHandler.throwUnknownField(lastRead);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new ModerationDeleteDto(flags, reason);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, ModerationDeleteDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Written unconditionally because reason is required, unlike the guarded optional
            // elements elsewhere in this package.
            beginStructure.encodeStringElement(serialDesc, 0, value.reason);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (ModerationDeleteDto) value);
        }

        static {
            var pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ModerationDeleteDto", INSTANCE, 1);
            // false marks reason as required; this descriptor is what MissingFieldHandler receives
            // when bit 0 is missing.
            pluginGeneratedSerialDescriptor.addElement("reason", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
