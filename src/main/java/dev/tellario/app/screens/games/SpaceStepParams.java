/*
 * Holds the parameters of one space-shooting step and converts them to and from a serialized form.
 * All nine elements are optional. deserialize records which ones it read in a bit mask, and the
 * mask-taking constructor substitutes a default for each element whose bit is clear: fixed text or
 * the number 5 for five of them, null for the other four. serialize skips each element that equals
 * that same default unless the format asks for defaults, so encoding and then decoding yields an
 * equal object. A second constructor takes four values and fixes the remaining five at their
 * defaults.
 */
package dev.tellario.app.screens.games;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntHashUtils;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SpaceStepParams {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically; the serial order runs from expectedText at element 0 to
     * countVarName at element 8. Only varName, exactValue, condition and mode may hold null.
     */
    public final String condition;
    public final String countVarName;
    public final String exactValue;
    public final String expectedText;
    public final String functionName;
    public final String mode;
    public final String printText;
    public final int startValue;
    public final String varName;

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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array follows descriptor order. Indices 1, 2, 3 and 5 (varName, exactValue,
            // condition, mode) are wrapped as nullable, so null is an accepted encoded value for
            // those elements and for no others.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            // Every element is flagged optional. The addElement order fixes the switch index in
            // deserialize and the mask bit, from expectedText at bit 1 up to countVarName at bit
            // 256.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.screens.games.SpaceStepParams", INSTANCE, 9);
            generatedDescriptor.addElement("expectedText", true);
            generatedDescriptor.addElement("varName", true);
            generatedDescriptor.addElement("exactValue", true);
            generatedDescriptor.addElement("condition", true);
            generatedDescriptor.addElement("printText", true);
            generatedDescriptor.addElement("mode", true);
            generatedDescriptor.addElement("functionName", true);
            generatedDescriptor.addElement("startValue", true);
            generatedDescriptor.addElement("countVarName", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SpaceStepParams deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // one bit per decoded element, in descriptor order
            int mask = 0;
            int startValue = 0;
            String expectedText = null;
            String varName = null;
            String exactValue = null;
            String condition = null;
            String printText = null;
            String mode = null;
            String functionName = null;
            String countVarName = null;
            // An element decoded explicitly as null still sets its bit, so the constructor stores
            // that null rather than the default. For the four nullable elements the default is
            // null, so the result is the same either way.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        expectedText = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // Nullable elements go through the nullable decode with the string
                        // serializer, while the other strings use decodeStringElement.
                        varName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, varName);
                        mask |= 2;
                        continue;
                    case 2:
                        exactValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, exactValue);
                        mask |= 4;
                        continue;
                    case 3:
                        condition = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, condition);
                        mask |= 8;
                        continue;
                    case 4:
                        printText = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        mode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, mode);
                        mask |= 32;
                        continue;
                    case 6:
                        functionName = composite.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        startValue = composite.decodeIntElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        countVarName = composite.decodeStringElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    default:
                        // An index outside 0 to 8 ends decoding through the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // An empty structure leaves mask at 0. The result then has every default: expectedText
            // "planet", printText "destroy planet", functionName "destroy", startValue 5,
            // countVarName "count", and null for the rest.
            return new SpaceStepParams(mask, expectedText, varName, exactValue, condition, printText, mode, functionName, startValue, countVarName);
        }

        public final void serialize(Encoder encoder, SpaceStepParams spaceStepParams) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Each element is written only when it differs from the default the constructor would
            // substitute, or when the format asks for defaults. For example, an object whose only
            // change is startValue 7 writes element 7 alone. Decoding that gives mask 128, the
            // constructor restores the other eight defaults, and the result equals the original.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(spaceStepParams.expectedText, "planet")) {
                composite.encodeStringElement(serialDescriptor, 0, spaceStepParams.expectedText);
            }
            // For the nullable elements the default is null, so a plain null check decides whether
            // to write them.
            if (composite.shouldEncodeDefaults(serialDescriptor) || spaceStepParams.varName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, spaceStepParams.varName);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || spaceStepParams.exactValue != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, spaceStepParams.exactValue);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || spaceStepParams.condition != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, spaceStepParams.condition);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(spaceStepParams.printText, "destroy planet")) {
                composite.encodeStringElement(serialDescriptor, 4, spaceStepParams.printText);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || spaceStepParams.mode != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, spaceStepParams.mode);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(spaceStepParams.functionName, "destroy")) {
                composite.encodeStringElement(serialDescriptor, 6, spaceStepParams.functionName);
            }
            // The default of 5 here must match the one the constructor substitutes when bit 128 is
            // clear.
            if (composite.shouldEncodeDefaults(serialDescriptor) || spaceStepParams.startValue != 5) {
                composite.encodeIntElement(7, spaceStepParams.startValue, serialDescriptor);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(spaceStepParams.countVarName, "count")) {
                composite.encodeStringElement(serialDescriptor, 8, spaceStepParams.countVarName);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped entry point casts and delegates, so any other argument type fails with
            // ClassCastException.
            serialize(encoder, (SpaceStepParams) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each bit, from 1 for expectedText to 256 for countVarName, says whether that element was
     * decoded. A clear bit discards the argument and stores the default, so the deserializer can
     * pass its untouched locals as they are.
     */
    public SpaceStepParams(int mask, String expectedText, String varName, String exactValue, String condition, String printText, String mode, String functionName, int startValue, String countVarName) {
        // The defaults here ("planet", "destroy planet", "destroy", 5, "count" and the nulls) must
        // stay identical to the comparisons in serialize and to the second constructor.
        this.expectedText = (mask & 1) == 0 ? "planet" : expectedText;
        if ((mask & 2) == 0) {
            this.varName = null;
        } else {
            this.varName = varName;
        }
        if ((mask & 4) == 0) {
            this.exactValue = null;
        } else {
            this.exactValue = exactValue;
        }
        if ((mask & 8) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        if ((mask & 16) == 0) {
            this.printText = "destroy planet";
        } else {
            this.printText = printText;
        }
        if ((mask & 32) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((mask & 64) == 0) {
            this.functionName = "destroy";
        } else {
            this.functionName = functionName;
        }
        if ((mask & 128) == 0) {
            this.startValue = 5;
        } else {
            this.startValue = startValue;
        }
        if ((mask & 256) == 0) {
            this.countVarName = "count";
        } else {
            this.countVarName = countVarName;
        }
    }

    // set mask bits select the default value instead of the given argument
    public SpaceStepParams(int mask, String varName, String condition, String printText, String mode) {
        // expectedText, exactValue, functionName, startValue and countVarName are fixed at their
        // defaults whatever the mask, and only bits 2, 8, 16 and 32 are read. With mask 511 all
        // four of those bits are set, so the result equals an object decoded from empty input.
        // With mask 0, all four arguments are stored.
        this.expectedText = "planet";
        this.varName = (mask & 2) != 0 ? null : varName;
        this.exactValue = null;
        this.condition = (mask & 8) != 0 ? null : condition;
        this.printText = (mask & 16) != 0 ? "destroy planet" : printText;
        this.mode = (mask & 32) != 0 ? null : mode;
        this.functionName = "destroy";
        this.startValue = 5;
        this.countVarName = "count";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceStepParams)) {
            return false;
        }
        SpaceStepParams params = (SpaceStepParams) o;
        if (!Intrinsics.areEqual(expectedText, params.expectedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(varName, params.varName)) {
            return false;
        }
        if (!Intrinsics.areEqual(exactValue, params.exactValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(condition, params.condition)) {
            return false;
        }
        if (!Intrinsics.areEqual(printText, params.printText)) {
            return false;
        }
        if (!Intrinsics.areEqual(mode, params.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(functionName, params.functionName)) {
            return false;
        }
        if (startValue != params.startValue) {
            return false;
        }
        if (!Intrinsics.areEqual(countVarName, params.countVarName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with multiplier 31. The four nullable fields add 0
        // when null, while expectedText, printText, functionName and countVarName are dereferenced
        // without a null check.
        int result = expectedText.hashCode() * 31;
        result = (result + (varName == null ? 0 : varName.hashCode())) * 31;
        result = (result + (exactValue == null ? 0 : exactValue.hashCode())) * 31;
        result = HashUtils.addStringHash((result + (condition == null ? 0 : condition.hashCode())) * 31, 31, printText);
        result = HashUtils.addStringHash((result + (mode != null ? mode.hashCode() : 0)) * 31, 31, functionName);
        result = IntHashUtils.addIntHash(startValue, result, 31);
        return countVarName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds SpaceStepParams(expectedText=..., ..., countVarName=...) with fields in
        // descriptor order; each helper call carries the labels between the values.
        StringBuilder builder = StringBuilders.startFields("SpaceStepParams(expectedText=", expectedText, ", varName=", varName, ", exactValue=");
        StringBuilders.appendFields(builder, exactValue, ", condition=", condition, ", printText=");
        StringBuilders.appendFields(builder, printText, ", mode=", mode, ", functionName=");
        HashUtils.appendStringAndInt(builder, functionName, ", startValue=", startValue, ", countVarName=");
        return StringBuilders.finish(countVarName, ")", builder);
    }
}
