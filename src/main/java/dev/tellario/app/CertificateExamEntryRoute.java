/*
 * A route that carries three required strings, planetId, parentLevelId and title, with its
 * serializer. The descriptor assigns them indices 0, 1 and 2. deserialize reads elements in
 * whatever order the decoder yields them and sets the mask bits with values 1, 2 and 4, and the
 * mask-taking constructor demands all three. serialize writes all three in index order, and
 * equals, hashCode and toString each use all three fields.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CertificateExamEntryRoute {
    public static final Companion Companion = new Companion();
    public final String parentLevelId;
    public final String planetId;
    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return CertificateExamEntryRoute.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The element count 3 must match the addElement calls below; their order fixes the
            // indices shared by childSerializers, deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.CertificateExamEntryRoute", serializer, 3);
            generatedDescriptor.addElement("planetId", false);
            generatedDescriptor.addElement("parentLevelId", false);
            generatedDescriptor.addElement("title", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance serves all three slots, in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final CertificateExamEntryRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements that were present in the input
            int seenMask = 0;
            String planetId = null;
            String parentLevelId = null;
            String title = null;
            // Loops until decodeElementIndex returns -1. Each recognised index stores its string
            // and ORs in its bit, so a repeated element overwrites the earlier value without
            // changing the mask.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than -1, 0, 1 or 2 goes to
                                // UnknownFieldHandler.handleUnknown, and deserialize returns null.
                                UnknownFieldHandler.handleUnknown(index);
                                return null;
                            }
                            title = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        } else {
                            parentLevelId = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        planetId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Locals for absent elements are still null here; the constructor's mask check is what
            // rejects them.
            return new CertificateExamEntryRoute(seenMask, planetId, parentLevelId, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CertificateExamEntryRoute certificateExamEntryRoute) {
            encoder.getClass();
            certificateExamEntryRoute.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // All three strings are written unconditionally, so the encoded form always carries
            // indices 0 to 2.
            beginStructure.encodeStringElement(serialDescriptor, 0, certificateExamEntryRoute.planetId);
            beginStructure.encodeStringElement(serialDescriptor, 1, certificateExamEntryRoute.parentLevelId);
            beginStructure.encodeStringElement(serialDescriptor, 2, certificateExamEntryRoute.title);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CertificateExamEntryRoute) value);
        }
    }

    public CertificateExamEntryRoute(int i, String str, String str2, String str3) {
        // All three bits must be set. Example: if planetId and title are read but not
        // parentLevelId, the mask is 1 | 4 = 5, and 5 & 7 = 5, not 7, so throwMissing receives
        // mask 5, required mask 7 and the descriptor.
        if (7 != (i & 7)) {
            MissingFieldHandler.throwMissing(i, 7, $serializer.INSTANCE.getDescriptor());
            // Runs only if throwMissing returns normally, raising NullPointerException so no route
            // is built with a missing field.
            throw null;
        } else {
            this.planetId = str;
            this.parentLevelId = str2;
            this.title = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateExamEntryRoute)) {
            return false;
        }
        CertificateExamEntryRoute certificateExamEntryRoute = (CertificateExamEntryRoute) obj;
        if (!Intrinsics.areEqual(this.planetId, certificateExamEntryRoute.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentLevelId, certificateExamEntryRoute.parentLevelId)) {
            return false;
        }
        // Fields are compared in declaration order, returning false at the first mismatch.
        return Intrinsics.areEqual(this.title, certificateExamEntryRoute.title);
    }

    @Override
    public final int hashCode() {
        // Starts from planetId's hash times 31, folds in parentLevelId through HashUtils.combine,
        // then adds title's hash; all three fields that equals compares take part, so equal routes
        // hash alike.
        int i6 = this.planetId.hashCode() * 31;
        String str = this.parentLevelId;
        return this.title.hashCode() + HashUtils.combine(i6, 31, str);
    }

    @Override
    public final String toString() {
        // The builder holds the text up to ", title="; StringBuilders.finish then receives title,
        // the closing ")" and that builder.
        StringBuilder startBuilder = StringBuilders.startBuilder("CertificateExamEntryRoute(planetId=", this.planetId, ", parentLevelId=", this.parentLevelId, ", title=");
        return StringBuilders.finish(this.title, ")", startBuilder);
    }

    public CertificateExamEntryRoute(String str, String str2, String str3) {
        // All three arguments go through HashUtils.checkNotNull before any field is assigned.
        HashUtils.checkNotNull(str, str2, str3);
        this.planetId = str;
        this.parentLevelId = str2;
        this.title = str3;
    }
}
