/*
 * Holds the top-level paywall configuration response: four strings and three nested models, all
 * required. The nested $serializer reads elements in any order into locals, marks each one in a
 * seen bit mask and passes the mask to the constructor. The constructor refuses to build unless
 * all seven bits are set. Encoding writes all seven elements unconditionally in index order, since
 * none is optional or nullable. The descriptor order, childSerializers, the decode switch, the
 * encode indices and the bit positions all share one index numbering.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldCheck;
import unnamed.GeneratedClassSerializer;
import unnamed.DataClassSupport;
import unnamed.SerializerArrays;
import unnamed.SerializableModel;
import unnamed.MissingFieldCheck;
import unnamed.GeneratedSerializerMarker;
import unnamed.GeneratedClassDescriptor;
import unnamed.ObjectChecks;
import unnamed.StringValueSerializer;

@SerializableModel
public final class PaywallConfigResponse {
	/**
	 * Exposes the shared serializer through serializer().
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Every field is required, and hashCode dereferences schemaVersion, paywall, context and
	 * analytics without null checks.
	 */
	public final String schemaVersion;
	public final String configVersion;
	public final String fetchedAt;
	public final String expiresAt;
	public final PaywallConfigPaywall paywall;
	public final PaywallConfigContext context;
	public final PaywallConfigAnalytics analytics;

	@GeneratedSerializerMarker
	public static final class $serializer implements GeneratedClassSerializer {
		/**
		 * Must stay above descriptor: static initializers run in textual order, and the static
		 * block passes INSTANCE to the descriptor.
		 */
		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor descriptor;

		
		static {
			// Seven elements, none optional since every flag is false; index i maps to seen bit 1
			// << i, so analytics at index 6 is bit 64.
			GeneratedClassDescriptor builder = new GeneratedClassDescriptor("dev.tellario.app.network.PaywallConfigResponse", INSTANCE, 7);
			builder.addElement("schemaVersion", false);
			builder.addElement("configVersion", false);
			builder.addElement("fetchedAt", false);
			builder.addElement("expiresAt", false);
			builder.addElement("paywall", false);
			builder.addElement("context", false);
			builder.addElement("analytics", false);
			descriptor = builder;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[] { StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, PaywallConfigPaywall.$serializer.INSTANCE, PaywallConfigContext.$serializer.INSTANCE, PaywallConfigAnalytics.$serializer.INSTANCE };
		}

		@Override
		public final PaywallConfigResponse deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			StructureDecoder composite = decoder.beginStructure(descriptor);
			String schemaVersion = null;
			String configVersion = null;
			String fetchedAt = null;
			String expiresAt = null;
			PaywallConfigPaywall paywallconfigpaywall = null;
			PaywallConfigContext paywallconfigcontext = null;
			PaywallConfigAnalytics paywallconfiganalytics = null;
			boolean reading = true;
			// One bit per element read, checked by the constructor
			int seen = 0;
			// Reads until the decoder reports -1; unknown indices go to UnknownFieldCheck.fail,
			// and a repeated index overwrites its local and keeps its bit.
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
					// Each nested model passes the value read so far as the previous value, which
					// is null the first time.
					paywallconfigpaywall = (PaywallConfigPaywall) composite.decodeSerializableElement(descriptor, 4, PaywallConfigPaywall.$serializer.INSTANCE, paywallconfigpaywall);
					seen |= 16;
					break;
				}
				case 5: {
					paywallconfigcontext = (PaywallConfigContext) composite.decodeSerializableElement(descriptor, 5, PaywallConfigContext.$serializer.INSTANCE, paywallconfigcontext);
					seen |= 32;
					break;
				}
				case 6: {
					paywallconfiganalytics = (PaywallConfigAnalytics) composite.decodeSerializableElement(descriptor, 6, PaywallConfigAnalytics.$serializer.INSTANCE, paywallconfiganalytics);
					seen |= 64;
					break;
				}
				default: {
					UnknownFieldCheck.fail(index);
					return null;
				}
				}
			}
			composite.endStructure(descriptor);
			return new PaywallConfigResponse(seen, schemaVersion, configVersion, fetchedAt, expiresAt, paywallconfigpaywall, paywallconfigcontext, paywallconfiganalytics);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * No element is conditional, so the output always holds all seven elements in index order.
		 */
		public final void serialize(Encoder encoder, PaywallConfigResponse obj) {
			SerialDescriptor descriptor = getDescriptor();
			StructureEncoder composite = encoder.beginStructure(descriptor);
			composite.encodeStringElement(descriptor, 0, obj.schemaVersion);
			composite.encodeStringElement(descriptor, 1, obj.configVersion);
			composite.encodeStringElement(descriptor, 2, obj.fetchedAt);
			composite.encodeStringElement(descriptor, 3, obj.expiresAt);
			composite.encodeSerializableElement(descriptor, 4, PaywallConfigPaywall.$serializer.INSTANCE, obj.paywall);
			composite.encodeSerializableElement(descriptor, 5, PaywallConfigContext.$serializer.INSTANCE, obj.context);
			composite.encodeSerializableElement(descriptor, 6, PaywallConfigAnalytics.$serializer.INSTANCE, obj.analytics);
			composite.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (PaywallConfigResponse) o);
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

	public PaywallConfigResponse(int seen, String schemaVersion, String configVersion, String fetchedAt, String expiresAt, PaywallConfigPaywall paywallconfigpaywall, PaywallConfigContext paywallconfigcontext, PaywallConfigAnalytics paywallconfiganalytics) {
		// All elements are required
		if ((seen & 127) != 127) {
			// 127 covers bits 0 to 6. Example: input lacking fetchedAt (index 2, bit 4) yields
			// 123, which fails the check and is reported through MissingFieldCheck.fail with the
			// descriptor.
			MissingFieldCheck.fail(seen, 127, ($serializer.INSTANCE).getDescriptor());
			throw null;
		}
		this.schemaVersion = schemaVersion;
		this.configVersion = configVersion;
		this.fetchedAt = fetchedAt;
		this.expiresAt = expiresAt;
		this.paywall = paywallconfigpaywall;
		this.context = paywallconfigcontext;
		this.analytics = paywallconfiganalytics;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PaywallConfigResponse)) {
			return false;
		}
		PaywallConfigResponse other = (PaywallConfigResponse)object;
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
		if (!ObjectChecks.areEqual(this.paywall, other.paywall)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.context, other.context)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.analytics, other.analytics)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Chains the four strings through DataClassSupport.hashWithString with multiplier 31, then
		// folds in paywall and context as (hash + result) * 31 and adds analytics last without
		// multiplying.
		int result = DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(this.schemaVersion.hashCode() * 31, 31, this.configVersion), 31, this.fetchedAt), 31, this.expiresAt);
		result = (this.paywall.hashCode() + result) * 31;
		result = (this.context.hashCode() + result) * 31;
		return result + this.analytics.hashCode();
	}

	@Override
	public final String toString() {
		String schemaVersion = this.schemaVersion;
		String configVersion = this.configVersion;
		String fetchedAt = this.fetchedAt;
		String expiresAt = this.expiresAt;
		PaywallConfigPaywall paywallconfigpaywall = this.paywall;
		PaywallConfigContext paywallconfigcontext = this.context;
		PaywallConfigAnalytics paywallconfiganalytics = this.analytics;
		return "PaywallConfigResponse(schemaVersion=" + schemaVersion + ", configVersion=" + configVersion + ", fetchedAt=" + fetchedAt + ", expiresAt=" + expiresAt + ", paywall=" + paywallconfigpaywall + ", context=" + paywallconfigcontext + ", analytics=" + paywallconfiganalytics + ")";
	}
}
