/*
 * Models one project record from a network API as twenty immutable fields, paired with a
 * kotlinx.serialization serializer that maps each field to a fixed element index. Decoding runs
 * through $serializer.deserialize. It reads elements in any order, records which ones arrived in a
 * bit mask (bit n for element n) and passes the values and the mask to the mask constructor. That
 * constructor rejects records lacking id, title or language and gives every other absent field its
 * default. serialize always writes the three required fields and skips an optional field whose
 * value equals that default unless composite.d0 holds, so the constructor defaults and the skip
 * tests in serialize must be kept in step.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Instances come only from the mask constructor, so every field is fixed at construction and
 * absent optional fields already hold their defaults.
 */
@Serializable
public final class ProjectDto {
    /**
     * Single Companion whose serializer() is the entry point callers use to obtain
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element 0; a decoded instance always has it, because the constructor throws when
     * mask bit 1 is unset.
     */
    public final String id;
    public final String title;
    /**
     * Optional element 2, defaulting to null; an explicit null in the input also sets its mask bit
     * but leaves the same null value.
     */
    public final String description;
    public final String language;
    /**
     * Defaults to "private" when absent, and serialize leaves it out exactly when it equals
     * "private", so the default round-trips.
     */
    public final String visibility;
    /**
     * revision, fileCount and sizeBytes are optional ints that default to 0 and are written only
     * when nonzero (or when d0 holds).
     */
    public final int revision;
    public final int fileCount;
    public final int sizeBytes;
    public final String lastSavedAt;
    public final String publishedAt;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Unlike the other booleans, defaults to true when absent, so serialize writes it only when it
     * is false (or when d0 holds).
     */
    public final boolean isOwner;
    /**
     * Nullable nested object, decoded and encoded with ProjectOwnerDto.$serializer; defaults to
     * null.
     */
    public final ProjectOwnerDto owner;
    public final int runCount;
    public final int forkCount;
    public final String forkedFromId;
    /**
     * Defaults to false and is written only when true; showcased follows the same rule.
     */
    public final boolean hidden;
    public final String hiddenReason;
    public final boolean showcased;

    /**
     * Stateless singleton serializer; its only state is the static descriptor, shared by every
     * call.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared above the static block so that, with static initialisation in textual order,
         * INSTANCE is already non-null when it is handed to GeneratedDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes element indices 0 to 19. Those indices are
            // the deserialize cases, the mask bits (1 << index), the childSerializers positions
            // and the serialize indices, so a reordering or insertion must update all of them. The
            // second argument is false only for id, title and language, which matches the
            // constructor's required mask 11 (1 + 2 + 8).
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProjectDto", INSTANCE, 20);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("language", false);
            generatedDescriptor.addElement("visibility", true);
            generatedDescriptor.addElement("revision", true);
            generatedDescriptor.addElement("fileCount", true);
            generatedDescriptor.addElement("sizeBytes", true);
            generatedDescriptor.addElement("lastSavedAt", true);
            generatedDescriptor.addElement("publishedAt", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("updatedAt", true);
            generatedDescriptor.addElement("isOwner", true);
            generatedDescriptor.addElement("owner", true);
            generatedDescriptor.addElement("runCount", true);
            generatedDescriptor.addElement("forkCount", true);
            generatedDescriptor.addElement("forkedFromId", true);
            generatedDescriptor.addElement("hidden", true);
            generatedDescriptor.addElement("hiddenReason", true);
            generatedDescriptor.addElement("showcased", true);
            descriptor = generatedDescriptor;
        }

        /**
         * ProjectDto has no type parameters, so there are no parameter serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. Description, the four timestamps,
            // owner, forkedFromId and hiddenReason get nullable wrappers, while visibility uses
            // the plain string serializer because its default is a non-null string.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer serializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer2 = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer3 = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer4 = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer5 = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer6 = BuiltinSerializers.getNullable(ProjectOwnerDto.$serializer.INSTANCE);
            KSerializer serializer7 = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer serializer8 = BuiltinSerializers.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, serializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializer2, serializer3, serializer4, serializer5, BooleanSerializer.INSTANCE, serializer6, IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializer7, BooleanSerializer.INSTANCE, serializer8, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ProjectDto deserialize(Decoder decoder) {
            // Every decode call below uses this one descriptor so that the indices it returns
            // match the switch cases.
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String updatedAt = null;
            String createdAt = null;
            String publishedAt = null;
            ProjectOwnerDto owner = null;
            String lastSavedAt = null;
            // Collects which elements were present. For example, input holding id, title, language
            // and revision gives 1 | 2 | 8 | 32 = 43.
            int mask = 0;
            String forkedFromId = null;
            String hiddenReason = null;
            String description = null;
            String language = null;
            String visibility = null;
            int revision = 0;
            int fileCount = 0;
            int sizeBytes = 0;
            // Controls the loop, which stops when decodeElementIndex reports -1; elements may
            // arrive in any order.
            boolean decoding = true;
            String id = null;
            String title = null;
            boolean isOwner = false;
            int runCount = 0;
            int forkCount = 0;
            boolean hidden = false;
            boolean showcased = false;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current local value is passed as the previous value for the nullable
                        // decode. The bit is set whether the decoded value is null or not.
                        description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        mask |= 4;
                        break;
                    case 3:
                        language = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // A present visibility overrides the "private" default; only when bit 16
                        // stays unset does the constructor substitute it.
                        visibility = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        revision = composite.decodeIntElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        fileCount = composite.decodeIntElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sizeBytes = composite.decodeIntElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        lastSavedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, lastSavedAt);
                        mask |= 256;
                        break;
                    case 9:
                        publishedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, publishedAt);
                        mask |= 512;
                        break;
                    case 10:
                        createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, createdAt);
                        mask |= 1024;
                        break;
                    case 11:
                        updatedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, updatedAt);
                        mask |= 2048;
                        break;
                    case 12:
                        isOwner = composite.decodeBooleanElement(serialDescriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        // The nested owner object is decoded with its own generated serializer; it
                        // stays null if the element never appears.
                        owner = (ProjectOwnerDto) composite.decodeNullableSerializableElement(serialDescriptor, 13, ProjectOwnerDto.$serializer.INSTANCE, owner);
                        mask |= 8192;
                        break;
                    case 14:
                        runCount = composite.decodeIntElement(serialDescriptor, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        forkCount = composite.decodeIntElement(serialDescriptor, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        forkedFromId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, forkedFromId);
                        mask |= 65536;
                        break;
                    case 17:
                        hidden = composite.decodeBooleanElement(serialDescriptor, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        hiddenReason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, hiddenReason);
                        mask |= 262144;
                        break;
                    case 19:
                        showcased = composite.decodeBooleanElement(serialDescriptor, 19);
                        mask |= 524288;
                        break;
                    default:
                        // An index outside 0 to 19 is handed to throwUnknownField instead of being
                        // silently skipped.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(serialDescriptor);
            // All locals are passed even when unset. The constructor uses the mask, not the
            // argument values, to decide between decoded value and default.
            return new ProjectDto(mask, id, title, description, language, visibility, revision, fileCount, sizeBytes, lastSavedAt, publishedAt, createdAt, updatedAt, isOwner, owner, runCount, forkCount, forkedFromId, hidden, hiddenReason, showcased);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order; id, title and language are written unconditionally
         * because they have no default to fall back on.
         */
        public final void serialize(Encoder encoder, ProjectDto obj) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, obj.id);
            composite.encodeStringElement(serialDescriptor, 1, obj.title);
            // The pattern for every optional element: it is written when composite.d0(descriptor)
            // is true or when its value differs from the constructor default. Otherwise it is left
            // out and the constructor restores the same default on decode.
            if (composite.d0(serialDescriptor) || obj.description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj.description);
            }
            composite.encodeStringElement(serialDescriptor, 3, obj.language);
            // Compared with "private" through areEqual rather than a reference check, so any equal
            // string counts as the default.
            if (composite.d0(serialDescriptor) || !Intrinsics.areEqual(obj.visibility, "private")) {
                composite.encodeStringElement(serialDescriptor, 4, obj.visibility);
            }
            if (composite.d0(serialDescriptor) || obj.revision != 0) {
                // Int elements go through r with the index first and the descriptor last, unlike
                // the encodeXxxElement calls.
                composite.r(5, obj.revision, serialDescriptor);
            }
            if (composite.d0(serialDescriptor) || obj.fileCount != 0) {
                composite.r(6, obj.fileCount, serialDescriptor);
            }
            if (composite.d0(serialDescriptor) || obj.sizeBytes != 0) {
                composite.r(7, obj.sizeBytes, serialDescriptor);
            }
            if (composite.d0(serialDescriptor) || obj.lastSavedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, obj.lastSavedAt);
            }
            if (composite.d0(serialDescriptor) || obj.publishedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, obj.publishedAt);
            }
            if (composite.d0(serialDescriptor) || obj.createdAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, obj.createdAt);
            }
            if (composite.d0(serialDescriptor) || obj.updatedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, obj.updatedAt);
            }
            // The guard is inverted compared with hidden and showcased because isOwner defaults to
            // true.
            if (composite.d0(serialDescriptor) || !obj.isOwner) {
                composite.encodeBooleanElement(serialDescriptor, 12, obj.isOwner);
            }
            if (composite.d0(serialDescriptor) || obj.owner != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, ProjectOwnerDto.$serializer.INSTANCE, obj.owner);
            }
            if (composite.d0(serialDescriptor) || obj.runCount != 0) {
                composite.r(14, obj.runCount, serialDescriptor);
            }
            if (composite.d0(serialDescriptor) || obj.forkCount != 0) {
                composite.r(15, obj.forkCount, serialDescriptor);
            }
            if (composite.d0(serialDescriptor) || obj.forkedFromId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, obj.forkedFromId);
            }
            if (composite.d0(serialDescriptor) || obj.hidden) {
                composite.encodeBooleanElement(serialDescriptor, 17, obj.hidden);
            }
            if (composite.d0(serialDescriptor) || obj.hiddenReason != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, obj.hiddenReason);
            }
            if (composite.d0(serialDescriptor) || obj.showcased) {
                composite.encodeBooleanElement(serialDescriptor, 19, obj.showcased);
            }
            // Closes the structure opened at the start of this method; the endStructure must match
            // the beginStructure call.
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point that casts and delegates; any argument that is not a ProjectDto
         * fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProjectDto) obj);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all twenty fields: references through areEqual, primitives with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDto)) {
            return false;
        }
        ProjectDto projectDto = (ProjectDto) obj;
        return Intrinsics.areEqual(this.id, projectDto.id) && Intrinsics.areEqual(this.title, projectDto.title) && Intrinsics.areEqual(this.description, projectDto.description) && Intrinsics.areEqual(this.language, projectDto.language) && Intrinsics.areEqual(this.visibility, projectDto.visibility) && this.revision == projectDto.revision && this.fileCount == projectDto.fileCount && this.sizeBytes == projectDto.sizeBytes && Intrinsics.areEqual(this.lastSavedAt, projectDto.lastSavedAt) && Intrinsics.areEqual(this.publishedAt, projectDto.publishedAt) && Intrinsics.areEqual(this.createdAt, projectDto.createdAt) && Intrinsics.areEqual(this.updatedAt, projectDto.updatedAt) && this.isOwner == projectDto.isOwner && Intrinsics.areEqual(this.owner, projectDto.owner) && this.runCount == projectDto.runCount && this.forkCount == projectDto.forkCount && Intrinsics.areEqual(this.forkedFromId, projectDto.forkedFromId) && this.hidden == projectDto.hidden && Intrinsics.areEqual(this.hiddenReason, projectDto.hiddenReason) && this.showcased == projectDto.showcased;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id.hashCode().
        // It covers the same fields as equals, so equal objects hash equally.
        int titleHash = HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.title);
        String description = this.description;
        // Nullable references such as description contribute 0 when null instead of being
        // dereferenced.
        int visibilityHash = HashUtils.addStringHash(HashUtils.addStringHash((titleHash + (description == null ? 0 : description.hashCode())) * 31, 31, this.language), 31, this.visibility);
        int sizeHash = StringConcat.addIntHash(this.sizeBytes, StringConcat.addIntHash(this.fileCount, StringConcat.addIntHash(this.revision, visibilityHash, 31), 31), 31);
        String lastSavedAt = this.lastSavedAt;
        // Starts at 0 so that a null hiddenReason adds nothing; it is overwritten only when the
        // field is set.
        int hiddenReasonHash = 0;
        int lastSavedHash = (sizeHash + (lastSavedAt == null ? 0 : lastSavedAt.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        int publishedHash = (lastSavedHash + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdHash = (publishedHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int ownerFlagHash = HashUtils.addBooleanHash((createdHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31, 31, this.isOwner);
        ProjectOwnerDto owner = this.owner;
        int forkHash = StringConcat.addIntHash(this.forkCount, StringConcat.addIntHash(this.runCount, (ownerFlagHash + (owner == null ? 0 : owner.hashCode())) * 31, 31), 31);
        String forkedFromId = this.forkedFromId;
        int hiddenHash = HashUtils.addBooleanHash((forkHash + (forkedFromId == null ? 0 : forkedFromId.hashCode())) * 31, 31, this.hidden);
        String hiddenReason = this.hiddenReason;
        if (hiddenReason != null) {
            hiddenReasonHash = hiddenReason.hashCode();
        }
        // showcased is added last without a further multiply, closing the 31-based chain.
        return Boolean.hashCode(this.showcased) + ((hiddenHash + hiddenReasonHash) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field, including owner through its own toString, and prints nulls as "null".
        return "ProjectDto(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", language=" + this.language + ", visibility=" + this.visibility + ", revision=" + this.revision + ", fileCount=" + this.fileCount + ", sizeBytes=" + this.sizeBytes + ", lastSavedAt=" + this.lastSavedAt + ", publishedAt=" + this.publishedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isOwner=" + this.isOwner + ", owner=" + this.owner + ", runCount=" + this.runCount + ", forkCount=" + this.forkCount + ", forkedFromId=" + this.forkedFromId + ", hidden=" + this.hidden + ", hiddenReason=" + this.hiddenReason + ", showcased=" + this.showcased + ")";
    }

    /**
     * Used by deserialize. Each optional field takes its argument only when its mask bit is set
     * and otherwise takes its default. For example, mask 43 keeps revision, sets visibility to
     * "private", isOwner to true and fileCount to 0.
     */
    public ProjectDto(int mask, String id, String title, String description, String language, String visibility, int revision, int fileCount, int sizeBytes, String lastSavedAt, String publishedAt, String createdAt, String updatedAt, boolean isOwner, ProjectOwnerDto owner, int runCount, int forkCount, String forkedFromId, boolean hidden, String hiddenReason, boolean showcased) {
        // id, title and language are required
        if (11 != (mask & 11)) {
            // Receives both the actual mask and the required mask 11 with the descriptor. For
            // example, mask 3 (id and title only) gives 3 & 11 = 3, not 11, because language is
            // absent.
            MissingFieldHandler.throwMissingFieldException(mask, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.language = language;
        if ((mask & 16) == 0) {
            // Default visibility, which must match the "private" test in serialize.
            this.visibility = "private";
        } else {
            this.visibility = visibility;
        }
        if ((mask & 32) == 0) {
            this.revision = 0;
        } else {
            this.revision = revision;
        }
        if ((mask & 64) == 0) {
            this.fileCount = 0;
        } else {
            this.fileCount = fileCount;
        }
        if ((mask & 128) == 0) {
            this.sizeBytes = 0;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((mask & 256) == 0) {
            this.lastSavedAt = null;
        } else {
            this.lastSavedAt = lastSavedAt;
        }
        if ((mask & 512) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((mask & 1024) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 4096) == 0) {
            // The only boolean default that is true; serialize's !obj.isOwner test depends on it.
            this.isOwner = true;
        } else {
            this.isOwner = isOwner;
        }
        if ((mask & 8192) == 0) {
            this.owner = null;
        } else {
            this.owner = owner;
        }
        if ((mask & 16384) == 0) {
            this.runCount = 0;
        } else {
            this.runCount = runCount;
        }
        if ((32768 & mask) == 0) {
            this.forkCount = 0;
        } else {
            this.forkCount = forkCount;
        }
        if ((65536 & mask) == 0) {
            this.forkedFromId = null;
        } else {
            this.forkedFromId = forkedFromId;
        }
        if ((131072 & mask) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        if ((262144 & mask) == 0) {
            this.hiddenReason = null;
        } else {
            this.hiddenReason = hiddenReason;
        }
        if ((mask & 524288) == 0) {
            this.showcased = false;
        } else {
            this.showcased = showcased;
        }
    }
}
