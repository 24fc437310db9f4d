/*
 * Carries the inputs email, fullName, password, avatarUrl, isActive and roleIds, and converts them
 * to and from kotlinx.serialization formats. Its $serializer decodes six elements into locals
 * while setting one bit per element in a mask. The mask-taking constructor then requires the first
 * three and fills in defaults for the rest: null for avatarUrl and roleIds, Boolean.TRUE for
 * isActive. Encoding leaves out optional elements holding those defaults unless the encoder asks
 * for defaults, so they decode back to the same values. The roleIds serializer comes from a shared
 * Lazy array.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumNames;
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateAdminUserDto {
    public static final Companion Companion = new Companion();
    // Lazily built serializers per field; only roleIds needs one
    public static final Lazy[] fieldSerializers;
    public final String email;
    public final String fullName;
    public final String password;
    public final String avatarUrl;
    /**
     * A nullable Boolean: an explicit null in the input stays null, while an absent element
     * becomes TRUE.
     */
    public final Boolean isActive;
    /**
     * Raw List, decoded and encoded with the serializer held at fieldSerializers[5].
     */
    public final List roleIds;

    static {
        // Built once during class initialization, so all three serializer methods share the same
        // Lazy entry.
        fieldSerializers = new Lazy[]{null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumNames(21))};
    }

    /**
     * Bit i of seen means element i was decoded. Example: seen = 23 (7 | 16) passes the check.
     * avatarUrl and roleIds become null, and isActive keeps its argument even if that is null.
     * With seen = 7, isActive becomes TRUE. With seen = 5, 5 & 7 = 5, which is not 7, so the
     * missing fullName sends control to MissingFieldHandler.
     */
    public CreateAdminUserDto(int seen, String email, String fullName, String password, String avatarUrl, Boolean isActive, List roleIds) {
        // email, fullName and password are required
        if (7 != (seen & 7)) {
            // The handler gets the actual mask, the expected mask 7 and the descriptor; the throw
            // after it stops construction if the handler returns.
            MissingFieldHandler.handle(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.fullName = fullName;
        this.password = password;
        if ((seen & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 16) == 0) {
            // This default must match serialize, which skips isActive only when it equals TRUE;
            // otherwise an omitted value would not decode back the same.
            this.isActive = Boolean.TRUE;
        } else {
            this.isActive = isActive;
        }
        if ((seen & 32) == 0) {
            this.roleIds = null;
        } else {
            this.roleIds = roleIds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the six fields in declaration order with Intrinsics.areEqual and returns false
        // at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAdminUserDto)) {
            return false;
        }
        CreateAdminUserDto thisObj = this;
        CreateAdminUserDto otherObj = (CreateAdminUserDto) other;
        if (!Intrinsics.areEqual(thisObj.email, otherObj.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.fullName, otherObj.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.password, otherObj.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.avatarUrl, otherObj.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.isActive, otherObj.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisObj.roleIds, otherObj.roleIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CreateAdminUserDto thisObj = this;
        // email is dereferenced directly, so it must be non-null; fullName and password go through
        // HashUtils. Each nullable field below adds 0 when null, and the running value is
        // multiplied by 31 between fields.
        int iF = HashUtils.combineString(HashUtils.combineString(thisObj.email.hashCode() * 31, 31, thisObj.fullName), 31, thisObj.password);
        String str = thisObj.avatarUrl;
        int iHashCode2 = (iF + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = thisObj.isActive;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list = thisObj.roleIds;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all six fields in declaration order; null fields appear as the text null.
        StringBuilder sb = new StringBuilder("CreateAdminUserDto(email=");
        sb.append(this.email);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", roleIds=");
        sb.append(this.roleIds);
        sb.append(")");
        return sb.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // Six elements with indices 0 to 5 in addElement order; only avatarUrl, isActive and
            // roleIds, at 3 to 5, are marked optional.
            GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateAdminUserDto", INSTANCE, 6);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("fullName", false);
            serialDescriptor.addElement("password", false);
            serialDescriptor.addElement("avatarUrl", true);
            serialDescriptor.addElement("isActive", true);
            serialDescriptor.addElement("roleIds", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices. Element 5's serializer is taken
            // from the Lazy and wrapped as nullable, like the other two optional elements.
            Lazy[] lazyArr = CreateAdminUserDto.fieldSerializers;
            KSerializer nullableStringSerializer = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            KSerializer nullableBooleanSerializer = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            Object value = lazyArr[5].getValue();
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableStringSerializer, nullableBooleanSerializer, BuiltinSerializers.nullable((KSerializer) value)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateAdminUserDto) value);
        }

        public final void serialize(Encoder encoder, CreateAdminUserDto value) {
            // The Lazy is read up front, but getValue is called only if roleIds is actually
            // written.
            Lazy lazy = CreateAdminUserDto.fieldSerializers[5];

            CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
            compositeOutput.encodeStringElement(descriptor, 0, value.email);
            compositeOutput.encodeStringElement(descriptor, 1, value.fullName);
            compositeOutput.encodeStringElement(descriptor, 2, value.password);
            // avatarUrl and roleIds are skipped when null unless the encoder asks for defaults.
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || value.avatarUrl != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.avatarUrl);
            }
            // isActive is skipped only when it equals TRUE. So false is written, a null is written
            // as null, and an omitted value decodes back to TRUE through the constructor's
            // default.
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.isActive, Boolean.TRUE)) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.isActive);
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor) || value.roleIds != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 5, (KSerializer) lazy.getValue(), value.roleIds);
            }
            compositeOutput.endStructure(descriptor);
        }
        @Override
        public final CreateAdminUserDto deserialize(Decoder decoder) {
            // Same Lazy entry as in serialize, so both directions use one list serializer for
            // roleIds.
            Lazy lazy = CreateAdminUserDto.fieldSerializers[5];

            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            String field1 = null;
            String field2 = null;
            String field3 = null;
            String field4 = null;
            Boolean field5 = null;
            List field6 = null;
            boolean running = true;
            // Loops until decodeElementIndex yields -1, storing each element in a local and
            // setting bit (1 << index) in seen1. Example: input with email, fullName, password and
            // isActive gives seen1 = 1 | 2 | 4 | 16 = 23.
            while (running) {
                int index = dec.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        field1 = dec.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        field2 = dec.decodeStringElement(serialDesc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        field3 = dec.decodeStringElement(serialDesc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        field4 = (String) dec.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, field4);
                        seen1 |= 8;
                        break;
                    case 4:
                        field5 = (Boolean) dec.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, field5);
                        seen1 |= 16;
                        break;
                    case 5:
                        field6 = (List) dec.decodeNullableSerializableElement(serialDesc, 5, (KSerializer) lazy.getValue(), field6);
                        seen1 |= 32;
                        break;
                    default:
                        // An index other than -1 and 0 to 5 goes to UnknownFieldHandler; if that
                        // returns, null is returned and endStructure is not called.
                        UnknownFieldHandler.handle(index);
                        return null;
                }
            }
            // Reached only after -1; the constructor then rejects the result if any of bits 0 to 2
            // is missing from seen1.
            dec.endStructure(serialDesc);
            return new CreateAdminUserDto(seen1, field1, field2, field3, field4, field5, field6);
        }
    }

    /**
     * serializer() hands out the same $serializer singleton on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
