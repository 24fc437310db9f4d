/*
 * Holds one badge record and converts it to and from a structured format through a nested
 * serializer singleton. Decoding walks the element indices reported by the decoder and records
 * each field it sees as a bit in an int mask. It hands that mask to the constructor, which rejects
 * input lacking any of the eight required fields and nulls the two optional ones when absent.
 * Encoding writes the elements in the same index order that the descriptor, built in the
 * serializer's static block, fixes. Only the category field uses a per-field serializer, taken
 * from a lazily filled array that both directions share.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArityFunction;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Category;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BadgeEntity {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: only slot 4 (category) holds a lazy serializer, and every other
     * slot is null because those fields are coded with built-in serializers directly.
     */
    public static final Lazy[] serializers;
    public final Category category;
    public final String createdAt;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final boolean isActive;
    /**
     * Optional and nullable: it is null both when the input omits it and when the input carries it
     * as an explicit null.
     */
    public final Double legacyId;
    public final String slug;
    public final String title;
    public final String updatedAt;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, used by Companion.serializer and by the constructor's
         * missing-field report.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below; it lists the ten element names in index order,
         * which the switch cases and encode calls must match.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final BadgeEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] fieldSerializers = serializers;
            boolean running = true;
            // Each decoded element sets its own bit (element n sets 1 << n), so after the loop the
            // mask says which fields the input contained; all ten present gives 1023.
            int mask = 0;
            String id = null;
            String slug = null;
            String title = null;
            String imageUrl = null;
            Category category = null;
            // Left false when absent, but the constructor then throws because the bit worth 32 is
            // missing.
            boolean isActive = false;
            String createdAt = null;
            String updatedAt = null;
            Double legacyId = null;
            String description = null;
            // Elements are handled in whatever order the decoder reports them; a repeated element
            // overwrites the earlier value and sets the same bit again.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        slug = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        imageUrl = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The category decoded so far is passed in as the previous value, and the
                        // serializer comes from slot 4 of the shared lazy array.
                        category = (Category) composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) fieldSerializers[4].getValue(), category);
                        mask |= 16;
                        break;
                    case 5:
                        isActive = composite.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = composite.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        updatedAt = composite.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        // An explicit null is accepted here and still sets the bit worth 256.
                        legacyId = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, legacyId);
                        mask |= 256;
                        break;
                    case 9:
                        description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, description);
                        mask |= 512;
                        break;
                    default:
                        // Any index outside 0-9 goes to the unknown-field handler instead of being
                        // skipped.
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing-field error surfaces only
            // after the whole input has been read.
            composite.endStructure(serialDescriptor);
            // The constructor, not this method, enforces the required fields by checking the mask.
            return new BadgeEntity(mask, id, slug, title, imageUrl, category, isActive, createdAt, updatedAt, legacyId, description);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the eight required elements unconditionally in index order, then the two optional
         * ones under the default check.
         */
        public final void serialize(Encoder encoder, BadgeEntity badgeEntity) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] fieldSerializers = serializers;
            String id = badgeEntity.id;
            String description = badgeEntity.description;
            Double legacyId = badgeEntity.legacyId;
            composite.encodeStringElement(serialDescriptor, 0, id);
            composite.encodeStringElement(serialDescriptor, 1, badgeEntity.slug);
            composite.encodeStringElement(serialDescriptor, 2, badgeEntity.title);
            composite.encodeStringElement(serialDescriptor, 3, badgeEntity.imageUrl);
            // Uses the same slot-4 serializer as decoding, so category is written and read by one
            // serializer.
            composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) fieldSerializers[4].getValue(), badgeEntity.category);
            composite.encodeBooleanElement(serialDescriptor, 5, badgeEntity.isActive);
            composite.encodeStringElement(serialDescriptor, 6, badgeEntity.createdAt);
            composite.encodeStringElement(serialDescriptor, 7, badgeEntity.updatedAt);
            // optional fields are written only when set or when defaults are encoded
            if (composite.shouldEncodeElementDefault(serialDescriptor) || legacyId != null) {
                // When defaults are encoded, a null legacyId is written as an explicit null
                // through the nullable wrapper.
                composite.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, legacyId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, description);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] fieldSerializers = serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) fieldSerializers[4].getValue(), BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a BadgeEntity fails
            // the cast with ClassCastException.
            serialize(encoder, (BadgeEntity) o);
        }

        static {
            // Ten elements; the boolean passed to addElement marks an element optional, and it is
            // true only for legacyId and description, matching the constructor bits 256 and 512.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BadgeEntity", INSTANCE, 10);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("imageUrl", false);
            generatedDescriptor.addElement("category", false);
            generatedDescriptor.addElement("isActive", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            generatedDescriptor.addElement("legacyId", true);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same $serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    static {
        // The function and the mode are handed to EnumSerializers.lazy, which supplies the
        // category serializer placed in slot 4.
        ArityFunction arityFunction = new ArityFunction(4);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, EnumSerializers.lazy(lazyMode, arityFunction), null, null, null, null, null};
    }

    /**
     * Called by deserialize with the presence mask as the first argument; each optional argument
     * is kept only when its bit is set.
     */
    public BadgeEntity(int i, String id, String slug, String title, String imageUrl, Category category, boolean isActive, String createdAt, String updatedAt, Double legacyId, String description) {
        // bits 0-7 mark the required fields
        if (255 != (i & 255)) {
            // For example, input lacking slug gives a mask of 1023 minus 2, and its low eight bits
            // come to 253 rather than 255, so the handler reports the missing field against the
            // descriptor.
            MissingFieldHandler.throwMissingFieldException(i, 255, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so construction never continues past a
            // missing field.
            throw null;
        }
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.imageUrl = imageUrl;
        this.category = category;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Without the bit worth 256, the field is null whatever legacyId argument was passed.
        if ((i & 256) == 0) {
            this.legacyId = null;
        } else {
            this.legacyId = legacyId;
        }
        if ((i & 512) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeEntity)) {
            return false;
        }
        BadgeEntity badgeEntity = (BadgeEntity) obj;
        // Fields are compared one by one in declaration order, and the first difference returns
        // false; the strings and the nullable Double use null-aware equality.
        if (!Intrinsics.areEqual(this.id, badgeEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, badgeEntity.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, badgeEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, badgeEntity.imageUrl)) {
            return false;
        }
        // Category is compared by identity rather than by equals.
        if (this.category != badgeEntity.category) {
            return false;
        }
        if (this.isActive != badgeEntity.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, badgeEntity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, badgeEntity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyId, badgeEntity.legacyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, badgeEntity.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, slug, title and imageUrl together in that order with multiplier 31; id and, on
        // the next line, category are dereferenced directly, so they must be non-null here.
        int result = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.slug), 31, this.title), 31, this.imageUrl);
        // Adds category's hash to the running result before the next multiply, then folds in
        // isActive, createdAt and updatedAt.
        int result2 = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithBoolean((this.category.hashCode() + result) * 31, 31, this.isActive), 31, this.createdAt), 31, this.updatedAt);
        Double legacyId = this.legacyId;
        int hashCode;
        int descriptionHash = 0;
        // A null legacyId contributes 0, as does a null description below, so absent optional
        // fields still give a stable hash.
        if (legacyId == null) {
            hashCode = 0;
        } else {
            hashCode = legacyId.hashCode();
        }
        int result3 = (result2 + hashCode) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return result3 + descriptionHash;
    }

    @Override
    public final String toString() {
        // Builds text such as BadgeEntity(id=..., slug=..., ...); StringBuilder prints a null
        // legacyId or description as null.
        StringBuilder builder = StringBuilders.builderOf("BadgeEntity(id=", this.id, ", slug=", this.slug, ", title=");
        StringBuilders.appendAll(builder, this.title, ", imageUrl=", this.imageUrl, ", category=");
        builder.append(this.category);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", createdAt=");
        StringBuilders.appendAll(builder, this.createdAt, ", updatedAt=", this.updatedAt, ", legacyId=");
        builder.append(this.legacyId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }
}
