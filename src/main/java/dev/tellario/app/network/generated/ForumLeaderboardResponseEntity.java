/*
 * Holds a list, a string and an optional nested ForumLeaderboardEntryEntity, together with a
 * serializer for a three-element structure. The list serializer sits in a Lazy at slot 0 of
 * entriesSerializers. childSerializers, deserialize and serialize all fetch it through getValue.
 * Decoding records one bit per element; the constructor requires the first two elements and sets
 * currentUserRank to null when its bit is absent. The nested element is read and written with
 * ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE, so that class's required-field rules
 * apply inside it.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumLeaderboardResponseEntity {
    /**
     * Indexed by element position. Only slot 0 is filled; slots 1 and 2 are null because those
     * elements use fixed serializers, so code must read only index 0.
     */
    public static final Lazy[] entriesSerializers;
    /**
     * A raw List. The element type is whatever the lazily built serializer at slot 0 produces.
     */
    public final List entries;
    public final String weekStart;
    public final ForumLeaderboardEntryEntity currentUserRank;
    public static final ForumLeaderboardResponseEntity.Companion Companion;

    // seen1 carries one bit per field that the decoder has read
    public ForumLeaderboardResponseEntity(int seen1, List entries, String weekStart, ForumLeaderboardEntryEntity currentUserRank) {
        // 3 is 1|2, the bits for entries and weekStart. For example, seen1 = 5 (entries plus
        // currentUserRank) gives 5 & 3 = 1, which is not 3, so it throws.
        if (3 != (seen1 & 3)) {
            MissingFieldHandler.throwMissingFields(seen1, 3, ForumLeaderboardResponseEntity.EntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.entries = entries;
        this.weekStart = weekStart;
        // Bit 4 stands for currentUserRank. Without it, the argument is ignored and the field is
        // null.
        if ((seen1 & 4) == 0) {
            this.currentUserRank = null;
        } else {
            this.currentUserRank = currentUserRank;
        }

    }

    @Override
    public final String toString() {
        List currentEntries = this.entries;
        // The label for entries in this text is "propertyEntries=", not the field name.
        return "ForumLeaderboardResponseEntity(propertyEntries=" + currentEntries + ", weekStart=" + this.weekStart + ", currentUserRank=" + this.currentUserRank + ")";
    }

    @Override
    public final int hashCode() {
        // Combines entries' hash times 31 with weekStart through HashUtils.mixString, then adds
        // the nested entry's hash, or 0 when it is null.
        int result = HashUtils.mixString(this.entries.hashCode() * 31, 31, this.weekStart);
        ForumLeaderboardEntryEntity currentUserRank = this.currentUserRank;
        return result + (currentUserRank == null ? 0 : currentUserRank.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ForumLeaderboardResponseEntity) {
                ForumLeaderboardResponseEntity entity = (ForumLeaderboardResponseEntity)other;
                int matches;
                // The lists are compared first, then weekStart, then currentUserRank. The first
                // mismatch leaves matches at 0.
                if (Intrinsics.areEqual(this.entries, entity.entries)) {
                    matches = 1;
                } else {
                    matches = 0;
                }

                if (matches != 0) {
                    checkFields: {
                        if (Intrinsics.areEqual(this.weekStart, entity.weekStart)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }

                        if (matches != 0) {
                            if (Intrinsics.areEqual(this.currentUserRank, entity.currentUserRank)) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }

                            if (matches != 0) {
                                break checkFields;
                            }
                        }

                        // Reached when weekStart or currentUserRank differs.
                        matches = 0;
                    }

                    if (matches != 0) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // Companion is set before the Lazy array, in the same static block that the class's own
        // static state depends on.
        Companion = new ForumLeaderboardResponseEntity.Companion();
        // the serializer for the entries list is built on first use
        SerializerFactory entriesFactory = new SerializerFactory(4);
        entriesSerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, entriesFactory), null, null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ForumLeaderboardResponseEntity.EntitySerializer.INSTANCE;
        }
    }

    @Serializer
    public static final class EntitySerializer implements GeneratedSerializer {
        public static final ForumLeaderboardResponseEntity.EntitySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private EntitySerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here can be the first access, and that access builds the list
            // serializer.
            KSerializer entriesSerializer = (KSerializer)ForumLeaderboardResponseEntity.entriesSerializers[0].getValue();
            return new KSerializer[]{entriesSerializer, StringSerializer.INSTANCE, BuiltinSerializers.nullable(ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE)};
        }

        @Override
        public final ForumLeaderboardResponseEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Reads the shared Lazy array once for the whole decode loop.
            Lazy[] serializers = ForumLeaderboardResponseEntity.entriesSerializers;
            List entries = null;
            String weekStart = null;
            ForumLeaderboardEntryEntity currentUserRank = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the entries decoded so far as the previous value, along with the
                        // serializer taken from slot 0.
                        entries = (List)input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), entries);
                        seen |= 1;
                        break;
                    case 1:
                        weekStart = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A null nested entry is accepted here. Bit 4 is set even when the decoded
                        // value is null.
                        currentUserRank = (ForumLeaderboardEntryEntity)input.decodeNullableSerializableElement(desc, 2, ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE, currentUserRank);
                        seen |= 4;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // For example, seen = 3 (no currentUserRank) passes the constructor check and yields a
            // null currentUserRank.
            return new ForumLeaderboardResponseEntity(seen, entries, weekStart, currentUserRank);
        }

        public final void serialize(Encoder encoder, ForumLeaderboardResponseEntity value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer entriesSerializer = (KSerializer)ForumLeaderboardResponseEntity.entriesSerializers[0].getValue();
            List entries = value.entries;
            ForumLeaderboardEntryEntity currentUserRank = value.currentUserRank;
            output.encodeSerializableElement(desc, 0, entriesSerializer, entries);
            output.encodeStringElement(desc, 1, value.weekStart);
            // A null currentUserRank is omitted unless defaults are requested. Decoding then
            // leaves bit 4 clear and gets null back.
            if (output.shouldEncodeDefaults(desc) || currentUserRank != null) {
                output.encodeNullableSerializableElement(desc, 2, ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE, currentUserRank);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForumLeaderboardResponseEntity)value);
        }

        static {
            INSTANCE = new ForumLeaderboardResponseEntity.EntitySerializer();
            // Three elements. Only currentUserRank is optional, which matches the required mask of
            // 3 in the constructor.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumLeaderboardResponseEntity", INSTANCE, 3);
            generated.addElement("entries", false);
            generated.addElement("weekStart", false);
            generated.addElement("currentUserRank", true);
            descriptor = generated;
        }
    }
}
