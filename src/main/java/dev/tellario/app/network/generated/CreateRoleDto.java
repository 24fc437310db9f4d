/*
 * Describes a role-creation payload with a required name, an optional description and an optional
 * permission ID list, and carries its own serializer. The nested $serializer writes the three
 * values through a CompositeEncoder in descriptor order and reads them back in any order,
 * recording which keys arrived in an int bitmask. That mask goes to the four-argument constructor,
 * which rejects input lacking name and sets each absent optional value to null.
 * Companion.serializer() returns the single serializer instance, and equals, hashCode and toString
 * cover all three values.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateRoleDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] typeSerializers;
    public final String description;
    /**
     * Raw List; its element handling comes only from the serializer in typeSerializers slot 2,
     * created on the first getValue().
     */
    public final List permissionIds;
    public final String name;

    // Lazily created serializers by field index; null entries use fixed serializers
    static {
        SerializerProvider provider = new SerializerProvider(14);
        // Slot 2 lines up with permissionIds, element index 2 in the descriptor, so
        // childSerializers, serialize and deserialize all reach the lazy entry by that same index.
        typeSerializers = new Lazy[]{null, null, Lazies.lazy(LazyMode.PUBLICATION, provider)};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Static initializers run in textual order, so INSTANCE is assigned before the static
         * block below passes it to GeneratedDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = typeSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order: name as a plain string, then description and
            // permissionIds wrapped as nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) lazyArr[2].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateRoleDto", INSTANCE, 3);
            // The flag is false only for name, the one element the constructor's mask check
            // demands.
            desc.addElement("name", false);
            desc.addElement("description", true);
            desc.addElement("permissionIds", true);
            descriptor = desc;
        }

        public final void serialize(Encoder encoder, CreateRoleDto createRoleDto) {
            // Calling getClass() on a null encoder or DTO throws NullPointerException before
            // beginStructure is reached.
            encoder.getClass();
            createRoleDto.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder outputComposite = encoder.beginStructure(desc);
            Lazy[] lazyArr = typeSerializers;
            outputComposite.encodeStringElement(desc, 0, createRoleDto.name);
            // description is written only when the encoder asks for defaults or the value is
            // non-null; an omitted key decodes back to null, so the round trip keeps the value.
            if (outputComposite.shouldEncodeElementDefault(desc) || createRoleDto.description != null) {
                outputComposite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, createRoleDto.description);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || createRoleDto.permissionIds != null) {
                outputComposite.encodeNullableSerializableElement(desc, 2, (KSerializer) lazyArr[2].getValue(), createRoleDto.permissionIds);
            }
            outputComposite.endStructure(desc);
        }

        @Override
        public final CreateRoleDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy[] lazyArr = typeSerializers;
            // Each local stays null unless its key appears; a repeated key overwrites the earlier
            // value, and OR-ing its bit again changes nothing.
            String str = null;
            String str2 = null;
            List list = null;
            boolean z = true;
            // Presence mask: bit 1 is name, bit 2 description, bit 4 permissionIds. Input carrying
            // only name and permissionIds gives 1 | 4 = 5.
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // decodeElementIndex returns -1 when no elements remain, which ends the loop; any
                // index other than 0 to 2 goes to throwUnknownField.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(desc, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        list = (List) beginStructure.decodeNullableSerializableElement(desc, 2, (KSerializer) lazyArr[2].getValue(), list);
                        i |= 4;
                    } else {
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(desc);
            return new CreateRoleDto(i, str, str2, list);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CreateRoleDto) o);
        }
    }

    public CreateRoleDto(int i, String str, String str2, List list) {
        // name is required: a mask without bit 1, such as 6 when only description and
        // permissionIds came in, reaches throwMissingField with the descriptor.
        if (1 != (i & 1)) {
            MissingFieldHandler.throwMissingField(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        // A clear bit means the key was absent, so the value becomes null; a set bit keeps
        // whatever was decoded, including an explicit null.
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        if ((i & 4) == 0) {
            this.permissionIds = null;
        } else {
            this.permissionIds = list;
        }
    }

    /**
     * Compares the same three fields that hashCode combines, so equal objects produce equal
     * hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateRoleDto)) {
            return false;
        }
        CreateRoleDto createRoleDto = (CreateRoleDto) obj;
        if (!Intrinsics.areEqual(this.name, createRoleDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, createRoleDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissionIds, createRoleDto.permissionIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, while each optional value adds 0 when null; with
        // both optionals null the result is name.hashCode() * 31 * 31.
        int hashCode = this.name.hashCode() * 31;
        String str = this.description;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.permissionIds;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.description;
        List list = this.permissionIds;
        // Produces text such as CreateRoleDto(name=..., description=..., permissionIds=null);
        // StringBuilder.append writes a null list as the word null.
        StringBuilder sb = StringBuilders.concat("CreateRoleDto(name=", str, ", description=", str2, ", permissionIds=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
