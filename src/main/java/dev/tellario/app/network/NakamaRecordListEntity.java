/*
 * Holds a list of records plus optional next and previous cursors, all three optional on the wire.
 * The list's serializer sits in a static array of lazily created serializers that
 * childSerializers, deserialize and serialize all share. Deserialize tracks the keys it reads in a
 * bit mask as the sibling entities do, but there is no required key to enforce: the constructor
 * fills absent records with the empty list and absent cursors with null. Serialize omits any field
 * still at its default unless the encoder requests defaults.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyArrayListSerializer;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class NakamaRecordListEntity {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer, created on the first getValue() and reused afterwards.
     * Slots 1 and 2 are null because the cursor serializers are built in place where needed.
     */
    public static final Lazy[] serializers = {EnumSerializers.createLazy(LazyMode.PUBLICATION, new LazyArrayListSerializer(10)), null, null};
    
    public final List records;
    public final String nextCursor;
    public final String prevCursor;

    /**
     * Arguments come cursors first and list last, unlike the field and descriptor order, and
     * deserialize passes its locals to match. Bits: records 1, next_cursor 2, prev_cursor 4. With
     * no required element there is no mask check, so an empty object (seen = 0) yields an empty
     * list and two null cursors.
     */
    public NakamaRecordListEntity(int seen, String nextCursor, String prevCursor, List records) {
        // An absent records key yields EmptyList.INSTANCE, so an object built by deserialize holds
        // a list here even when the input had none.
        this.records = (seen & 1) == 0 ? EmptyList.INSTANCE : records;
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((seen & 4) == 0) {
            this.prevCursor = null;
        } else {
            this.prevCursor = prevCursor;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Compares records, then the two cursors, stopping at the first mismatch; only another
        // instance of this final class can match.
        if (this == o) return true;
        if (!(o instanceof NakamaRecordListEntity)) return false;
        
        NakamaRecordListEntity entity = (NakamaRecordListEntity) o;
        return Intrinsics.areEqual(records, entity.records) &&
               Intrinsics.areEqual(nextCursor, entity.nextCursor) &&
               Intrinsics.areEqual(prevCursor, entity.prevCursor);
    }

    @Override
    public final int hashCode() {
        // records is hashed with no null guard, relying on the empty-list default. Each cursor
        // adds 0 when null, with a multiply by 31 between fields.
        int result = records.hashCode() * 31;
        String nextCursorValue = this.nextCursor;
        int result2 = (result + (nextCursorValue == null ? 0 : nextCursorValue.hashCode())) * 31;
        String prevCursorValue = this.prevCursor;
        return result2 + (prevCursorValue != null ? prevCursorValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels use the serial key names, and records is printed through the list's own
        // toString.
        StringBuilder builder = new StringBuilder("NakamaRecordListEntity(records=").append(records)
                .append(", next_cursor=").append(nextCursor)
                .append(", prev_cursor=");
        return StringBuilders.finishWith(prevCursor, ")", builder);
    }

    /**
     * Returns the one shared $serializer instance on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are marked optional, which matches the constructor's lack of a
            // required-field check.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor("dev.tellario.app.network.NakamaRecordListEntity", INSTANCE, 3);
            descriptorBuilder.addElement("records", true);
            descriptorBuilder.addElement("next_cursor", true);
            descriptorBuilder.addElement("prev_cursor", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 takes the lazily created list serializer from slot 0, forcing its creation
            // if it does not exist yet; both cursors use nullable string serializers.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final NakamaRecordListEntity deserialize(Decoder decoder) {
            // getClass() serves only as a null check on the decoder.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int index = 0;
            int elementIndex = 1;
            // readField collects bit 1 << index for each element read, and a repeated key
            // overwrites the earlier local.
            int readField = 0;
            List records = null;
            String nextCursor = null;
            String prevCursor = null;
            while (elementIndex != 0) {
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        // The list is decoded with the same lazily created serializer that
                        // childSerializers reports, and the current local is passed in as the
                        // previous value.
                        records = (List) dec.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), records);
                        readField |= 1;
                        break;
                    case 1:
                        nextCursor = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextCursor);
                        readField |= 2;
                        break;
                    case 2:
                        prevCursor = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, prevCursor);
                        readField |= 4;
                        break;
                    // An index other than 0, 1 or 2 goes to the unknown-field handler instead of
                    // being skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            dec.endStructure(desc);
            // Locals are passed in the constructor's own order: cursors before records.
            return new NakamaRecordListEntity(readField, nextCursor, prevCursor, records);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field is written only when the encoder asks for defaults or the value differs from
         * the default the constructor would fill in.
         */
        public final void serialize(Encoder encoder, NakamaRecordListEntity value) {
            encoder.getClass();
            value.getClass();
            
            String prevCursor = value.prevCursor;
            String nextCursor = value.nextCursor;
            List records = value.records;
            
            SerialDescriptor descriptor = NakamaRecordListEntity.$serializer.descriptor;
            StructureEncoder encoder2 = encoder.beginStructure(descriptor);
            
            // A records list that compares equal to EmptyList.INSTANCE is omitted unless defaults
            // are requested. Decoding the missing key restores EmptyList, so the omitted form and
            // the written form come back equal.
            if (encoder2.shouldWriteDefaults(descriptor) || !Intrinsics.areEqual(records, EmptyList.INSTANCE)) {
                encoder2.writeValue(descriptor, 0, (KSerializer) NakamaRecordListEntity.serializers[0].getValue(), records);
            }
            if (encoder2.shouldWriteDefaults(descriptor) || nextCursor != null) {
                encoder2.writeNullable(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
            }
            if (encoder2.shouldWriteDefaults(descriptor) || prevCursor != null) {
                encoder2.writeNullable(descriptor, 2, StringSerializer.INSTANCE, prevCursor);
            }
            encoder2.end(descriptor);
        }

        /**
         * The class has no type parameters, so the array of argument serializers is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * This untyped bridge satisfies the serializer interface; an argument of any other type
         * fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NakamaRecordListEntity) obj);
        }
    }
}
