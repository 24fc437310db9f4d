/*
 * Holds one product entry of a paywall configuration and converts it to and from a structured
 * encoding through the nested $serializer. Decoding reads element indices from the decoder, keeps
 * each value in a local and sets one bit per index in a seen mask. It then hands everything to the
 * constructor, which rejects a mask missing any required element and nulls optional elements whose
 * bit is clear. Encoding always writes the required elements and writes nullable ones only when
 * they hold a value or the encoder asks for defaults. One index numbering links the descriptor,
 * childSerializers, the decode switch, the encode calls and the bit positions, so they must change
 * together.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.StructureDecoder;
import unnamed.IntHashSupport;
import unnamed.StructureEncoder;
import unnamed.SerializerWrappers;
import unnamed.UnknownFieldCheck;
import unnamed.GeneratedClassSerializer;
import unnamed.JsonContentSerializer;
import unnamed.BooleanValueSerializer;
import unnamed.DataClassSupport;
import unnamed.SerializerArrays;
import unnamed.IntValueSerializer;
import unnamed.SerializableModel;
import unnamed.MissingFieldCheck;
import unnamed.GeneratedSerializerMarker;
import unnamed.GeneratedClassDescriptor;
import unnamed.ObjectChecks;
import unnamed.StringValueSerializer;

@SerializableModel
public final class PaywallConfigProduct {
	/**
	 * Static entry point whose serializer() returns the shared $serializer instance.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Required, along with platform, storeProductId, displayOrder, isFeatured and marketing;
	 * hashCode calls id.hashCode() with no null check, so it relies on id being set.
	 */
	public final String id;
	public final String platform;
	public final String storeProductId;
	/**
	 * basePlanId, offerToken and offerId are optional and end up null when absent from the input.
	 */
	public final String basePlanId;
	public final String offerToken;
	public final String offerId;
	public final int displayOrder;
	public final boolean isFeatured;
	/**
	 * Required and encoded with a non-nullable call; hashCode dereferences it without a null
	 * check.
	 */
	public final PaywallConfigMarketing marketing;
	/**
	 * Optional; read and written through JsonContentSerializer wrapped by
	 * SerializerWrappers.nullable.
	 */
	public final b overrideCopy;
	/**
	 * offer and offerSignature are optional nested models that stay null when absent.
	 */
	public final PaywallConfigOffer offer;
	public final PaywallConfigOfferSignature offerSignature;

	/**
	 * A single stateless instance does all reading and writing for this class, and every call
	 * shares the static descriptor.
	 */
	@GeneratedSerializerMarker
	public static final class $serializer implements GeneratedClassSerializer {
		/**
		 * Must stay declared before descriptor: static initializers run in textual order, so
		 * INSTANCE already exists when the static block passes it to the descriptor; moving it
		 * below would pass null.
		 */
		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor descriptor;

		
		static {
			// Twelve elements; the order of the addElement calls fixes each index, and the index
			// also picks the seen bit (1 << index), so offerId at index 5 uses bit 32. The true
			// flags (indices 3, 4, 5, 9, 10, 11) are exactly the elements the constructor's 455
			// mask leaves out.
			GeneratedClassDescriptor builder = new GeneratedClassDescriptor("dev.tellario.app.network.PaywallConfigProduct", INSTANCE, 12);
			builder.addElement("id", false);
			builder.addElement("platform", false);
			builder.addElement("storeProductId", false);
			builder.addElement("basePlanId", true);
			builder.addElement("offerToken", true);
			builder.addElement("offerId", true);
			builder.addElement("displayOrder", false);
			builder.addElement("isFeatured", false);
			builder.addElement("marketing", false);
			builder.addElement("overrideCopy", true);
			builder.addElement("offer", true);
			builder.addElement("offerSignature", true);
			descriptor = builder;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
			return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), IntValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, PaywallConfigMarketing.$serializer.INSTANCE, SerializerWrappers.nullable(JsonContentSerializer.INSTANCE), SerializerWrappers.nullable(PaywallConfigOffer.$serializer.INSTANCE), SerializerWrappers.nullable(PaywallConfigOfferSignature.$serializer.INSTANCE) };
		}

		@Override
		public final PaywallConfigProduct deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			StructureDecoder composite = decoder.beginStructure(descriptor);
			// Locals start at null, false or 0, so a missing element leaves a default that the
			// constructor either turns into null (optional) or rejects (required).
			String platform = null;
			String storeProductId = null;
			String basePlanId = null;
			String offerToken = null;
			String offerId = null;
			b overrideCopy = null;
			PaywallConfigOffer offer = null;
			PaywallConfigOfferSignature offersignature = null;
			String id = null;
			PaywallConfigMarketing marketing = null;
			boolean reading = true;
			boolean isFeatured = false;
			// One bit per element read, checked by the constructor
			int seen = 0;
			int displayOrder = 0;
			// Loops until the decoder reports -1, so elements may arrive in any order; an element
			// seen twice overwrites its local, and its bit stays set.
			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
				case -1: {
					reading = false;
					break;
				}
				case 0: {
					id = composite.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
				}
				case 1: {
					platform = composite.decodeStringElement(descriptor, 1);
					seen |= 2;
					break;
				}
				case 2: {
					storeProductId = composite.decodeStringElement(descriptor, 2);
					seen |= 4;
					break;
				}
				case 3: {
					// Nullable elements pass their current value (null the first time) as the
					// previous value, and the result may itself be null, as with an explicit null
					// in the input, which still sets bit 8.
					basePlanId = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, basePlanId);
					seen |= 8;
					break;
				}
				case 4: {
					offerToken = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, offerToken);
					seen |= 16;
					break;
				}
				case 5: {
					offerId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, offerId);
					seen |= 32;
					break;
				}
				case 6: {
					displayOrder = composite.decodeIntElement(descriptor, 6);
					seen |= 64;
					break;
				}
				case 7: {
					isFeatured = composite.decodeBooleanElement(descriptor, 7);
					seen |= 128;
					break;
				}
				case 8: {
					// marketing uses the non-nullable decode call, unlike the optional nested
					// models after it.
					marketing = (PaywallConfigMarketing) composite.decodeSerializableElement(descriptor, 8, PaywallConfigMarketing.$serializer.INSTANCE, marketing);
					seen |= 256;
					break;
				}
				case 9: {
					overrideCopy = (b) composite.decodeNullableSerializableElement(descriptor, 9, JsonContentSerializer.INSTANCE, overrideCopy);
					seen |= 512;
					break;
				}
				case 10: {
					offer = (PaywallConfigOffer) composite.decodeNullableSerializableElement(descriptor, 10, PaywallConfigOffer.$serializer.INSTANCE, offer);
					seen |= 1024;
					break;
				}
				case 11: {
					offersignature = (PaywallConfigOfferSignature) composite.decodeNullableSerializableElement(descriptor, 11, PaywallConfigOfferSignature.$serializer.INSTANCE, offersignature);
					seen |= 2048;
					break;
				}
				// Any index other than -1 or 0 to 11 goes to UnknownFieldCheck.fail with that
				// index.
				default: {
					UnknownFieldCheck.fail(index);
					return null;
				}
				}
			}
			// The seen mask is checked later, in the constructor, so a missing required element is
			// reported only after the whole structure has been consumed.
			composite.endStructure(descriptor);
			return new PaywallConfigProduct(seen, id, platform, storeProductId, basePlanId, offerToken, offerId, displayOrder, isFeatured, marketing, overrideCopy, offer, offersignature);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Writes elements in index order. A null optional element is skipped unless
		 * shouldEncodeElementDefault asks for defaults, so after a round trip its bit stays clear
		 * on decode and the constructor restores null.
		 */
		public final void serialize(Encoder encoder, PaywallConfigProduct obj) {
			SerialDescriptor descriptor = getDescriptor();
			StructureEncoder composite = encoder.beginStructure(descriptor);
			composite.encodeStringElement(descriptor, 0, obj.id);
			composite.encodeStringElement(descriptor, 1, obj.platform);
			composite.encodeStringElement(descriptor, 2, obj.storeProductId);
			if (composite.shouldEncodeElementDefault(descriptor) || obj.basePlanId != null) {
				composite.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, obj.basePlanId);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || obj.offerToken != null) {
				composite.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, obj.offerToken);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || obj.offerId != null) {
				composite.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, obj.offerId);
			}
			// displayOrder and isFeatured are written as primitives at indices 6 and 7 with no
			// skip condition.
			composite.encodeIntElement(6, obj.displayOrder, descriptor);
			composite.encodeBooleanElement(descriptor, 7, obj.isFeatured);
			composite.encodeSerializableElement(descriptor, 8, PaywallConfigMarketing.$serializer.INSTANCE, obj.marketing);
			if (composite.shouldEncodeElementDefault(descriptor) || obj.overrideCopy != null) {
				composite.encodeNullableSerializableElement(descriptor, 9, JsonContentSerializer.INSTANCE, obj.overrideCopy);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || obj.offer != null) {
				composite.encodeNullableSerializableElement(descriptor, 10, PaywallConfigOffer.$serializer.INSTANCE, obj.offer);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || obj.offerSignature != null) {
				composite.encodeNullableSerializableElement(descriptor, 11, PaywallConfigOfferSignature.$serializer.INSTANCE, obj.offerSignature);
			}
			composite.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (PaywallConfigProduct) o);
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

	/**
	 * deserialize calls this with its seen mask; each argument is stored only as far as the mask
	 * allows.
	 */
	public PaywallConfigProduct(int seen, String id, String platform, String storeProductId, String basePlanId, String offerToken, String offerId, int displayOrder, boolean isFeatured, PaywallConfigMarketing paywallconfigmarketing, b overrideCopy, PaywallConfigOffer paywallconfigoffer, PaywallConfigOfferSignature paywallconfigoffersignature) {
		// All required elements must have been read
		if ((seen & 455) != 455) {
			// 455 covers bits 0, 1, 2, 6, 7 and 8, the six required indices. Example: input
			// lacking only isFeatured gives 4095 - 128 = 3967, and 3967 & 455 = 327, so
			// MissingFieldCheck.fail receives the mask, 455 and the descriptor.
			MissingFieldCheck.fail(seen, 455, ($serializer.INSTANCE).getDescriptor());
			throw null;
		}
		this.id = id;
		this.platform = platform;
		this.storeProductId = storeProductId;
		// When an optional element's bit is clear, its argument is ignored and null is stored;
		// when the bit is set, the decoded value is kept, even if it is null.
		if ((seen & 8) == 0) {
			this.basePlanId = null;
		}
		else {
			this.basePlanId = basePlanId;
		}
		if ((seen & 16) == 0) {
			this.offerToken = null;
		}
		else {
			this.offerToken = offerToken;
		}
		if ((seen & 32) == 0) {
			this.offerId = null;
		}
		else {
			this.offerId = offerId;
		}
		this.displayOrder = displayOrder;
		this.isFeatured = isFeatured;
		// Stored as given; its bit was already required by the mask check above.
		this.marketing = paywallconfigmarketing;
		if ((seen & 512) == 0) {
			this.overrideCopy = null;
		}
		else {
			this.overrideCopy = overrideCopy;
		}
		if ((seen & 1024) == 0) {
			this.offer = null;
		}
		else {
			this.offer = paywallconfigoffer;
		}
		if ((seen & 2048) == 0) {
			this.offerSignature = null;
		}
		else {
			this.offerSignature = paywallconfigoffersignature;
			return;
		}
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PaywallConfigProduct)) {
			return false;
		}
		PaywallConfigProduct other = (PaywallConfigProduct)object;
		if (!ObjectChecks.areEqual(this.id, other.id)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.platform, other.platform)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.storeProductId, other.storeProductId)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.basePlanId, other.basePlanId)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.offerToken, other.offerToken)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.offerId, other.offerId)) {
			return false;
		}
		if (this.displayOrder != other.displayOrder) {
			return false;
		}
		if (this.isFeatured != other.isFeatured) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.marketing, other.marketing)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.overrideCopy, other.overrideCopy)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.offer, other.offer)) {
			return false;
		}
		if (!ObjectChecks.areEqual(this.offerSignature, other.offerSignature)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds all twelve fields in declaration order with multiplier 31 through the
		// DataClassSupport and IntHashSupport helpers; each nullable field adds 0 when null, and
		// the last term is added without a final multiply.
		int result = DataClassSupport.hashWithString(DataClassSupport.hashWithString(this.id.hashCode() * 31, 31, this.platform), 31, this.storeProductId);
		result = (result + (this.basePlanId == null ? 0 : this.basePlanId.hashCode())) * 31;
		result = (result + (this.offerToken == null ? 0 : this.offerToken.hashCode())) * 31;
		result = (result + (this.offerId == null ? 0 : this.offerId.hashCode())) * 31;
		result = DataClassSupport.hashWithBoolean(IntHashSupport.combine(this.displayOrder, result, 31), 31, this.isFeatured);
		result = (this.marketing.hashCode() + result) * 31;
		int overrideCopyHash = this.overrideCopy == null ? 0 : this.overrideCopy.hashCode();
		result = (result + overrideCopyHash) * 31;
		int offerHash = this.offer == null ? 0 : this.offer.hashCode();
		result = (result + offerHash) * 31;
		int signatureHash = this.offerSignature == null ? 0 : this.offerSignature.hashCode();
		return result + signatureHash;
	}

	@Override
	public final String toString() {
		String id = this.id;
		String platform = this.platform;
		String storeProductId = this.storeProductId;
		String basePlanId = this.basePlanId;
		String offerToken = this.offerToken;
		String offerId = this.offerId;
		int displayOrder = this.displayOrder;
		boolean isFeatured = this.isFeatured;
		PaywallConfigMarketing paywallconfigmarketing = this.marketing;
		b overrideCopy = this.overrideCopy;
		PaywallConfigOffer offer = this.offer;
		PaywallConfigOfferSignature offersignature = this.offerSignature;
		return "PaywallConfigProduct(id=" + id + ", platform=" + platform + ", storeProductId=" + storeProductId + ", basePlanId=" + basePlanId + ", offerToken=" + offerToken + ", offerId=" + offerId + ", displayOrder=" + displayOrder + ", isFeatured=" + isFeatured + ", marketing=" + paywallconfigmarketing + ", overrideCopy=" + overrideCopy + ", offer=" + offer + ", offerSignature=" + offersignature + ")";
	}
}
