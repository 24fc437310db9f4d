/*
 * Holds eight optional pieces of paywall text and converts them to and from a serialized form
 * through the nested $serializer singleton, which the Companion hands out. Deserialization reads
 * elements in whatever order the decoder reports them and records each one it sees as a bit in an
 * int mask. It then passes the mask and the values to the constructor, which keeps only the values
 * whose bit is set. Serialization writes the fields back at fixed indices 0 to 7 and skips null
 * ones unless the encoder asks for defaults. Element names, indices, child serializers and mask
 * bits all share one fixed order, so adding or moving a field means changing every one of them.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.DecodingErrors;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.Equality;
import unnamed.GeneratedSerializerMarker;
import unnamed.JsonValueSerializer;
import unnamed.ModelDescriptor;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.SerializerFactory;
import unnamed.TextSerializer;
import unnamed.ToStringParts;

@SerializableModel
public final class PaywallConfigCopy {
    public static final Companion Companion = new Companion();

    public final String defaultHeadline;

    public final String defaultSubheadline;

    public final String defaultCtaLabel;

    public final String badgeText;

    public final String strikeThroughText;

    public final String savingsLabel;

    public final String disclaimerText;

    /**
     * Unlike the seven String fields, this field is decoded and encoded through
     * JsonValueSerializer rather than TextSerializer, and it is null when absent from the input.
     */
    public final b localeCopy;

    @GeneratedSerializerMarker
    public static final class $serializer implements ModelSerializer {

        /**
         * Declared before the static block so INSTANCE is already set when the block passes it to
         * ModelDescriptor, since Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 8 must equal the number of addElement calls. Registration order fixes the
            // indices, so defaultHeadline is 0 and localeCopy is 7, matching the case labels in
            // deserialize and the indices used in serialize.
            ModelDescriptor modelDescriptor = new ModelDescriptor("dev.tellario.app.network.PaywallConfigCopy", INSTANCE, 8);
            modelDescriptor.addElement("defaultHeadline", true);
            modelDescriptor.addElement("defaultSubheadline", true);
            modelDescriptor.addElement("defaultCtaLabel", true);
            modelDescriptor.addElement("badgeText", true);
            modelDescriptor.addElement("strikeThroughText", true);
            modelDescriptor.addElement("savingsLabel", true);
            modelDescriptor.addElement("disclaimerText", true);
            modelDescriptor.addElement("localeCopy", true);
            descriptor = modelDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer text = TextSerializer.INSTANCE;
            // Array position equals element index: positions 0 to 6 are nullable text for the
            // String fields, and position 7 is a nullable JsonValueSerializer for localeCopy.
            return new KSerializer[]{SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(text), SerializerFactory.nullable(JsonValueSerializer.INSTANCE)};
        }

        @Override
        public final PaywallConfigCopy deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            ElementDecoder input = decoder.beginStructure(desc);
            String defaultHeadline = null;
            String defaultSubheadline = null;
            String defaultCtaLabel = null;
            String badgeText = null;
            String strikeThroughText = null;
            String savingsLabel = null;
            String disclaimerText = null;
            b localeCopy = null;
            boolean reading = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            while (reading) {
                // The loop ends only when the decoder reports -1, and every other index picks
                // which local to fill.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case stores the value in its local and ORs in bit 1 << index, so
                        // index 3 sets 8. A repeated index reassigns the local, and setting the
                        // bit again leaves the mask unchanged.
                        defaultHeadline = (String) input.decodeNullableElement(desc, 0, TextSerializer.INSTANCE, defaultHeadline);
                        seenMask |= 1;
                        break;
                    case 1:
                        defaultSubheadline = (String) input.decodeNullableElement(desc, 1, TextSerializer.INSTANCE, defaultSubheadline);
                        seenMask |= 2;
                        break;
                    case 2:
                        defaultCtaLabel = (String) input.decodeNullableElement(desc, 2, TextSerializer.INSTANCE, defaultCtaLabel);
                        seenMask |= 4;
                        break;
                    case 3:
                        badgeText = (String) input.decodeNullableElement(desc, 3, TextSerializer.INSTANCE, badgeText);
                        seenMask |= 8;
                        break;
                    case 4:
                        strikeThroughText = (String) input.decodeNullableElement(desc, 4, TextSerializer.INSTANCE, strikeThroughText);
                        seenMask |= 16;
                        break;
                    case 5:
                        savingsLabel = (String) input.decodeNullableElement(desc, 5, TextSerializer.INSTANCE, savingsLabel);
                        seenMask |= 32;
                        break;
                    case 6:
                        disclaimerText = (String) input.decodeNullableElement(desc, 6, TextSerializer.INSTANCE, disclaimerText);
                        seenMask |= 64;
                        break;
                    case 7:
                        // Only this element uses JsonValueSerializer, matching position 7 of
                        // childSerializers.
                        localeCopy = (b) input.decodeNullableElement(desc, 7, JsonValueSerializer.INSTANCE, localeCopy);
                        seenMask |= 128;
                        break;
                    default:
                        // Indices outside 0 to 7 go to DecodingErrors.unknownIndex, and if that
                        // call returns, no object is built and null is returned.
                        DecodingErrors.unknownIndex(index);
                        return null;
                }
            }
            input.endStructure(desc);
            // Example: input holding only badgeText and localeCopy gives seenMask 8 | 128 = 136,
            // so those two fields keep their values and the other six become null.
            return new PaywallConfigCopy(seenMask, defaultHeadline, defaultSubheadline, defaultCtaLabel, badgeText, strikeThroughText, savingsLabel, disclaimerText, localeCopy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PaywallConfigCopy value) {
            SerialDescriptor desc = descriptor;
            ElementEncoder output = encoder.beginStructure(desc);
            // Each field is written only when the encoder asks for default values or the field is
            // non-null. With defaults off, an all-null object produces a structure with no
            // elements.
            if (output.shouldEncodeDefault(desc) || value.defaultHeadline != null) {
                output.encodeNullableElement(desc, 0, TextSerializer.INSTANCE, value.defaultHeadline);
            }
            if (output.shouldEncodeDefault(desc) || value.defaultSubheadline != null) {
                output.encodeNullableElement(desc, 1, TextSerializer.INSTANCE, value.defaultSubheadline);
            }
            if (output.shouldEncodeDefault(desc) || value.defaultCtaLabel != null) {
                output.encodeNullableElement(desc, 2, TextSerializer.INSTANCE, value.defaultCtaLabel);
            }
            if (output.shouldEncodeDefault(desc) || value.badgeText != null) {
                output.encodeNullableElement(desc, 3, TextSerializer.INSTANCE, value.badgeText);
            }
            if (output.shouldEncodeDefault(desc) || value.strikeThroughText != null) {
                output.encodeNullableElement(desc, 4, TextSerializer.INSTANCE, value.strikeThroughText);
            }
            if (output.shouldEncodeDefault(desc) || value.savingsLabel != null) {
                output.encodeNullableElement(desc, 5, TextSerializer.INSTANCE, value.savingsLabel);
            }
            if (output.shouldEncodeDefault(desc) || value.disclaimerText != null) {
                output.encodeNullableElement(desc, 6, TextSerializer.INSTANCE, value.disclaimerText);
            }
            if (output.shouldEncodeDefault(desc) || value.localeCopy != null) {
                output.encodeNullableElement(desc, 7, JsonValueSerializer.INSTANCE, value.localeCopy);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PaywallConfigCopy) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallConfigCopy)) {
            return false;
        }
        PaywallConfigCopy paywallConfigCopy = (PaywallConfigCopy) other;
        // Compares all eight fields in declaration order through Equality.areEqual and stops at
        // the first mismatch. The seen mask is not stored, so an absent field and an explicit null
        // compare equal.
        return Equality.areEqual(this.defaultHeadline, paywallConfigCopy.defaultHeadline) && Equality.areEqual(this.defaultSubheadline, paywallConfigCopy.defaultSubheadline) && Equality.areEqual(this.defaultCtaLabel, paywallConfigCopy.defaultCtaLabel) && Equality.areEqual(this.badgeText, paywallConfigCopy.badgeText) && Equality.areEqual(this.strikeThroughText, paywallConfigCopy.strikeThroughText) && Equality.areEqual(this.savingsLabel, paywallConfigCopy.savingsLabel) && Equality.areEqual(this.disclaimerText, paywallConfigCopy.disclaimerText) && Equality.areEqual(this.localeCopy, paywallConfigCopy.localeCopy);
    }

    public final int hashCode() {
        String headline = this.defaultHeadline;
        // Folds the fields in declaration order as h = h * 31 + fieldHash, with null counting as 0
        // and int overflow wrapping. All-null gives 0, and with only localeCopy set the result is
        // localeCopy.hashCode(). With only defaultHeadline set to "a" (hash 97), the result is 97
        // multiplied by 31 seven times.
        int hashCode = (headline == null ? 0 : headline.hashCode()) * 31;
        String subheadline = this.defaultSubheadline;
        int hashCode2 = (hashCode + (subheadline == null ? 0 : subheadline.hashCode())) * 31;
        String ctaLabel = this.defaultCtaLabel;
        int hashCode3 = (hashCode2 + (ctaLabel == null ? 0 : ctaLabel.hashCode())) * 31;
        String badge = this.badgeText;
        int hashCode4 = (hashCode3 + (badge == null ? 0 : badge.hashCode())) * 31;
        String strikeThrough = this.strikeThroughText;
        int hashCode5 = (hashCode4 + (strikeThrough == null ? 0 : strikeThrough.hashCode())) * 31;
        String savings = this.savingsLabel;
        int hashCode6 = (hashCode5 + (savings == null ? 0 : savings.hashCode())) * 31;
        String disclaimer = this.disclaimerText;
        int hashCode7 = (hashCode6 + (disclaimer == null ? 0 : disclaimer.hashCode())) * 31;
        b locale = this.localeCopy;
        return hashCode7 + (locale != null ? locale.hashCode() : 0);
    }

    public final String toString() {
        String headline = this.defaultHeadline;
        String subheadline = this.defaultSubheadline;
        String ctaLabel = this.defaultCtaLabel;
        String badge = this.badgeText;
        String strikeThrough = this.strikeThroughText;
        String savings = this.savingsLabel;
        String disclaimer = this.disclaimerText;
        b locale = this.localeCopy;
        // Labels and values alternate in field order, split between the ToStringParts helpers and
        // direct appends, so the text reads PaywallConfigCopy(defaultHeadline=…, …, localeCopy=…).
        StringBuilder builder = ToStringParts.begin("PaywallConfigCopy(defaultHeadline=", headline, ", defaultSubheadline=", subheadline, ", defaultCtaLabel=");
        ToStringParts.appendFields(builder, ctaLabel, ", badgeText=", badge, ", strikeThroughText=");
        ToStringParts.appendFields(builder, strikeThrough, ", savingsLabel=", savings, ", disclaimerText=");
        builder.append(disclaimer);
        builder.append(", localeCopy=");
        builder.append(locale);
        builder.append(")");
        return builder.toString();
    }

    // Properties whose bit is missing from seenMask default to null.
    public PaywallConfigCopy(int seenMask, String defaultHeadline, String defaultSubheadline, String defaultCtaLabel, String badgeText, String strikeThroughText, String savingsLabel, String disclaimerText, b localeCopy) {
        // Bit values follow element indices, from 1 for defaultHeadline up to 128 for localeCopy.
        // Any caller other than deserialize must set the bit for each field it passes: 255 keeps
        // all eight arguments and 0 discards them all.
        if ((seenMask & 1) == 0) {
            this.defaultHeadline = null;
        } else {
            this.defaultHeadline = defaultHeadline;
        }
        if ((seenMask & 2) == 0) {
            this.defaultSubheadline = null;
        } else {
            this.defaultSubheadline = defaultSubheadline;
        }
        if ((seenMask & 4) == 0) {
            this.defaultCtaLabel = null;
        } else {
            this.defaultCtaLabel = defaultCtaLabel;
        }
        if ((seenMask & 8) == 0) {
            this.badgeText = null;
        } else {
            this.badgeText = badgeText;
        }
        if ((seenMask & 16) == 0) {
            this.strikeThroughText = null;
        } else {
            this.strikeThroughText = strikeThroughText;
        }
        if ((seenMask & 32) == 0) {
            this.savingsLabel = null;
        } else {
            this.savingsLabel = savingsLabel;
        }
        if ((seenMask & 64) == 0) {
            this.disclaimerText = null;
        } else {
            this.disclaimerText = disclaimerText;
        }
        if ((seenMask & 128) == 0) {
            this.localeCopy = null;
        } else {
            this.localeCopy = localeCopy;
        }
    }
}
