/*
 * Holds a forum author record and converts it to and from a kotlinx.serialization format through
 * the nested $serializer singleton. Decoding reads elements by index, marks each one seen as bit
 * 1<<index in an int mask, and hands the mask to the constructor. The constructor throws when
 * fullName or streakDays is absent and nulls any optional field whose bit is clear. Encoding
 * always writes the two required elements, and writes each optional one only when it is non-null
 * or the encoder asks for defaults. Both paths get the badge serializer from the shared lazy
 * $childSerializers array.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Badge;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumAuthorEntity {
    /**
     * Has one slot per descriptor element, but only slot 4 (badge) holds a Lazy; the other slots
     * stay null because their serializers are singletons used directly.
     */
    public static final Lazy[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final Badge badge;
    public final Double codingRankLevel;
    public final String avatarUrl;
    public final String fullName;
    public final String id;
    public final double streakDays;

    // seenFields has one bit per field present in the input; fullName and streakDays are required
    public ForumAuthorEntity(int seenFields, String fullName, double streakDays, String id, String avatarUrl, Badge badge, Double codingRankLevel) {
        // Mask 3 covers bits 1 (fullName) and 2 (streakDays). With seenFields = 23 (bits 1, 2, 4,
        // 16) the test gives 3 and passes; seenFields = 5 gives 1 and fails.
        if (3 != (seenFields & 3)) {
            MissingFieldHandler.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // If the handler returns instead of throwing, throw null raises a
            // NullPointerException, so a record is never built with a required field unset.
            throw null;
        }
        this.fullName = fullName;
        this.streakDays = streakDays;
        // Each optional field takes its argument only when its bit is set and is null otherwise,
        // whatever was passed. For seenFields = 23, id and badge are kept, while avatarUrl (bit 8)
        // and codingRankLevel (bit 32) become null.
        if ((seenFields & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenFields & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seenFields & 16) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((seenFields & 32) == 0) {
            this.codingRankLevel = null;
            return;
        }
        this.codingRankLevel = codingRankLevel;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumAuthorEntity)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.fullName, ((ForumAuthorEntity) other).fullName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and
        // it agrees with Double.hashCode used below.
        if (Double.compare(this.streakDays, ((ForumAuthorEntity) other).streakDays) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((ForumAuthorEntity) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, ((ForumAuthorEntity) other).avatarUrl)) {
            return false;
        }
        // badge is compared with != (by identity), not with equals.
        if (this.badge != ((ForumAuthorEntity) other).badge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codingRankLevel, ((ForumAuthorEntity) other).codingRankLevel)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, using multiplier 31 and 0 for each null
        // optional, so equal records hash alike.
        int result = ((this.fullName.hashCode() * 31 + Double.hashCode(this.streakDays)) * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = result + (this.codingRankLevel != null ? this.codingRankLevel.hashCode() : 0);
        return result;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Registers six elements, where the boolean marks an element optional: fullName and
            // streakDays are required and the rest may be missing. Reordering these lines would
            // shift every index and bit.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumAuthorEntity", $serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("fullName", false);
            pluginGeneratedSerialDescriptor.addElement("streakDays", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("avatarUrl", true);
            pluginGeneratedSerialDescriptor.addElement("badge", true);
            pluginGeneratedSerialDescriptor.addElement("codingRankLevel", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The array is indexed like the descriptor. Required elements use plain serializers,
            // optional ones are wrapped with BuiltinSerializers.nullable, and slot 4 resolves the
            // lazy badge serializer.
            Lazy[] childSerializers = ForumAuthorEntity.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, doubleSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) childSerializers[4].getValue()), BuiltinSerializers.nullable(doubleSerializer)};
        }

        @Override
        public final ForumAuthorEntity deserialize(Decoder decoder) {
            // getClass() throws a NullPointerException when decoder is null, before any structure
            // is begun.
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = ForumAuthorEntity.$childSerializers;
            int seenFields = 0;
            Badge badge = null;
            String fullName = null;
            String id = null;
            String avatarUrl = null;
            double streakDays = 0.0d;
            Double codingRankLevel = null;
            boolean decoding = true;
            while (decoding) {
                // Indices arrive in input order, not descriptor order, and -1 ends the loop. A
                // repeated index overwrites the earlier value, and each nullable decode receives
                // the previous value as its last argument.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        fullName = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        streakDays = composite.decodeDoubleElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // For optional elements the bit is set even when the decoded value is
                        // null, so an explicit null and a missing key both end up as null in the
                        // record.
                        seenFields |= 4;
                        id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
                        break;
                    case 3:
                        seenFields |= 8;
                        avatarUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatarUrl);
                        break;
                    case 4:
                        seenFields |= 16;
                        badge = (Badge) composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), badge);
                        break;
                    case 5:
                        seenFields |= 32;
                        codingRankLevel = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, codingRankLevel);
                        break;
                    default:
                        // An index outside 0..5 goes to the unknown-field handler; if that handler
                        // returns, deserialize returns null.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ForumAuthorEntity(seenFields, fullName, streakDays, id, avatarUrl, badge, codingRankLevel);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a ForumAuthorEntity
            // fails with ClassCastException.
            serialize(encoder, (ForumAuthorEntity) value);
        }

        public final void serialize(Encoder encoder, ForumAuthorEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = ForumAuthorEntity.$childSerializers;
            composite.encodeStringElement(serialDescriptor, 0, value.getFullName());
            composite.encodeDoubleElement(serialDescriptor, 1, value.streakDays);
            // An optional element is written only if shouldEncodeElementDefault answers true or
            // its value is non-null. A null id is otherwise left out, and decoding its absence
            // gives null again, so the round trip yields an equal record.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.getId() != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.getId());
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.avatarUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.avatarUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.badge != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), value.badge);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.codingRankLevel != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, value.codingRankLevel);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final String toString() {
        String fullName = this.fullName;
        double streakDays = this.streakDays;
        String id = this.id;
        String avatarUrl = this.avatarUrl;

        return "ForumAuthorEntity(fullName=" + fullName + ", streakDays=" + streakDays + ", id=" + id + ", avatarUrl=" + avatarUrl + ", badge=" + this.badge + ", codingRankLevel=" + this.codingRankLevel + ")";
    }

    public final String getId() {
        return this.id;
    }

    static {
        // Only the badge slot, index 4, gets a Lazy from LazyKt.lazy. Every other slot is null,
        // and calling getValue() on one would throw a NullPointerException.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyMode.PUBLICATION, new SerializerFactory(0)), null};
    }
}
