/*
 * Holds a list of files and a double total, both required, with value-based equality and its own
 * serializer. The nested $serializer writes files at index 0 through the serializer in
 * fieldSerializers slot 0 and total at index 1, then reads them back in any order, tracking each
 * in a two-bit seen mask. The seen-taking constructor refuses to finish unless both bits are set,
 * so a decoded instance has both elements.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializerSupplier;
import unnamed.UnknownFieldHandler;
import unnamed.at4;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.fj2;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class UploadMultipleResponseDto {

    public static final Companion Companion = new Companion();

    // Lazily created serializer for the files list; the total needs none.
    public static final f65[] fieldSerializers;

    /**
     * Raw List; its element type is decided by the serializer in fieldSerializers slot 0, not by
     * this declaration.
     */
    public final List files;

    public final double total;

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            eb7 generatedDescriptor =
                    new eb7("dev.tellario.app.network.generated.UploadMultipleResponseDto", INSTANCE, 2);
            // Element order: files is index 0 and total is index 1, and the count 2 matches these
            // two names.
            generatedDescriptor.k("files", false);
            generatedDescriptor.k("total", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * Writes both elements unconditionally, files at index 0 and then total at index 1.
         */
        public final void serialize(Encoder encoder, UploadMultipleResponseDto dto) {
            encoder.getClass();
            dto.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            output.l(
                    descriptor,
                    0,
                    (KSerializer)
                            UploadMultipleResponseDto.fieldSerializers[0].getValue(),
                    dto.files);
            output.W(descriptor, 1, dto.total);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final UploadMultipleResponseDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            f65[] serializers = UploadMultipleResponseDto.fieldSerializers;
            // These defaults survive only if an element is missing, and the constructor then
            // rejects the result, so they never reach a built object.
            double total = 0.0d;
            boolean reading = true;
            List list = null;
            int seen = 0;
            while (reading) {
                int index = input.K(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list =
                            (List)
                                    input.V(
                                            descriptor,
                                            0,
                                            (KSerializer) serializers[0].getValue(),
                                            list);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 goes to
                    // UnknownFieldHandler.throwUnknownField, and the method returns null if that
                    // call returns.
                    if (index != 1) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    total = input.T(descriptor, 1);
                    seen |= 2;
                }
            }
            input.b(descriptor);
            // Example: an input with only total gives seen = 2, which fails the constructor's
            // check for 3.
            return new UploadMultipleResponseDto(seen, list, total);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry 0 is the value of fieldSerializers slot 0, the same one serialize and
            // deserialize use, and entry 1 is fj2.a for total.
            return new KSerializer[] {
                (KSerializer) UploadMultipleResponseDto.fieldSerializers[0].getValue(), fj2.a
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UploadMultipleResponseDto) o);
        }
    }

    @Override
    public final int hashCode() {
        // files must be non-null here, since its hashCode is called directly; the result is
        // filesHash * 31 + Double.hashCode(total).
        int filesHash = this.files.hashCode();
        return (filesHash * 31) + Double.hashCode(this.total);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UploadMultipleResponseDto)) {
                return false;
            } else {
                UploadMultipleResponseDto dto = (UploadMultipleResponseDto) o;
                if (!go4.x(this.files, dto.files)) {
                    return false;
                } else {
                    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                    // matching Double.hashCode, so equal objects hash equally on this element.
                    return Double.compare(this.total, dto.total) == 0;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "UploadMultipleResponseDto(files=" + this.files + ", total=" + this.total + ")";
    }

    // Both elements are required; a missing one is reported by the serialization runtime.
    public UploadMultipleResponseDto(int seen, List files, double total) {
        // seen & 3 keeps bits 0 and 1. Example: seen = 1, with files only, gives 1, not 3, so the
        // error path runs.
        if (3 != (seen & 3)) {
            mk6.s(seen, 3, UploadMultipleResponseDto.$serializer.INSTANCE.getDescriptor());
            // If mk6.s returns, throw null raises NullPointerException, so the constructor never
            // completes with its final fields unassigned.
            throw null;
        }
        this.files = files;
        this.total = total;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return UploadMultipleResponseDto.$serializer.INSTANCE;
        }
    }

    static {
        EnumSerializerSupplier filesSerializer = new EnumSerializerSupplier(29);
        fieldSerializers = new f65[] {at4.I(z95.PUBLICATION, filesSerializer), null
        };
    }
}
