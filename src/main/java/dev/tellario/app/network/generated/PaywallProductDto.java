/*
 * Describes a product entry made of a required platform and storeProductId plus nine optional
 * fields, and converts it to and from an encoded form. $serializer registers eleven elements, two
 * with the flag false and nine with true. Its deserialize collects whichever elements arrive into
 * a bit mask, which the constructor uses to apply defaults. The constructor fills absent optional
 * fields with null, except displayOrder, which becomes 0.0, and isFeatured, which becomes false.
 * serialize tests each optional value against that same default and writes it only when d0 returns
 * true or the test fails.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.EnumSupplier;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Platform;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.mz4;
import unnamed.qd2;

@Serializable
public final class PaywallProductDto {
  public static final Companion Companion;
  // Lazily built serializers indexed by field; null where a built-in serializer is used
  public static final Lazy[] serializers;
  public final Platform platform;
  public final String storeProductId;
  public final String basePlanId;
  public final String offerToken;
  public final String offerId;
  public final Double displayOrder;
  public final Boolean isFeatured;
  public final String marketingPrice;
  public final String marketingPeriod;
  public final String trialLabel;
  public final c overrideCopy;

  static {
    Companion = new Companion();
    EnumSupplier supplier = new EnumSupplier(27);
    Lazy platformSerializer = EnumSerializers.I(LazyMode.PUBLICATION, supplier);
    // Slot indexes match element indexes. Only slot 0 (platform) holds a Lazy, built through
    // EnumSerializers.I; the ten null slots belong to fields whose serializers childSerializers,
    // deserialize and serialize take from elsewhere.
    serializers = new Lazy[] { platformSerializer, null, null, null, null, null, null, null, null, null, null };
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return PaywallProductDto.$serializer.INSTANCE;
    }

  }

  /**
   * Bits follow element indexes with value 1 << index: 1 is platform, 2 is storeProductId, 4 is
   * basePlanId, and so on up to 1024 for overrideCopy. For example, seen = 35 (1 + 2 + 32) passes
   * the required check because 35 & 3 = 3. It keeps platform, storeProductId and displayOrder,
   * sets basePlanId, offerToken, offerId, marketingPrice, marketingPeriod, trialLabel and
   * overrideCopy to null, and sets isFeatured to false.
   */
  public PaywallProductDto(int seen, Platform platform, String storeProductId, String basePlanId, String offerToken, String offerId, Double displayOrder, Boolean isFeatured, String marketingPrice, String marketingPeriod, String trialLabel, c overrideCopy) {
    // platform and storeProductId are required
    if (3 != (seen & 3)) {
      MissingFieldHandler.s(seen, 3, PaywallProductDto.$serializer.INSTANCE.getDescriptor());
      throw null;
    }  else {
      this.platform = platform;
      this.storeProductId = storeProductId;
      if ((seen & 4) == 0) {
        this.basePlanId = null;
      }  else {
        this.basePlanId = basePlanId;
      }

      if ((seen & 8) == 0) {
        this.offerToken = null;
      }  else {
        this.offerToken = offerToken;
      }

      if ((seen & 16) == 0) {
        this.offerId = null;
      }  else {
        this.offerId = offerId;
      }

      // displayOrder and isFeatured default to 0.0 and false rather than null, so after decoding
      // they hold null only if null was passed with their bit set. serialize compares against
      // these same two values.
      if ((seen & 32) == 0) {
        this.displayOrder = 0.0;
      }  else {
        this.displayOrder = displayOrder;
      }

      if ((seen & 64) == 0) {
        this.isFeatured = false;
      }  else {
        this.isFeatured = isFeatured;
      }

      if ((seen & 128) == 0) {
        this.marketingPrice = null;
      }  else {
        this.marketingPrice = marketingPrice;
      }

      if ((seen & 256) == 0) {
        this.marketingPeriod = null;
      }  else {
        this.marketingPeriod = marketingPeriod;
      }

      if ((seen & 512) == 0) {
        this.trialLabel = null;
      }  else {
        this.trialLabel = trialLabel;
      }

      if ((seen & 1024) == 0) {
        this.overrideCopy = null;
      }  else {
        this.overrideCopy = overrideCopy;
      }
    }
  }

  @Override
  public final boolean equals(Object that) {
    boolean result = true;
    if (this != that) {
      if (!(that instanceof PaywallProductDto)) {
        return false;
      }  else {
        PaywallProductDto other = (PaywallProductDto)that;
        if (this.platform != other.platform) {
          return false;
        }  else if (!Intrinsics.x(this.storeProductId, other.storeProductId)) {
          return false;
        }  else if (!Intrinsics.x(this.basePlanId, other.basePlanId)) {
          return false;
        }  else if (!Intrinsics.x(this.offerToken, other.offerToken)) {
          return false;
        }  else if (!Intrinsics.x(this.offerId, other.offerId)) {
          return false;
        }  else if (!Intrinsics.x(this.displayOrder, other.displayOrder)) {
          return false;
        }  else if (!Intrinsics.x(this.isFeatured, other.isFeatured)) {
          return false;
        }  else if (!Intrinsics.x(this.marketingPrice, other.marketingPrice)) {
          return false;
        }  else if (!Intrinsics.x(this.marketingPeriod, other.marketingPeriod)) {
          return false;
        }  else if (!Intrinsics.x(this.trialLabel, other.trialLabel)) {
          return false;
        }  else {
          return Intrinsics.x(this.overrideCopy, other.overrideCopy) ? result : false;
        }
      }
    }  else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Starts from platform and storeProductId, combined through HashUtils.f; platform must be
    // non-null because its hashCode is called directly. Each optional field then contributes its
    // hashCode, or 0 when it is null.
    int requiredHash = HashUtils.f(this.platform.hashCode() * 31, 31, this.storeProductId);
    String text = this.basePlanId;
    int overrideCopyHash = 0;
    int basePlanIdHash;
    if (text == null) {
      basePlanIdHash = 0;
    }  else{
      basePlanIdHash = text.hashCode();
    }

    text = this.offerToken;
    int offerTokenHash;
    if (text == null) {
      offerTokenHash = 0;
    }  else{
      offerTokenHash = text.hashCode();
    }

    text = this.offerId;
    int offerIdHash;
    if (text == null) {
      offerIdHash = 0;
    }  else{
      offerIdHash = text.hashCode();
    }

    Double displayOrder = this.displayOrder;
    int displayOrderHash;
    if (displayOrder == null) {
      displayOrderHash = 0;
    }  else{
      displayOrderHash = displayOrder.hashCode();
    }

    Boolean isFeatured = this.isFeatured;
    int isFeaturedHash;
    if (isFeatured == null) {
      isFeaturedHash = 0;
    }  else{
      isFeaturedHash = isFeatured.hashCode();
    }

    text = this.marketingPrice;
    int marketingPriceHash;
    if (text == null) {
      marketingPriceHash = 0;
    }  else{
      marketingPriceHash = text.hashCode();
    }

    text = this.marketingPeriod;
    int marketingPeriodHash;
    if (text == null) {
      marketingPeriodHash = 0;
    }  else{
      marketingPeriodHash = text.hashCode();
    }

    text = this.trialLabel;
    int trialLabelHash;
    if (text == null) {
      trialLabelHash = 0;
    }  else{
      trialLabelHash = text.hashCode();
    }

    c overrideCopy = this.overrideCopy;
    if (overrideCopy != null) {
      overrideCopyHash = overrideCopy.a.hashCode();
    }

    // Each optional hash is added and the running total is multiplied by 31 before the next, in
    // declaration order. For example, basePlanIdHash is added to requiredHash directly and then
    // scaled by 31 eight more times.
    return ((((((((requiredHash + basePlanIdHash) * 31 + offerTokenHash) * 31 + offerIdHash) * 31 + displayOrderHash) * 31 + isFeaturedHash) * 31 + marketingPriceHash) * 31 + marketingPeriodHash) * 31 + trialLabelHash) * 31 + overrideCopyHash;
  }

  @Override
  public final String toString() {
    // Lists all eleven fields in declaration order as name=value pairs; two runs of them are
    // appended through StringBuilders.u, with a value and the next label as arguments.
    StringBuilder builder = new StringBuilder();
    builder.append("PaywallProductDto(platform=");
    builder.append(this.platform);
    builder.append(", storeProductId=");
    builder.append(this.storeProductId);
    builder.append(", basePlanId=");
    StringBuilders.u(builder, this.basePlanId, ", offerToken=", this.offerToken, ", offerId=");
    builder.append(this.offerId);
    builder.append(", displayOrder=");
    builder.append(this.displayOrder);
    builder.append(", isFeatured=");
    builder.append(this.isFeatured);
    builder.append(", marketingPrice=");
    builder.append(this.marketingPrice);
    builder.append(", marketingPeriod=");
    StringBuilders.u(builder, this.marketingPeriod, ", trialLabel=", this.trialLabel, ", overrideCopy=");
    builder.append(this.overrideCopy);
    builder.append(")");
    return builder.toString();
  }

  @qd2
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      // Registers eleven elements in field order: platform and storeProductId get false and the
      // other nine get true, the same split as the required mask 3 in the constructor.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.PaywallProductDto", instance, 11);
      generatedDescriptor.k("platform", false);
      generatedDescriptor.k("storeProductId", false);
      generatedDescriptor.k("basePlanId", true);
      generatedDescriptor.k("offerToken", true);
      generatedDescriptor.k("offerId", true);
      generatedDescriptor.k("displayOrder", true);
      generatedDescriptor.k("isFeatured", true);
      generatedDescriptor.k("marketingPrice", true);
      generatedDescriptor.k("marketingPeriod", true);
      generatedDescriptor.k("trialLabel", true);
      generatedDescriptor.k("overrideCopy", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.n;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Slot 0 resolves the Lazy and slot 1 uses StringSerializer.a as is. Slots 2 to 10 are each
      // passed through BuiltinSerializers.A, with DoubleSerializer.a, BooleanSerializer.a and
      // mz4.a for slots 5, 6 and 10 and StringSerializer.a for the rest.
      Lazy[] fieldSerializers = PaywallProductDto.serializers;
      KSerializer[] result = new KSerializer[11];
      Object[] elements = (Object[])result;
      KSerializer platformSerializer = (KSerializer)fieldSerializers[0].getValue();
      elements[0] = platformSerializer;
      StringSerializer stringSerializer = StringSerializer.a;
      elements[1] = stringSerializer;
      elements[2] = BuiltinSerializers.A(stringSerializer);
      elements[3] = BuiltinSerializers.A(stringSerializer);
      elements[4] = BuiltinSerializers.A(stringSerializer);
      elements[5] = BuiltinSerializers.A(DoubleSerializer.a);
      elements[6] = BuiltinSerializers.A(BooleanSerializer.a);
      elements[7] = BuiltinSerializers.A(stringSerializer);
      elements[8] = BuiltinSerializers.A(stringSerializer);
      elements[9] = BuiltinSerializers.A(stringSerializer);
      elements[10] = BuiltinSerializers.A(mz4.a);
      return result;
    }

    @Override
    public final PaywallProductDto deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
      Lazy[] fieldSerializers = PaywallProductDto.serializers;
      boolean running = true;
      // Every field local starts as null and the mask as 0. A field whose element never arrives
      // keeps null here, and the constructor replaces it with its default because its bit stays
      // clear.
      int seen = 0;
      String storeProductId = null;
      String basePlanId = null;
      String offerToken = null;
      String offerId = null;
      Double displayOrder = null;
      String marketingPrice = null;
      String marketingPeriod = null;
      String trialLabel = null;
      c overrideCopy = null;
      Platform platform = null;
      Boolean isFeatured = null;
      KSerializer elementSerializer;

      int index;
      while (running) {
        index = compositeDecoder.K(descriptor);
        // Each case i reads element i and sets bit 1 << i; for example, case 7 sets 128. -1 stops
        // the loop, and any other index goes to UnknownFieldHandler.c, after which deserialize
        // returns null without reaching b.
        switch (index) {
          case -1:
            running = false;
            break;
          case 0:
            KSerializer platformSerializer = (KSerializer)fieldSerializers[0].getValue();
            // platform is decoded through V with the Lazy from slot 0, the same serializer that
            // childSerializers and serialize resolve.
            platform = (Platform)compositeDecoder.V(descriptor, 0, platformSerializer, platform);
            seen |= 1;
            break;
          case 1:
            // storeProductId is read with G and no serializer, unlike the optional strings, which
            // go through R with StringSerializer.a and their current value.
            storeProductId = compositeDecoder.G(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            elementSerializer = (KSerializer)StringSerializer.a;
            basePlanId = (String)compositeDecoder.R(descriptor, 2, elementSerializer, basePlanId);
            seen |= 4;
            break;
          case 3:
            elementSerializer = (KSerializer)StringSerializer.a;
            offerToken = (String)compositeDecoder.R(descriptor, 3, elementSerializer, offerToken);
            seen |= 8;
            break;
          case 4:
            elementSerializer = (KSerializer)StringSerializer.a;
            offerId = (String)compositeDecoder.R(descriptor, 4, elementSerializer, offerId);
            seen |= 16;
            break;
          case 5:
            elementSerializer = (KSerializer)DoubleSerializer.a;
            displayOrder = (Double)compositeDecoder.R(descriptor, 5, elementSerializer, displayOrder);
            seen |= 32;
            break;
          case 6:
            elementSerializer = (KSerializer)BooleanSerializer.a;
            isFeatured = (Boolean)compositeDecoder.R(descriptor, 6, elementSerializer, isFeatured);
            seen |= 64;
            break;
          case 7:
            elementSerializer = (KSerializer)StringSerializer.a;
            marketingPrice = (String)compositeDecoder.R(descriptor, 7, elementSerializer, marketingPrice);
            seen |= 128;
            break;
          case 8:
            elementSerializer = (KSerializer)StringSerializer.a;
            marketingPeriod = (String)compositeDecoder.R(descriptor, 8, elementSerializer, marketingPeriod);
            seen |= 256;
            break;
          case 9:
            elementSerializer = (KSerializer)StringSerializer.a;
            trialLabel = (String)compositeDecoder.R(descriptor, 9, elementSerializer, trialLabel);
            seen |= 512;
            break;
          case 10:
            elementSerializer = (KSerializer)mz4.a;
            overrideCopy = (c)compositeDecoder.R(descriptor, 10, elementSerializer, overrideCopy);
            seen |= 1024;
            break;
          default:
            UnknownFieldHandler.c(index);
            return null;
        }
      }

      compositeDecoder.b(descriptor);
      return new PaywallProductDto(seen, platform, storeProductId, basePlanId, offerToken, offerId, displayOrder, isFeatured, marketingPrice, marketingPeriod, trialLabel, overrideCopy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return this.descriptor;
    }

    public final void serialize(Encoder encoder, PaywallProductDto value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.c(descriptor);
      KSerializer platformSerializer = (KSerializer)PaywallProductDto.serializers[0].getValue();
      Platform platform = value.platform;
      c overrideCopy = value.overrideCopy;
      String trialLabel = value.trialLabel;
      String marketingPeriod = value.marketingPeriod;
      String marketingPrice = value.marketingPrice;
      Boolean isFeatured = value.isFeatured;
      Double displayOrder = value.displayOrder;
      String offerId = value.offerId;
      String offerToken = value.offerToken;
      String basePlanId = value.basePlanId;
      // The two required elements are written whatever their values: platform through l with the
      // slot 0 serializer, and storeProductId through C.
      compositeEncoder.l(descriptor, 0, platformSerializer, platform);
      String storeProductId = value.storeProductId;
      compositeEncoder.C(descriptor, 1, storeProductId);
      // Optional fields are written only when they differ from their defaults or when defaults must be encoded
      StringSerializer stringSerializer;
      int basePlanIdFlag;
      int isFeaturedFlag;
      if (!compositeEncoder.d0(descriptor) && basePlanId == null) {
        basePlanIdFlag = 0;
      }  else{
        basePlanIdFlag = 1;
      }

      if (basePlanIdFlag != 0) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 2, stringSerializer, basePlanId);
      }

      // encodeText is reused later for marketingPeriod and encodeOptional for overrideCopy; each
      // is reassigned on both branches before use, so an earlier value never carries into a later
      // element.
      boolean encodeText;
      if (!compositeEncoder.d0(descriptor) && offerToken == null) {
        encodeText = false;
      }  else{
        encodeText = true;
      }

      if (encodeText) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 3, stringSerializer, offerToken);
      }

      boolean encodeOptional;
      if (!compositeEncoder.d0(descriptor) && offerId == null) {
        encodeOptional = false;
      }  else{
        encodeOptional = true;
      }

      if (encodeOptional) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 4, stringSerializer, offerId);
      }

      boolean encodeDisplayOrder;
      // displayOrder is passed to Intrinsics.x with 0.0, and isFeatured with false, in place of
      // the null checks used for the other optional elements; these are the values the constructor
      // assigns when bits 32 and 64 are clear.
      if (!compositeEncoder.d0(descriptor) && Intrinsics.x(displayOrder, 0.0)) {
        encodeDisplayOrder = false;
      }  else{
        encodeDisplayOrder = true;
      }

      if (encodeDisplayOrder) {
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        compositeEncoder.D(descriptor, 5, doubleSerializer, displayOrder);
      }

      if (!compositeEncoder.d0(descriptor) && Intrinsics.x(isFeatured, false)) {
        isFeaturedFlag = 0;
      }  else{
        isFeaturedFlag = 1;
      }

      if (isFeaturedFlag != 0) {
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        compositeEncoder.D(descriptor, 6, booleanSerializer, isFeatured);
      }

      boolean encodeMarketingPrice;
      if (!compositeEncoder.d0(descriptor) && marketingPrice == null) {
        encodeMarketingPrice = false;
      }  else {
        encodeMarketingPrice = true;
      }

      if (encodeMarketingPrice) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 7, stringSerializer, marketingPrice);
      }

      if (!compositeEncoder.d0(descriptor) && marketingPeriod == null) {
        encodeText = false;
      }  else {
        encodeText = true;
      }

      if (encodeText) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 8, stringSerializer, marketingPeriod);
      }

      boolean encodeTrialLabel;
      if (!compositeEncoder.d0(descriptor) && trialLabel == null) {
        encodeTrialLabel = false;
      }  else{
        encodeTrialLabel = true;
      }

      if (encodeTrialLabel) {
        stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 9, stringSerializer, trialLabel);
      }

      if (!compositeEncoder.d0(descriptor) && overrideCopy == null) {
        encodeOptional = false;
      }  else{
        encodeOptional = true;
      }

      if (encodeOptional) {
        // overrideCopy is written with mz4.a directly, the same serializer deserialize uses for
        // element 10.
        compositeEncoder.D(descriptor, 10, mz4.a, overrideCopy);
      }

      // Called once, after all eleven element indexes have been considered in ascending order.
      compositeEncoder.b(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (PaywallProductDto)value);
    }
  }
}
