/*
 * Models three optional privacy flags as nullable Booleans, with a three-argument constructor for
 * code and a masked constructor for deserialization. Its $serializer reads elements in any order
 * into locals plus a bit mask, with bits 0, 1 and 2 standing for profileHideCourses,
 * profileHideCertificates and profileHideActivity. It then passes the locals and the mask to the
 * masked constructor. On output a null flag is left out unless the encoder asks for defaults, so
 * an encoded patch carries only the flags that are set. equals, hashCode and toString cover all
 * three fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PrivacyPatch {
    public final Boolean profileHideActivity;
    public final Boolean profileHideCertificates;
    public final Boolean profileHideCourses;

    /**
     * No field is required, so this constructor has no missing-field check. A cleared bit forces
     * null whatever the argument holds. For example, input naming only profileHideActivity yields
     * i = 4, so courses and certificates become null and activity takes bool3.
     */
    public PrivacyPatch(int i, Boolean bool, Boolean bool2, Boolean bool3) {
        if ((i & 1) == 0) {
            this.profileHideCourses = null;
        } else {
            this.profileHideCourses = bool;
        }
        if ((i & 2) == 0) {
            this.profileHideCertificates = null;
        } else {
            this.profileHideCertificates = bool2;
        }
        if ((i & 4) == 0) {
            this.profileHideActivity = null;
        } else {
            this.profileHideActivity = bool3;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PrivacyPatch", $serializer, 3);
            // The true flag on every element marks all three as optional, which matches the
            // constructor. The order of these calls fixes the indices 0, 1 and 2 used by
            // deserialize and serialize.
            generatedDescriptor.addElement("profileHideCourses", true);
            generatedDescriptor.addElement("profileHideCertificates", true);
            generatedDescriptor.addElement("profileHideActivity", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each flag is a nullable Boolean, so the Boolean serializer is wrapped once per
            // element, in index order.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(booleanSerializer)};
        }

        @Override
        public final PrivacyPatch deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            Boolean bool = null;
            Boolean bool2 = null;
            Boolean bool3 = null;
            // An explicit null value still sets its bit but leaves the local null, so after
            // construction it looks the same as an absent field. An index above 2 is handed to
            // UnknownFieldHandler. The current local is passed as the previous value for each
            // element.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    UnknownFieldHandler.unknownField(decodeElementIndex);
                    return null;
                } else {
                    bool3 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool3);
                    i |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new PrivacyPatch(i, bool, bool2, bool3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PrivacyPatch privacyPatch) {
            encoder.getClass();
            privacyPatch.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The encoder is asked about defaults again before each element; if it says no and the
            // flag is null, the element is skipped. For example, the patch (null, true, null)
            // writes only index 1 when defaults are not requested.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor);
            Boolean bool = privacyPatch.profileHideCourses;
            if (shouldEncodeElementDefault || bool != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor);
            Boolean bool2 = privacyPatch.profileHideCertificates;
            if (shouldEncodeElementDefault2 || bool2 != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor);
            Boolean bool3 = privacyPatch.profileHideActivity;
            if (shouldEncodeElementDefault3 || bool3 != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool3);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PrivacyPatch) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyPatch)) {
            return false;
        }
        PrivacyPatch privacyPatch = (PrivacyPatch) obj;
        if (!Intrinsics.areEqual(this.profileHideCourses, privacyPatch.profileHideCourses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileHideCertificates, privacyPatch.profileHideCertificates)) {
            return false;
        }
        return Intrinsics.areEqual(this.profileHideActivity, privacyPatch.profileHideActivity);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.profileHideCourses;
        // Null fields hash as 0, and the fields are folded with multiplier 31 in declaration
        // order. These are the same three fields that equals compares.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.profileHideCertificates;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.profileHideActivity;
        return hashCode2 + (bool3 != null ? bool3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PrivacyPatch(profileHideCourses=" + this.profileHideCourses + ", profileHideCertificates=" + this.profileHideCertificates + ", profileHideActivity=" + this.profileHideActivity + ")";
    }

    /**
     * Builds a patch directly in code. Any argument may be null, and a null one is left out of
     * encoded output unless defaults are requested.
     */
    public PrivacyPatch(Boolean bool, Boolean bool2, Boolean bool3) {
        this.profileHideCourses = bool;
        this.profileHideCertificates = bool2;
        this.profileHideActivity = bool3;
    }
}
