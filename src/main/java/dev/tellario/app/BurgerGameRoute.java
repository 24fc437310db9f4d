/*
 * A route that carries two required strings, slideId and planetId, plus the serializer that
 * converts it to and from a structured encoding. The descriptor fixes slideId at index 0 and
 * planetId at index 1. deserialize fills a bit mask as elements arrive, and the mask-taking
 * constructor rejects any mask that lacks either bit. serialize always writes both strings in
 * index order, so its output carries both bits.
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
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BurgerGameRoute {
    public static final Companion Companion = new Companion();
    public final String planetId;
    public final String slideId;

    public static final class Companion {
        public final KSerializer serializer() {
            return BurgerGameRoute.$serializer.INSTANCE;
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
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.BurgerGameRoute", serializer, 2);
            // The element order here defines the indices used by deserialize, serialize and
            // childSerializers; reordering these lines changes which string lands in which field.
            generatedDescriptor.addElement("slideId", false);
            generatedDescriptor.addElement("planetId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final BurgerGameRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements that were present in the input
            int seenMask = 0;
            String slideId = null;
            String planetId = null;
            // Elements may arrive in any order; the loop dispatches on the index until
            // decodeElementIndex returns -1.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            planetId = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // An index other than 0 or 1 is passed to
                        // UnknownFieldHandler.handleUnknown, and deserialize returns null.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                    }
                    slideId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                decoding = false;
            }
            beginStructure.endStructure(serialDescriptor);
            // Both locals start null, so a missing element reaches the constructor as null with
            // its bit clear in seenMask.
            return new BurgerGameRoute(seenMask, slideId, planetId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BurgerGameRoute burgerGameRoute) {
            encoder.getClass();
            burgerGameRoute.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, burgerGameRoute.slideId);
            beginStructure.encodeStringElement(serialDescriptor, 1, burgerGameRoute.planetId);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BurgerGameRoute) value);
        }
    }

    public BurgerGameRoute(int i, String str, String str2) {
        // Both bit 0 and bit 1 must be set. Example: if only slideId is read, the mask is 1, and 1
        // & 3 is 1, not 3, so throwMissing gets the mask, the required mask 3 and the descriptor.
        if (3 != (i & 3)) {
            MissingFieldHandler.throwMissing(i, 3, BurgerGameRoute.$serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissing returns normally; throw null then raises
            // NullPointerException, so no route is built with a missing field.
            throw null;
        } else {
            this.slideId = str;
            this.planetId = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurgerGameRoute)) {
            return false;
        }
        BurgerGameRoute burgerGameRoute = (BurgerGameRoute) obj;
        if (!Intrinsics.areEqual(this.slideId, burgerGameRoute.slideId)) {
            return false;
        }
        return Intrinsics.areEqual(this.planetId, burgerGameRoute.planetId);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * slideId.hashCode() + planetId.hashCode(), using the same
        // fields equals compares, so equal routes hash alike.
        int i6 = this.slideId.hashCode() * 31;
        String str = this.planetId;
        return str.hashCode() + i6;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("BurgerGameRoute(slideId=", this.slideId, ", planetId=", this.planetId, ")");
    }

    /**
     * Public constructor: getClass() throws NullPointerException for either null argument before
     * any field is set.
     */
    public BurgerGameRoute(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.slideId = str;
        this.planetId = str2;
    }
}
