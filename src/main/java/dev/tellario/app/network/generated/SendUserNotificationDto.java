/*
 * Holds a notification request with a required title and body and an optional data and channels,
 * and converts it to and from kotlinx.serialization encoders and decoders. The nested $serializer
 * singleton owns a four-element descriptor. serialize writes elements by index. deserialize
 * collects them in any order and records each index in a bit mask, which the public constructor
 * checks and uses to pick defaults. The static childSerializers array is shared by both directions
 * and by childSerializers(); its only non-null entry, index 3, must line up with element 3,
 * channels. Companion.serializer() is the entry point that returns the singleton.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.ChannelsSerializerInit;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.wy4;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class SendUserNotificationDto {
    public static final SendUserNotificationDto.Companion Companion = new SendUserNotificationDto.Companion();
    public final String title;
    public final String body;
    public final b data;
    public final List channels;
    // Lazily created serializers of the properties, indexed like the descriptor's elements
    public static final f65[] childSerializers;

    static {
        ChannelsSerializerInit channelsInit = new ChannelsSerializerInit(26);
        // Only the channels slot gets a lazily built serializer; slots 0 to 2 stay null, so
        // getValue() may be called on index 3 alone, as every use in this class does.
        childSerializers = new f65[]{null, null, null, at4.I(z95.PUBLICATION, channelsInit)};
    }

    // seenMask has bit i set when the property with index i was present in the input
    public SendUserNotificationDto(int seenMask, String title, String body, b data, List channels) {
        // Bits 0 and 1 (title, body) are mandatory. seenMask 5 (title and data) gives 5 & 3 = 1,
        // so mk6.s receives the mask, the required bits and the descriptor, and the constructor
        // throws instead of building an object. seenMask 3 or 7 passes.
        if (3 != (seenMask & 3)) {
            mk6.s(seenMask, 3, SendUserNotificationDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.title = title;
            this.body = body;
            // An absent optional property is forced to null even if a non-null argument was
            // passed. With seenMask 7 the value 8 is clear, so channels ends up null while data
            // keeps its value.
            if ((seenMask & 4) == 0) {
                this.data = null;
            } else {
                this.data = data;
            }

            if ((seenMask & 8) == 0) {
                this.channels = null;
            } else {
                this.channels = channels;
            }

        }
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits first; after that the four fields are compared in declaration
        // order with go4.x, returning false at the first mismatch.
        if (this == object) {
            return true;
        } else if (!(object instanceof SendUserNotificationDto)) {
            return false;
        } else {
            SendUserNotificationDto other = (SendUserNotificationDto)object;
            if (!go4.x(this.title, other.title)) {
                return false;
            } else if (!go4.x(this.body, other.body)) {
                return false;
            } else if (!go4.x(this.data, other.data)) {
                return false;
            } else {
                return go4.x(this.channels, other.channels);
            }
        }
    }

    @Override
    public final int hashCode() {
        // title and body are dereferenced without a null check, so they must be non-null here,
        // which the constructor's mandatory bits are meant to ensure; a null data or channels
        // contributes 0.
        int titleHash = this.title.hashCode();
        int bodyHash = this.body.hashCode();
        Object field = this.data;
        int channelsHash = 0;
        int dataHash;
        if (field == null) {
            dataHash = 0;
        } else {
            dataHash = field.hashCode();
        }

        field = this.channels;
        if (field != null) {
            channelsHash = field.hashCode();
        }

        // Folds the four hashes with 31 in declaration order and wraps on int overflow. For
        // example, title hash t, body hash b and both optionals null give (t * 31 + b) * 961.
        return ((titleHash * 31 + bodyHash) * 31 + dataHash) * 31 + channelsHash;
    }

    @Override
    public final String toString() {
        // Null optional fields appear as the text null, because string concatenation renders a
        // null reference that way.
        return "SendUserNotificationDto(title=" + this.title + ", body=" + this.body + ", data=" + this.data + ", channels=" + this.channels + ")";
    }

    @qd2
    public static final class $serializer implements zt3 {
        /**
         * The one shared instance: Companion.serializer() returns it, and the constructor's
         * failure path reads its descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Built once during class initialisation, with four names in the index order that
            // serialize and deserialize use. The boolean is false exactly for title and body, the
            // two bits the constructor demands, and true for data and channels, which it defaults
            // to null.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.SendUserNotificationDto", INSTANCE, 4);
            generatedDescriptor.k("title", false);
            generatedDescriptor.k("body", false);
            generatedDescriptor.k("data", true);
            generatedDescriptor.k("channels", true);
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
            // Returns a new array on each call, one entry per element index. title and body share
            // k89.a, while the two optional elements are wrapped with jh4.A: data around wy4.a,
            // and channels around the lazily resolved static entry.
            f65[] lazySerializers = SendUserNotificationDto.childSerializers;
            KSerializer serializer1 = jh4.A(wy4.a);
            KSerializer serializer2 = jh4.A((KSerializer)lazySerializers[3].getValue());
            KSerializer[] serializers = new KSerializer[4];
            serializers[1] = serializers[0] = k89.a;
            serializers[2] = serializer1;
            serializers[3] = serializer2;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * title and body are written unconditionally. Each optional property is written only when
         * it is non-null or output.d0(desc) returns true, so a null optional is normally left out
         * and is restored as null by the constructor's default.
         */
        public final void serialize(Encoder encoder, SendUserNotificationDto value) {
            SerialDescriptor desc = descriptor;
            hj1 output = encoder.beginStructure(desc);
            f65[] lazySerializers = SendUserNotificationDto.childSerializers;
            String title = value.title;
            List channels = value.channels;
            b data = value.data;
            output.C(desc, 0, title);
            output.C(desc, 1, value.body);
            if (output.d0(desc) || data != null) {
                output.D(desc, 2, wy4.a, data);
            }

            if (output.d0(desc) || channels != null) {
                output.D(desc, 3, (KSerializer)lazySerializers[3].getValue(), channels);
            }

            // Closes the structure opened by beginStructure; it must come after every element
            // write.
            output.b(desc);
        }

        @Override
        public final SendUserNotificationDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            fj1 input = decoder.beginStructure(desc);
            f65[] lazySerializers = SendUserNotificationDto.childSerializers;
            // Loops until input.K yields -1. Each recognised index stores its value and sets its
            // bit, so elements may arrive in any order, and a missing optional simply leaves its
            // bit clear.
            boolean decoding = true;
            int seenMask = 0;
            String title = null;
            String body = null;
            b data = null;
            List channels = null;

            while(decoding) {
                int index = input.K(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        title = input.G(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        body = input.G(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The current local value is passed in with the serializer, so a repeated
                        // data element hands the earlier value back to the read.
                        data = (b)input.R(desc, 2, wy4.a, data);
                        seenMask |= 4;
                        break;
                    case 3:
                        channels = (List)input.R(desc, 3, (KSerializer)lazySerializers[3].getValue(), channels);
                        seenMask |= 8;
                        break;
                    default:
                        // Any index other than -1 to 3 goes to d74.c, and the method returns null
                        // if that call returns.
                        d74.c(index);
                        return null;
                }
            }

            input.b(desc);
            // Mandatory fields are checked only in the constructor, which receives the collected
            // mask. Input carrying only body yields seenMask 2, and construction fails there.
            return new SendUserNotificationDto(seenMask, title, body, data, channels);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an Object; anything other than a SendUserNotificationDto
            // throws ClassCastException at the cast.
            serialize(encoder, (SendUserNotificationDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call; no serializer is created here.
            return SendUserNotificationDto.$serializer.INSTANCE;
        }
    }
}
