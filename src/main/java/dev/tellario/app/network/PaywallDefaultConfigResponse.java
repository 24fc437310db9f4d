/*
 * Holds a default paywall configuration response: four strings, a products list and a context
 * model, all required. The nested $serializer decodes elements in any order, records each in a
 * seen bit mask and passes the mask to the constructor. The constructor refuses to build unless
 * all six bits are set. Only the products element takes its serializer from the lazily filled
 * lazyChildSerializers array, and childSerializers, deserialize and serialize all read it from
 * slot 4. Encoding writes every element, since none is optional.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StructureDecoder;
import unnamed.LazyHolder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldCheck;
import unnamed.GeneratedClassSerializer;
import unnamed.LazyMode;
import unnamed.DataClassSupport;
import unnamed.SerializerArrays;
import unnamed.SerializableModel;
import unnamed.MissingFieldCheck;
import unnamed.GeneratedSerializerMarker;
import unnamed.LazyInitializer;
import unnamed.GeneratedClassDescriptor;
import unnamed.ObjectChecks;
import unnamed.Lazies;
import unnamed.StringValueSerializer;

@SerializableModel
public final class PaywallDefaultConfigResponse {
	public static final Companion Companion = new Companion();
	// Element serializers created on first use; only the products list needs one
	public static final LazyHolder[] lazyChildSerializers = new LazyHolder[] { null, null, null, null, Lazies.create(LazyMode.PUBLICATION, new LazyInitializer(13)), null };
	public final String schemaVersion;
	public final String configVersion;
	public final String fetchedAt;
	public final String expiresAt;
	/**
	 * Raw List whose contents are read and written only through the serializer in slot 4 of
	 * lazyChildSerializers.
	 */
	public final List products;
	public final PaywallConfigContext context;

	@GeneratedSerializerMarker
	public static final class $serializer implements GeneratedClassSerializer {
		/**
		 * Must stay above descriptor, because the static block that follows passes INSTANCE to the
		 * descriptor and static fields initialize in textual order.
		 */
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		
		static {
			// Six elements, all required; index i maps to bit 1 << i, so products at index 4 is
			// bit 16 and context at index 5 is bit 32.
			GeneratedClassDescriptor builder = new GeneratedClassDescriptor("dev.tellario.app.network.PaywallDefaultConfigResponse", INSTANCE, 6);
			builder.addElement("schemaVersion", false);
			builder.addElement("configVersion", false);
			builder.addElement("fetchedAt", false);
			builder.addElement("expiresAt", false);
			builder.addElement("products", false);
			builder.addElement("context", false);
			descriptor = builder;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[] { StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer) PaywallDefaultConfigResponse.lazyChildSerializers[4].getValue(), PaywallConfigContext.$serializer.INSTANCE };
		}

		@Override
		public final PaywallDefaultConfigResponse deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			StructureDecoder composite = decoder.beginStructure(descriptor);
			// Takes one local reference to the array; the list case resolves its serializer from
			// it each time index 4 arrives.
			LazyHolder[] lazies = PaywallDefaultConfigResponse.lazyChildSerializers;
			String schemaVersion = null;
			String configVersion = null;
			String fetchedAt = null;
			String expiresAt = null;
			List list = null;
			PaywallConfigContext paywallconfigcontext = null;
			boolean reading = true;
			// One bit per element read, checked by the constructor
			int seen = 0;
			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
				case -1: {
					reading = false;
					break;
				}
				case 0: {
					schemaVersion = composite.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
				}
				case 1: {
					configVersion = composite.decodeStringElement(descriptor, 1);
					seen |= 2;
					break;
				}
				case 2: {
					fetchedAt = composite.decodeStringElement(descriptor, 2);
					seen |= 4;
					break;
				}
				case 3: {
					expiresAt = composite.decodeStringElement(descriptor, 3);
					seen |= 8;
					break;
				}
				case 4: {
					// Passes the list read so far as the previous value, which is null the first
					// time.
					list = (List) composite.decodeSerializableElement(descriptor, 4, ((KSerializer)lazies[4].getValue()), list);
					seen |= 16;
					break;
				}
				case 5: {
					paywallconfigcontext = (PaywallConfigContext) composite.decodeSerializableElement(descriptor, 5, PaywallConfigContext.$serializer.INSTANCE, paywallconfigcontext);
					seen |= 32;
					break;
				}
				// Indices outside 0 to 5 go to UnknownFieldCheck.fail.
				default: {
					UnknownFieldCheck.fail(index);
					return null;
				}
				}
			}
			composite.endStructure(descriptor);
			return new PaywallDefaultConfigResponse(seen, schemaVersion, configVersion, fetchedAt, expiresAt, list, paywallconfigcontext);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Writes all six elements in index order with no skip condition; the list goes through the
		 * same slot-4 serializer that decoding uses.
		 */
		public final void serialize(Encoder encoder, PaywallDefaultConfigResponse obj) {
			SerialDescriptor descriptor = getDescriptor();
			StructureEncoder composite = encoder.beginStructure(descriptor);
			LazyHolder[] lazies = PaywallDefaultConfigResponse.lazyChildSerializers;
			composite.encodeStringElement(descriptor, 0, obj.schemaVersion);
			composite.encodeStringElement(descriptor, 1, obj.configVersion);
			composite.encodeStringElement(descriptor, 2, obj.fetchedAt);
			composite.encodeStringElement(descriptor, 3, obj.expiresAt);
			composite.encodeSerializableElement(descriptor, 4, ((KSerializer)lazies[4].getValue()), obj.products);
			composite.encodeSerializableElement(descriptor, 5, PaywallConfigContext.$serializer.INSTANCE, obj.context);
			composite.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (PaywallDefaultConfigResponse) o);
		}
	}

	public static final class Companion {
		public Companion() {
			super();
		}

		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	public PaywallDefaultConfigResponse(int seen, String schemaVersion, String configVersion, String fetchedAt, String expiresAt, List list, PaywallConfigContext paywallconfigcontext) {
		// All elements are required
		if ((seen & 63) != 63) {
			// 63 covers bits 0 to 5. Example: input without products leaves seen at 63 - 16 = 47,
			// so construction stops in MissingFieldCheck.fail.
			MissingFieldCheck.fail(seen, 63, ($serializer.INSTANCE).getDescriptor());
			throw null;
		}
		this.schemaVersion = schemaVersion;
		this.configVersion = configVersion;
		this.fetchedAt = fetchedAt;
		this.expiresAt = expiresAt;
		// Stores the list reference that was passed in; no copy is made here.
		this.products = list;
		this.context = paywallconfigcontext;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PaywallDefaultConfigResponse)) {
			return false;
		}
		PaywallDefaultConfigResponse other = (PaywallDefaultConfigResponse)object;
		if (!ObjectChecks.areEqual(this.schemaVersion, other.schemaVersion)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.configVersion, other.configVersion)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.fetchedAt, other.fetchedAt)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.expiresAt, other.expiresAt)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.products, other.products)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.context, other.context)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the four strings with multiplier 31, then hashWithList adds the products, and
		// context's hash is added last without a multiply; schemaVersion and context are
		// dereferenced directly.
		int result = DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(this.schemaVersion.hashCode() * 31, 31, this.configVersion), 31, this.fetchedAt), 31, this.expiresAt);
		return (this.context.hashCode() + DataClassSupport.hashWithList(result, 31, this.products));
	}

	@Override
	public final String toString() {
		String schemaVersion = this.schemaVersion;
		String configVersion = this.configVersion;
		String fetchedAt = this.fetchedAt;
		String expiresAt = this.expiresAt;
		List list = this.products;
		PaywallConfigContext paywallconfigcontext = this.context;
		return "PaywallDefaultConfigResponse(schemaVersion=" + schemaVersion + ", configVersion=" + configVersion + ", fetchedAt=" + fetchedAt + ", expiresAt=" + expiresAt + ", products=" + list + ", context=" + paywallconfigcontext + ")";
	}
}
