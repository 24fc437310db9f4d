/*
 * Holds a three-number-and-list batch result together with its kotlinx serializer. The nested
 * $serializer singleton registers processed, failed and results at element indices 0 to 2.
 * deserialize reads elements in whatever order they arrive and records each index as a bit in a
 * mask, and the constructor rejects any mask that lacks a bit. serialize writes the three indices
 * in order. childSerializers, deserialize and serialize all take the results serializer from the
 * shared serializers array, and Companion.serializer hands out the one INSTANCE built in the
 * static block.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArityFunction;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class BatchSyncResultEntity {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position, and only slot 2 (results) is filled, so reading slot
     * 0 or 1 would give null. PUBLICATION mode lets concurrent first reads each build a value
     * while only one is kept.
     */
    public static final Lazy[] serializers = {null, null, LazyFactory.I(LazyThreadSafetyMode.PUBLICATION, new ArityFunction(20))};
    public final double failed;
    public final List results;
    public final double processed;

    @qd2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 3 is the element count; names must be registered in this order because their
            // positions are the indices deserialize dispatches on and serialize writes.
            GeneratedDescriptor eb = new GeneratedDescriptor("dev.tellario.app.network.generated.BatchSyncResultEntity", serializer, 3);
            eb.k("processed", false);
            eb.k("failed", false);
            eb.k("results", false);
            descriptor = eb;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazyArr = BatchSyncResultEntity.serializers;
            DoubleSerializer doubleSerializer = DoubleSerializer.a;
            return new KSerializer[]{doubleSerializer, doubleSerializer, (KSerializer) lazyArr[2].getValue()};
        }

        @Override
        public BatchSyncResultEntity deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            CompositeDecoder c = decoder.c_3(sd);
            Lazy[] lazyArr = BatchSyncResultEntity.serializers;
            double processed = 0.0d;
            double failed = 0.0d;
            // Bit mask of elements read: processed sets 1, failed 2, results 4. A payload with
            // only processed and results ends at 5, which the constructor rejects because 5 & 7 is
            // not 7.
            int seen = 0;
            boolean reading = true;
            Object results = null;
            while (reading) {
                int index = c.K(sd);
                // -1 ends the loop, and any index outside 0..2 goes to UnknownFieldHandler.c,
                // after which the method returns null without closing the composite read.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    processed = c.T(sd, 0);
                    seen |= 1;
                } else if (index == 1) {
                    failed = c.T(sd, 1);
                    seen |= 2;
                } else if (index != 2) {
                    UnknownFieldHandler.c(index);
                    return null;
                } else {
                    // The previous results value is passed back in, so a repeated results element
                    // receives the earlier value instead of starting from null.
                    results = c.V(sd, 2, (KSerializer) lazyArr[2].getValue(), results);
                    seen |= 4;
                }
            }
            c.b(sd);
            return new BatchSyncResultEntity(seen, processed, failed, (List) results);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BatchSyncResultEntity value) {
            SerialDescriptor sd = descriptor;
            CompositeEncoder c = encoder.c(sd);
            Lazy[] lazyArr = BatchSyncResultEntity.serializers;
            c.W(sd, 0, value.processed);
            c.W(sd, 1, value.failed);
            c.l(sd, 2, (KSerializer) lazyArr[2].getValue(), value.results);
            c.b(sd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BatchSyncResultEntity) value);
        }
    }

    /**
     * The first parameter is the seen mask from deserialize, not a field, and the fields are
     * assigned only after the mask passes.
     */
    public BatchSyncResultEntity(int i, double processed, double failed, List results) {
        // every one of the three fields is required
        if (7 != (i & 7)) {
            MissingFieldHandler.s(i, 7, $serializer.INSTANCE.getDescriptor());
            // If MissingFieldHandler.s returns, throw null raises NullPointerException, so no
            // instance is built while a required element is absent.
            throw null;
        }
        this.processed = processed;
        this.failed = failed;
        this.results = results;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchSyncResultEntity)) {
            return false;
        }
        BatchSyncResultEntity batchSyncResultEntity = (BatchSyncResultEntity) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.processed, batchSyncResultEntity.processed) != 0 || Double.compare(this.failed, batchSyncResultEntity.failed) != 0) {
            return false;
        }
        return Intrinsics.x(this.results, batchSyncResultEntity.results);
    }

    public int hashCode() {
        // The hash starts from processed times 31, folds in failed through HashUtils.c, and adds
        // the results hash last.
        int hash = HashUtils.c(Double.hashCode(this.processed) * 31, 31, this.failed);
        return this.results.hashCode() + hash;
    }

    public String toString() {
        return "BatchSyncResultEntity(processed=" + this.processed + ", failed=" + this.failed + ", results=" + this.results + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
