/*
 * Describes a space-shooting screen by slide, planet and step, plus optional concept, module name
 * and popup text, and converts it to and from kotlinx.serialization's structured form. The nested
 * $serializer fixes six element indexes in its static block. deserialize fills locals by index and
 * builds a bit mask of seen fields. The mask constructor requires the first three fields and
 * replaces any missing optional one with "". serialize writes the required fields always and
 * leaves out optional ones that equal "" unless the encoder asks for defaults. equals, hashCode
 * and toString cover all six fields.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringConcat;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.StructureDecoder;
import unnamed.Equality;
import unnamed.EmptySerializers;
import unnamed.StructureEncoder;
import unnamed.SerializableClass;
import unnamed.StringValueSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.SerializerMarker;
import unnamed.IntValueSerializer;
import unnamed.GeneratedClassSerializer;

@SerializableClass
public final class SpaceShootingRoute {
    public static final Companion Companion = new Companion();
    public final String concept;
    public final String moduleName;
    public final String planetId;
    public final String popup;
    public final String slideId;
    public final int step;

    /**
     * Direct constructor. Its parameter order (step first) differs from the descriptor's element
     * order, in which step is index 2.
     */
    public SpaceShootingRoute(int step, String slideId, String planetId, String concept, String moduleName, String popup) {
        this.slideId = slideId;
        this.planetId = planetId;
        this.step = step;
        this.concept = concept;
        this.moduleName = moduleName;
        this.popup = popup;
    }

    public SpaceShootingRoute(int seen1, int step, String slideId, String planetId, String concept, String moduleName, String popup) {
        // 7 covers bits 1, 2 and 4, which mark slideId, planetId and step. For example, seen1 = 11
        // (8+2+1) gives 11 & 7 = 3, so step is missing and throwMissingField is called.
        if (7 != (seen1 & 7)) {
            MissingFieldHandler.throwMissingField(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slideId = slideId;
        this.planetId = planetId;
        this.step = step;
        // Bits 8, 16 and 32 mark concept, moduleName and popup. A clear bit stores "", so seen1 =
        // 7 yields all three optional fields as empty strings.
        if ((seen1 & 8) == 0) {
            this.concept = "";
        } else {
            this.concept = concept;
        }
        if ((seen1 & 16) == 0) {
            this.moduleName = "";
        } else {
            this.moduleName = moduleName;
        }
        if ((seen1 & 32) == 0) {
            this.popup = "";
        } else {
            this.popup = popup;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of the addElement calls fixes indexes 0 to 5 used by both deserialize and
            // serialize. Only the three fields that default to "" are flagged true.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.SpaceShootingRoute", serializer, 6);
            generatedDescriptor.addElement("slideId", false);
            generatedDescriptor.addElement("planetId", false);
            generatedDescriptor.addElement("step", false);
            generatedDescriptor.addElement("concept", true);
            generatedDescriptor.addElement("moduleName", true);
            generatedDescriptor.addElement("popup", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Positions line up with the element indexes, so index 2, step, uses the int
            // serializer and every other index uses the string one.
            return new KSerializer[]{stringSerializer, stringSerializer, IntValueSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SpaceShootingRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = decoder.c_3(serialDescriptor);
            boolean reading = true;
            // The locals start as null or 0. An optional string that never arrives stays null
            // here, but its clear mask bit makes the constructor store "" instead.
            String moduleName = null;
            String planetId = null;
            String slideId = null;
            String popup = null;
            int step = 0;
            String concept = null;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Each case stores its field and sets that field's bit, and a repeated index
                // overwrites the earlier value. -1 ends the loop, and an index above 5 goes to
                // throwUnknownField.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        slideId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        planetId = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        step = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        concept = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        moduleName = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        popup = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // The arguments follow the mask constructor's order (seen, step, slideId, ...), not
            // the element index order.
            return new SpaceShootingRoute(seen, step, slideId, planetId, concept, moduleName, popup);
        }

        public final void serialize(Encoder encoder, SpaceShootingRoute value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.c(serialDescriptor);
            // The three required fields are written every time, in index order 0 to 2.
            composite.encodeStringElement(serialDescriptor, 0, value.slideId);
            composite.encodeStringElement(serialDescriptor, 1, value.planetId);
            // This call takes the index first and the descriptor last, unlike the string calls
            // around it.
            composite.encodeIntElement(2, value.step, serialDescriptor);
            // An optional field is written when the encoder asks for defaults or when the value is
            // not "". An empty concept is skipped, and decoding it back still yields "" through
            // the mask constructor, so the value survives a round trip.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(value.concept, "")) {
                composite.encodeStringElement(serialDescriptor, 3, value.concept);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(value.moduleName, "")) {
                composite.encodeStringElement(serialDescriptor, 4, value.moduleName);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(value.popup, "")) {
                composite.encodeStringElement(serialDescriptor, 5, value.popup);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface overload: it casts and delegates, so a non-SpaceShootingRoute
            // argument fails with ClassCastException.
            serialize(encoder, (SpaceShootingRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the single instance from the static block, so every caller shares one
            // descriptor.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceShootingRoute)) {
            return false;
        }
        // Compares all six fields one by one and returns false at the first difference. step is
        // compared with != because it is a primitive int.
        SpaceShootingRoute spaceShootingRoute = (SpaceShootingRoute) obj;
        if (!Equality.areEqual(this.slideId, spaceShootingRoute.slideId)) {
            return false;
        }
        if (!Equality.areEqual(this.planetId, spaceShootingRoute.planetId)) {
            return false;
        }
        if (this.step != spaceShootingRoute.step) {
            return false;
        }
        if (!Equality.areEqual(this.concept, spaceShootingRoute.concept)) {
            return false;
        }
        if (!Equality.areEqual(this.moduleName, spaceShootingRoute.moduleName)) {
            return false;
        }
        if (!Equality.areEqual(this.popup, spaceShootingRoute.popup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same six fields that equals compares, so equal routes always produce equal
        // hashes.
        return this.popup.hashCode() + HashUtils.hashCombine(HashUtils.hashCombine(StringConcat.hashInt(this.step, HashUtils.hashCombine(this.slideId.hashCode() * 31, 31, this.planetId), 31), 31, this.concept), 31, this.moduleName);
    }

    @Override
    public final String toString() {
        // For slideId "s", planetId "p", step 2 and empty optional fields, the result is
        // SpaceShootingRoute(slideId=s, planetId=p, step=2, concept=, moduleName=, popup=).
        StringBuilder sb = StringBuilders.builder("SpaceShootingRoute(slideId=", this.slideId, ", planetId=", this.planetId, ", step=");
        sb.append(this.step);
        sb.append(", concept=");
        sb.append(this.concept);
        sb.append(", moduleName=");
        return StringConcat.appendAll(sb, this.moduleName, ", popup=", this.popup, ")");
    }
}
