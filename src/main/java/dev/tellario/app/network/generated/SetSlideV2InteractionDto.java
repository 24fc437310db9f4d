/*
 * Carries one slide interaction, made of a required interaction type and data, a mode that
 * defaults to Mode.STANDARD, and an optional hint and explanation, together with its
 * kotlinx.serialization support. The nested $serializer singleton describes five elements.
 * deserialize records which indices arrived in a bit mask, and the constructor turns that mask
 * into defaults. serialize leaves out values equal to those defaults, so absent fields round-trip
 * unchanged. The enum-typed interactionType and mode take their serializers from the lazily
 * resolved static childSerializers array at indices 0 and 2, shared by childSerializers(),
 * serialize and deserialize.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hj1;
import unnamed.hc1;
import unnamed.hp8;
import unnamed.EnumSerializerInit;
import unnamed.jh4;
import unnamed.InteractionType;
import unnamed.wy4;
import unnamed.Mode;
import unnamed.mk6;
import unnamed.k89;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class SetSlideV2InteractionDto {
    public static final SetSlideV2InteractionDto.Companion Companion = new SetSlideV2InteractionDto.Companion();
    public final InteractionType interactionType;
    public final b data;
    public final Mode mode;
    public final String hint;
    public final String explanation;
    // Lazily created serializers of the properties, indexed like the descriptor's elements
    public static final f65[] childSerializers;

    static {
        EnumSerializerInit interactionTypeInit = new EnumSerializerInit(1);
        z95 threadSafety = z95.PUBLICATION;
        // Entries 0 and 2 are the only non-null slots, one for each enum-typed element, and they
        // share one z95.PUBLICATION argument. Slots 1, 3 and 4 are null and are never resolved
        // anywhere in this class.
        childSerializers = new f65[]{at4.I(threadSafety, interactionTypeInit), null, at4.I(threadSafety, new EnumSerializerInit(2)), null, null};
    }

    // seenMask has bit i set when the property with index i was present in the input
    public SetSlideV2InteractionDto(int seenMask, InteractionType interactionType, b data, Mode mode, String hint, String explanation) {
        // interactionType and data (bits 0 and 1) are required. seenMask 29, meaning every element
        // except data, gives 29 & 3 = 1, so mk6.s is called and the constructor throws.
        if (3 != (seenMask & 3)) {
            mk6.s(seenMask, 3, SetSlideV2InteractionDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.interactionType = interactionType;
            // data takes no bit check because the test above already guarantees bit 1.
            this.data = data;
            // Without the value 4 in the mask, mode falls back to Mode.STANDARD rather than null,
            // so input lacking a mode element yields a STANDARD interaction.
            if ((seenMask & 4) == 0) {
                this.mode = Mode.STANDARD;
            } else {
                this.mode = mode;
            }

            // hint (value 8) and explanation (value 16) default to null; an argument passed
            // without its bit is dropped.
            if ((seenMask & 8) == 0) {
                this.hint = null;
            } else {
                this.hint = hint;
            }

            if ((seenMask & 16) == 0) {
                this.explanation = null;
            } else {
                this.explanation = explanation;
            }

        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SetSlideV2InteractionDto)) {
            return false;
        } else {
            SetSlideV2InteractionDto other = (SetSlideV2InteractionDto)object;
            // Enum fields are compared by identity and the rest through go4.x, stopping at the
            // first difference.
            if (this.interactionType != other.interactionType) {
                return false;
            } else if (!go4.x(this.data, other.data)) {
                return false;
            } else if (this.mode != other.mode) {
                return false;
            } else if (!go4.x(this.hint, other.hint)) {
                return false;
            } else {
                return go4.x(this.explanation, other.explanation);
            }
        }
    }

    @Override
    public final int hashCode() {
        // interactionType and data are dereferenced without null checks; mode, hint and
        // explanation each add 0 when null.
        int typeHash = this.interactionType.hashCode();
        int dataHash = this.data.hashCode();
        Mode mode = this.mode;
        int explanationHash = 0;
        int modeHash;
        if (mode == null) {
            modeHash = 0;
        } else {
            modeHash = mode.hashCode();
        }

        String text = this.hint;
        int hintHash;
        if (text == null) {
            hintHash = 0;
        } else {
            hintHash = text.hashCode();
        }

        text = this.explanation;
        if (text != null) {
            explanationHash = text.hashCode();
        }

        // Folds the five hashes with 31 in declaration order and wraps on int overflow. For
        // example, type hash t, data hash d, mode hash m, and a null hint and explanation give ((t
        // * 31 + d) * 31 + m) * 961.
        return (((typeHash * 31 + dataHash) * 31 + modeHash) * 31 + hintHash) * 31 + explanationHash;
    }

    @Override
    public final String toString() {
        return "SetSlideV2InteractionDto(interactionType=" + this.interactionType + ", data=" + this.data + ", mode=" + this.mode + ", hint=" + this.hint + ", explanation=" + this.explanation + ")";
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements, in the index order used everywhere else. The boolean is false exactly
            // for the two properties the constructor demands and true for the three it defaults.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.SetSlideV2InteractionDto", INSTANCE, 5);
            generatedDescriptor.k("interactionType", false);
            generatedDescriptor.k("data", false);
            generatedDescriptor.k("mode", true);
            generatedDescriptor.k("hint", true);
            generatedDescriptor.k("explanation", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final KSerializer[] childSerializers() {
            f65[] lazySerializers = SetSlideV2InteractionDto.childSerializers;
            KSerializer modeSerializer = jh4.A((KSerializer)lazySerializers[2].getValue());
            k89 stringSerializer = k89.a;
            // Builds a new array on each call. The interaction-type serializer at 0 and wy4.a at 1
            // are returned bare, while the three optional elements (mode and both strings) are
            // wrapped with jh4.A; hint and explanation share one k89.a.
            return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), wy4.a, modeSerializer, jh4.A(stringSerializer), jh4.A(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SetSlideV2InteractionDto value) {
            SerialDescriptor desc = descriptor;
            hj1 output = encoder.beginStructure(desc);
            f65[] lazySerializers = SetSlideV2InteractionDto.childSerializers;
            KSerializer typeSerializer = (KSerializer)lazySerializers[0].getValue();
            InteractionType interactionType = value.interactionType;
            String explanation = value.explanation;
            String hint = value.hint;
            Mode mode = value.mode;
            // interactionType and data are always written, with no presence check.
            output.l(desc, 0, typeSerializer, interactionType);
            output.l(desc, 1, wy4.a, value.data);
            // mode is skipped when it is Mode.STANDARD, unless output.d0(desc) returns true. The
            // constructor restores STANDARD when the element is missing, so a default mode
            // survives a round trip without appearing in the output.
            if (output.d0(desc) || mode != Mode.STANDARD) {
                output.D(desc, 2, (KSerializer)lazySerializers[2].getValue(), mode);
            }

            // hint and explanation are written only when non-null or when output.d0(desc) returns
            // true, mirroring their null defaults in the constructor.
            if (output.d0(desc) || hint != null) {
                output.D(desc, 3, k89.a, hint);
            }

            if (output.d0(desc) || explanation != null) {
                output.D(desc, 4, k89.a, explanation);
            }

            output.b(desc);
        }

        @Override
        public final SetSlideV2InteractionDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            fj1 input = decoder.beginStructure(desc);
            f65[] lazySerializers = SetSlideV2InteractionDto.childSerializers;
            boolean decoding = true;
            int seenMask = 0;
            InteractionType interactionType = null;
            b data = null;
            Mode mode = null;
            String hint = null;
            String explanation = null;

            // Reads indices until -1. Required elements 0 and 1 go through input.V and optional
            // elements 2 to 4 through input.R, and each sets the bit the constructor later tests.
            while(decoding) {
                int index = input.K(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        interactionType = (InteractionType)input.V(desc, 0, (KSerializer)lazySerializers[0].getValue(), interactionType);
                        seenMask |= 1;
                        break;
                    case 1:
                        data = (b)input.V(desc, 1, wy4.a, data);
                        seenMask |= 2;
                        break;
                    case 2:
                        // Reading a mode element adds 4 to the mask, so the constructor keeps
                        // whatever value comes back here instead of substituting STANDARD.
                        mode = (Mode)input.R(desc, 2, (KSerializer)lazySerializers[2].getValue(), mode);
                        seenMask |= 4;
                        break;
                    case 3:
                        hint = (String)input.R(desc, 3, k89.a, hint);
                        seenMask |= 8;
                        break;
                    case 4:
                        explanation = (String)input.R(desc, 4, k89.a, explanation);
                        seenMask |= 16;
                        break;
                    default:
                        // Unknown indices go to d74.c, and the method returns null if that call
                        // returns.
                        d74.c(index);
                        return null;
                }
            }

            // Closes the decoder's structure before construction; missing required elements are
            // detected only by the constructor's mask check.
            input.b(desc);
            return new SetSlideV2InteractionDto(seenMask, interactionType, data, mode, hint, explanation);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for Object callers; a value of another type throws ClassCastException at the
            // cast.
            serialize(encoder, (SetSlideV2InteractionDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton; no serializer is built per call.
            return SetSlideV2InteractionDto.$serializer.INSTANCE;
        }
    }
}
