/*
 * Holds one paywall definition (identifiers, placement, status, a PaywallConfigCopy and a list of
 * products) and converts it through kotlinx.serialization. The nested $serializer reads the eight
 * properties in input order into locals while setting mask bits. The constructor then requires
 * every bit except the one for audienceRule. The products serializer comes from the static
 * lazySerializers array, filled once in the outer static block and read at index 7 by
 * childSerializers, deserialize and serialize alike, so all three use the same entry. copy goes
 * through PaywallConfigCopy's own $serializer.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.a71;
import unnamed.ak4;
import unnamed.c71;
import unnamed.du7;
import unnamed.eq4;
import unnamed.ia3;
import unnamed.kn4;
import unnamed.mu0;
import unnamed.pt7;
import unnamed.sk6;
import unnamed.sy1;
import unnamed.ts5;
import unnamed.uk6;
import unnamed.w24;
import unnamed.wi;
import unnamed.za8;

@pt7
public final class PaywallConfigPaywall {

    public static final Companion Companion = new Companion();

    // Lazily created serializers per property; only "products" needs one
    public static final ak4[] lazySerializers;

    public final String id;

    public final String key;

    public final String name;

    public final String placement;

    /**
     * The only optional field; null whenever the decoded input lacks it.
     */
    public final String audienceRule;

    public final String status;

    public final PaywallConfigCopy copy;

    /**
     * Raw List whose element handling is left entirely to the serializer stored at
     * lazySerializers[7].
     */
    public final List products;

    @sy1
    public static final class $serializer implements ia3 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            ak4[] serializers = PaywallConfigPaywall.lazySerializers;
            za8 stringSerializer = za8.a;
            // Order follows the descriptor: only audienceRule at index 4 goes through du7.L, and
            // index 7 calls getValue on the lazy entry, which the outer static block must already
            // have filled.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, du7.L(stringSerializer), stringSerializer, PaywallConfigCopy.$serializer.INSTANCE, (KSerializer) serializers[7].getValue()};
        }

        @Override
        public PaywallConfigPaywall deserialize(Decoder decoder) {
            a71 beginStructure = decoder.beginStructure(getDescriptor());
            // Fetched once before the loop so that case 7 reads from the same array.
            ak4[] serializers = PaywallConfigPaywall.lazySerializers;
            String id = null;
            boolean reading = true;
            int mask = 0;
            PaywallConfigCopy copy = null;
            String key = null;
            String name = null;
            String placement = null;
            String audienceRule = null;
            String status = null;
            List products = null;
            while (reading) {
                int index = beginStructure.K(getDescriptor());
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.G(getDescriptor(), 0);
                        mask |= 1;
                        break;
                    case 1:
                        key = beginStructure.G(getDescriptor(), 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = beginStructure.G(getDescriptor(), 2);
                        mask |= 4;
                        break;
                    case 3:
                        placement = beginStructure.G(getDescriptor(), 3);
                        mask |= 8;
                        break;
                    case 4:
                        audienceRule = (String) beginStructure.R(getDescriptor(), 4, za8.a, audienceRule);
                        mask |= 16;
                        break;
                    case 5:
                        status = beginStructure.G(getDescriptor(), 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Nested objects are read with V, passing the previous value in as the
                        // last argument, as R does for the optional string.
                        copy = (PaywallConfigCopy) beginStructure.V(getDescriptor(), 6, PaywallConfigCopy.$serializer.INSTANCE, copy);
                        mask |= 64;
                        break;
                    case 7:
                        // The array holds null at indices 0..6, so only index 7, the products
                        // position in the descriptor, may be dereferenced.
                        products = (List) beginStructure.V(getDescriptor(), 7, (KSerializer) serializers[7].getValue(), products);
                        mask |= 128;
                        break;
                    default:
                        // Any index other than -1 or 0..7 goes to eq4.d, and deserialize returns
                        // null without reaching the b call.
                        eq4.d(index);
                        return null;
                }
            }
            beginStructure.b(getDescriptor());
            // Required-field checking happens in the constructor, against mask 239.
            return new PaywallConfigPaywall(mask, id, key, name, placement, audienceRule, status, copy, products);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return mu0.l;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            uk6 serialDescriptor = new uk6("dev.tellario.app.network.PaywallConfigPaywall", instance, 8);
            serialDescriptor.k("id", false);
            serialDescriptor.k("key", false);
            serialDescriptor.k("name", false);
            serialDescriptor.k("placement", false);
            // The only true flag, matching the 16 bit that the constructor's 239 mask leaves out.
            serialDescriptor.k("audienceRule", true);
            serialDescriptor.k("status", false);
            serialDescriptor.k("copy", false);
            serialDescriptor.k("products", false);
            descriptor = serialDescriptor;
        }

        public void serialize(Encoder encoder, PaywallConfigPaywall paywallConfigPaywall) {
            SerialDescriptor serialDescriptor = getDescriptor();
            c71 beginStructure = encoder.beginStructure(serialDescriptor);
            ak4[] serializers = PaywallConfigPaywall.lazySerializers;
            beginStructure.C(serialDescriptor, 0, paywallConfigPaywall.id);
            beginStructure.C(serialDescriptor, 1, paywallConfigPaywall.key);
            beginStructure.C(serialDescriptor, 2, paywallConfigPaywall.name);
            beginStructure.C(serialDescriptor, 3, paywallConfigPaywall.placement);
            // audienceRule is the one conditional write; the other seven fields, copy and products
            // included (via l), are always emitted.
            if (beginStructure.d0(serialDescriptor) || paywallConfigPaywall.audienceRule != null) {
                beginStructure.D(serialDescriptor, 4, za8.a, paywallConfigPaywall.audienceRule);
            }
            beginStructure.C(serialDescriptor, 5, paywallConfigPaywall.status);
            beginStructure.l(serialDescriptor, 6, PaywallConfigCopy.$serializer.INSTANCE, paywallConfigPaywall.copy);
            beginStructure.l(serialDescriptor, 7, (KSerializer) serializers[7].getValue(), paywallConfigPaywall.products);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PaywallConfigPaywall) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // ts5 is built with 12 and wrapped by wi.C with kn4.PUBLICATION; the result fills slot 7,
        // the products index, and the other seven slots stay null.
        ts5 productsSerializer = new ts5(12);
        lazySerializers = new ak4[]{null, null, null, null, null, null, null, wi.C(kn4.PUBLICATION, productsSerializer)};
    }

    public PaywallConfigPaywall(int mask, String id, String key, String name, String placement, String audienceRule, String status, PaywallConfigCopy copy, List products) {
        // 239 is 1+2+4+8+32+64+128, every property bit except 16. Example: mask 255 keeps
        // audienceRule, mask 239 passes with audienceRule set to null, and mask 175 lacks copy's
        // 64 and does not construct.
        if (239 != (mask & 239)) {
            sk6.B(mask, 239, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.key = key;
        this.name = name;
        this.placement = placement;
        if ((mask & 16) == 0) {
            this.audienceRule = null;
        } else {
            this.audienceRule = audienceRule;
        }
        // status, copy and products are stored directly because the mask check has already shown
        // they were read.
        this.status = status;
        this.copy = copy;
        this.products = products;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallConfigPaywall)) {
            return false;
        }
        PaywallConfigPaywall paywallConfigPaywall = (PaywallConfigPaywall) obj;
        if (!w24.o(this.id, paywallConfigPaywall.id)) {
            return false;
        }
        if (!w24.o(this.key, paywallConfigPaywall.key)) {
            return false;
        }
        if (!w24.o(this.name, paywallConfigPaywall.name)) {
            return false;
        }
        if (!w24.o(this.placement, paywallConfigPaywall.placement)) {
            return false;
        }
        if (!w24.o(this.audienceRule, paywallConfigPaywall.audienceRule)) {
            return false;
        }
        if (!w24.o(this.status, paywallConfigPaywall.status)) {
            return false;
        }
        if (!w24.o(this.copy, paywallConfigPaywall.copy)) {
            return false;
        }
        if (!w24.o(this.products, paywallConfigPaywall.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in declaration order; only audienceRule may be null and then
        // adds 0, while copy and products are dereferenced and must be non-null, with products'
        // hash added last unmultiplied.
        int result = ((((((this.id.hashCode() * 31) + this.key.hashCode()) * 31) + this.name.hashCode()) * 31) + this.placement.hashCode()) * 31;
        String audienceRule = this.audienceRule;
        return this.products.hashCode() + ((this.copy.hashCode() + ((((result + (audienceRule == null ? 0 : audienceRule.hashCode())) * 31) + this.status.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String key = this.key;
        String name = this.name;
        String placement = this.placement;
        String audienceRule = this.audienceRule;
        String status = this.status;
        PaywallConfigCopy copy = this.copy;
        List products = this.products;
        // copy and products are rendered through their own toString, and a null audienceRule
        // prints as null.
        return "PaywallConfigPaywall(id=" + id + ", key=" + key + ", name=" + name + ", placement=" + placement + ", audienceRule=" + audienceRule + ", status=" + status + ", copy=" + copy + ", products=" + products + ")";
    }
}
