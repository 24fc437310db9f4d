/*
 * Holds the configuration for one step of a space-shooting game screen and converts it to and from
 * a serialized form. The nested serializer lists seven elements in a fixed order. deserialize
 * reads them in whatever order the input gives, stores each in a local, and marks each one read as
 * a bit in a mask. It then hands the mask to the constructor, which rejects input missing any of
 * the first four elements and fills the last three with defaults. serialize always writes the
 * first four, and writes the last three only when they differ from those same defaults, so a value
 * survives a round trip.
 */
package dev.tellario.app.screens.games;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SpaceShootingStepConfig {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, and only slot 1 (fibuPages) holds a serializer, created lazily
     * on the first getValue. childSerializers, deserialize and serialize all read that slot, so
     * moving the list element means moving this entry too.
     */
    public static final Lazy[] serializers = {
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(6)),
            null,
            null,
            null,
            null,
            null
    };
    /**
     * Fields are declared alphabetically, but the serial order is the one set in the descriptor
     * below, from step at element 0 to params at element 6.
     */
    public final String buildStepText;
    public final List fibuPages;
    public final String hintText;
    public final String instruction;
    public final SpaceStepParams params;
    public final String prefillText;
    public final int step;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = SpaceShootingStepConfig.serializers;
            // The array follows descriptor order: element 0 is an int, element 1 uses the lazy
            // list serializer, elements 2 to 5 are strings and element 6 is the nested params. If
            // this order drifts from the addElement order, elements are paired with the wrong
            // serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SpaceStepParams.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            // The order of the addElement calls fixes each element's index, and that index is both
            // the switch case in deserialize and the mask bit 1 << index.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.screens.games.SpaceShootingStepConfig", INSTANCE, 7);
            generatedDescriptor.addElement("step", false);
            generatedDescriptor.addElement("fibuPages", false);
            generatedDescriptor.addElement("instruction", false);
            generatedDescriptor.addElement("hintText", false);
            // The true flag marks prefillText, buildStepText and params as optional, matching the
            // defaults the constructor supplies; the first four are flagged false and must be
            // present.
            generatedDescriptor.addElement("prefillText", true);
            generatedDescriptor.addElement("buildStepText", true);
            generatedDescriptor.addElement("params", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SpaceShootingStepConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SpaceShootingStepConfig.serializers;
            boolean reading = true;
            // one bit per decoded element, in descriptor order
            int mask = 0;
            int step = 0;
            List fibuPages = null;
            String instruction = null;
            String hintText = null;
            String prefillText = null;
            String buildStepText = null;
            SpaceStepParams params = null;
            // decodeElementIndex yields element indices until -1 ends the structure. Each case
            // stores its value and sets bit 1 << index, so input holding only step, fibuPages,
            // instruction and hintText leaves mask at 1+2+4+8 = 15.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        step = composite.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The current value is passed as the previous value, which the library can
                        // use if the element appears again.
                        fibuPages = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), fibuPages);
                        mask |= 2;
                        continue;
                    case 2:
                        instruction = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        hintText = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        prefillText = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        buildStepText = composite.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        params = (SpaceStepParams) composite.decodeSerializableElement(serialDescriptor, 6, SpaceStepParams.$serializer.INSTANCE, params);
                        mask |= 64;
                        continue;
                    default:
                        // An index outside 0 to 6 ends decoding through the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // The required-field check and the defaults for absent elements are applied in the
            // constructor, driven by mask, not here.
            return new SpaceShootingStepConfig(mask, step, fibuPages, instruction, hintText, prefillText, buildStepText, params);
        }

        public final void serialize(Encoder encoder, SpaceShootingStepConfig config) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SpaceShootingStepConfig.serializers;
            // Elements 0 to 3 are required when decoding, so they are written unconditionally.
            composite.encodeIntElement(0, config.step, serialDescriptor);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), config.fibuPages);
            composite.encodeStringElement(serialDescriptor, 2, config.instruction);
            composite.encodeStringElement(serialDescriptor, 3, config.hintText);
            // An optional element is skipped when it equals the constructor's default and the
            // format does not ask for defaults. On decode, an omitted element leaves its bit
            // clear, so the constructor restores the same value. Changing a default in one place
            // and not the other breaks that round trip.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(config.prefillText, "")) {
                composite.encodeStringElement(serialDescriptor, 4, config.prefillText);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(config.buildStepText, "")) {
                composite.encodeStringElement(serialDescriptor, 5, config.buildStepText);
            }
            // The comparison value is built exactly as the constructor builds the params default
            // when bit 64 is clear.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(config.params, new SpaceStepParams(511, (String) null, (String) null, (String) null, (String) null))) {
                composite.encodeSerializableElement(serialDescriptor, 6, SpaceStepParams.$serializer.INSTANCE, config.params);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped entry point casts and delegates, so any other argument type fails with
            // ClassCastException.
            serialize(encoder, (SpaceShootingStepConfig) o);
        }
    }

    /**
     * mask carries one bit per element in descriptor order: 1 step, 2 fibuPages, 4 instruction, 8
     * hintText, 16 prefillText, 32 buildStepText, 64 params. An argument whose bit is clear is
     * ignored.
     */
    public SpaceShootingStepConfig(int mask, int step, List fibuPages, String instruction, String hintText, String prefillText, String buildStepText, SpaceStepParams params) {
        // the first four elements are required
        if (15 != (mask & 15)) {
            // For mask 7, 7 & 15 = 7 rather than 15, so hintText is reported missing; the
            // descriptor is passed so the handler can name the element.
            MissingFieldHandler.throwMissingFields(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.step = step;
        this.fibuPages = fibuPages;
        this.instruction = instruction;
        this.hintText = hintText;
        // A clear bit means the element was absent and the empty-string default applies. With bit
        // 16 set, the given text is kept even when it is empty.
        if ((mask & 16) == 0) {
            this.prefillText = "";
        } else {
            this.prefillText = prefillText;
        }
        if ((mask & 32) == 0) {
            this.buildStepText = "";
        } else {
            this.buildStepText = buildStepText;
        }
        if ((mask & 64) == 0) {
            // Mask 511 has bits 2, 8, 16 and 32 set, which the five-argument SpaceStepParams
            // constructor reads as "use the default" for all four arguments. The nulls passed here
            // are therefore never stored.
            this.params = new SpaceStepParams(511, (String) null, (String) null, (String) null, (String) null);
        } else {
            this.params = params;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceShootingStepConfig)) {
            return false;
        }
        SpaceShootingStepConfig config = (SpaceShootingStepConfig) o;
        if (step != config.step) {
            return false;
        }
        if (!Intrinsics.areEqual(fibuPages, config.fibuPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(instruction, config.instruction)) {
            return false;
        }
        if (!Intrinsics.areEqual(hintText, config.hintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(prefillText, config.prefillText)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildStepText, config.buildStepText)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, config.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in descriptor order, starting from step times 31 with 31 as the
        // multiplier. params is added last and is dereferenced without a null check.
        int result = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addListHash(Integer.hashCode(step) * 31, 31, fibuPages), 31, instruction), 31, hintText), 31, prefillText), 31, buildStepText);
        return params.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces SpaceShootingStepConfig(step=..., fibuPages=..., ..., params=...) with fields
        // in descriptor order; the helper calls carry the labels between the values.
        StringBuilder builder = new StringBuilder("SpaceShootingStepConfig(step=");
        builder.append(step);
        builder.append(", fibuPages=");
        builder.append(fibuPages);
        builder.append(", instruction=");
        StringBuilders.appendFields(builder, instruction, ", hintText=", hintText, ", prefillText=");
        StringBuilders.appendFields(builder, prefillText, ", buildStepText=", buildStepText, ", params=");
        return builder.append(params).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every caller gets the same single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
