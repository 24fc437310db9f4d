/*
 * Holds a leaderboard as a single list of entries and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer singleton describes one optional
 * element, "entries". It writes that element only when it differs from the shared empty list or
 * when the encoder asks for defaults. On reading, it records whether the element was present in
 * bit 0 of a mask, and the mask constructor uses that bit to choose between the decoded list and
 * the empty list. The list's element serializer is resolved lazily once and shared through
 * $childSerializers by all three serializer methods.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ChildSerializerFactory;
import unnamed.EmptyLists;
import unnamed.Equality;
import unnamed.FieldErrors;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.InternalApi;
import unnamed.LazyMode;
import unnamed.LazyProvider;
import unnamed.LazyValue;
import unnamed.SerializableType;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableType
public final class StreakLeaderboardEntity {
    public static final Companion Companion = new Companion();

    /**
     * Raw list whose element type is fixed only by the lazily resolved child serializer; when bit
     * 0 of the mask is clear it holds the shared EmptyLists.EMPTY rather than null.
     */
    public final List entries;
    /**
     * One slot per descriptor element, so index 0 here matches element 0, "entries"; the slot is
     * resolved on its first getValue call and reused after that.
     */
    public static final LazyValue[] $childSerializers;

    @Override
    public final String toString() {
        return "StreakLeaderboardEntity(entries=" + this.entries + ")";
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; otherwise equality rests only on entries,
        // which is also the only field hashCode and toString read.
        if (this != obj) {
            if (!(obj instanceof StreakLeaderboardEntity)) {
                return false;
            }
            if (!Equality.areEqual(this.entries, ((StreakLeaderboardEntity) obj).entries)) {
                return false;
            }
        }
        return true;
    }

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(9);
        // Wrapping the factory in a lazy value defers building the list serializer until a
        // serializer method first asks for it.
        $childSerializers = new LazyValue[]{LazyProvider.lazy(LazyMode.PUBLICATION, factory)};
    }

    // Bit 0 of mask tells whether "entries" was present in the input.
    public StreakLeaderboardEntity(int mask, List list) {
        // Example: input with no "entries" element gives mask 0, so entries becomes
        // EmptyLists.EMPTY; input with the element gives mask 1, and the decoded list is kept.
        if ((mask & 1) == 0) {
            this.entries = EmptyLists.EMPTY;
        } else {
            this.entries = list;
        }
    }

    @InternalApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is declared above this block, so it is already assigned when it is passed
            // into the descriptor; the 1 is the element count, and true marks "entries" as
            // optional.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.StreakLeaderboardEntity", INSTANCE, 1);
            desc.addElement("entries", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) StreakLeaderboardEntity.$childSerializers[0].getValue()};
        }

        @Override
        public final StreakLeaderboardEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = StreakLeaderboardEntity.$childSerializers;
            int more = 1;
            int mask = 0;
            List list = null;
            // decodeElementIndex yields element indices until it returns -1. Index 0 decodes the
            // list, handing in the previously decoded list as the prior value, and sets the mask
            // bit. Any other index is passed to unknownField.
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                        mask = 1;
                        continue;
                    }
                    FieldErrors.unknownField(index);
                    return null;
                }
                more = 0;
            }
            input.endStructure(descriptor);
            return new StreakLeaderboardEntity(mask, list);
        }

        public final void serialize(Encoder encoder, StreakLeaderboardEntity value) {
            List entries = value.entries;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = StreakLeaderboardEntity.$childSerializers;
            // Omitting an empty list keeps round trips intact, because reading an absent element
            // restores EmptyLists.EMPTY; encoders that force defaults still get the element.
            if (output.shouldEncodeDefaults(descriptor) || !Equality.areEqual(entries, EmptyLists.EMPTY)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value; anything that is not a
            // StreakLeaderboardEntity fails the cast with ClassCastException.
            serialize(encoder, (StreakLeaderboardEntity) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
