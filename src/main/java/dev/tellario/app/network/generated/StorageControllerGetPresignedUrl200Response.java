/*
 * Holds a reply made of an optional String url and an optional Double expiresIn, and converts it
 * to and from a kotlinx.serialization structure through the nested $serializer singleton.
 * deserialize records in seen1 which elements arrived and passes the mask to the constructor. The
 * constructor stores null for each field whose bit is clear, so no field is required. serialize
 * writes each field only when it is non-null or when output.d0 returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.fj1;
import unnamed.hj1;
import unnamed.fj2;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.zt3;
import unnamed.go4;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.k89;
import unnamed.UnknownFieldHandler;

@hp8
public final class StorageControllerGetPresignedUrl200Response {
  public static final Companion Companion = new Companion();

  public final String url;

  /**
   * A boxed Double, so an absent value is null rather than 0.0.
   */
  public final Double expiresIn;

  /**
   * No bit is required. For example, seen1 = 0x1 keeps url and sets expiresIn to null, and seen1 =
   * 0 yields two nulls.
   */
  public StorageControllerGetPresignedUrl200Response(int seen1, String url,
      Double expiresIn) {
    if ((seen1 & 0x1) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    if ((seen1 & 0x2) == 0) {
      this.expiresIn = null;
    } else {
      this.expiresIn = expiresIn;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StorageControllerGetPresignedUrl200Response)) return false;
    StorageControllerGetPresignedUrl200Response response = (StorageControllerGetPresignedUrl200Response) other;
    if (!go4.x(this.url, response.url)) return false;
    // The boxed Double is passed whole rather than unboxed, so a null expiresIn is handled without
    // a primitive comparison.
    if (!go4.x(this.expiresIn, response.expiresIn)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field counts as 0. For example, url "a" with expiresIn null gives 97 * 31 + 0 = 3007,
    // and both null gives 0.
    int result = (this.url == null ? 0 : this.url.hashCode());
    result = 31 * result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Null fields print as the text null, for example
    // StorageControllerGetPresignedUrl200Response(url=null, expiresIn=null).
    sb.append("StorageControllerGetPresignedUrl200Response(").append("url=").append(this.url).append(", ");
    sb.append("expiresIn=").append(this.expiresIn).append(")");
    return sb.toString();
  }

  @qd2
  public static final class $serializer implements zt3 {
    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.StorageControllerGetPresignedUrl200Response", instance, 2);
      // Both elements are passed true, matching the constructor, which requires neither bit.
      generatedDescriptor.addElement("url", true);
      generatedDescriptor.addElement("expiresIn", true);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      KSerializer urlSerializer = BuiltinSerializers.nullable(k89.a);
      // Both slots are wrapped by BuiltinSerializers.nullable because both fields may hold null.
      KSerializer expiresInSerializer = BuiltinSerializers.nullable(fj2.a);
      KSerializer[] serializers = new KSerializer[2];
      serializers[0] = urlSerializer;
      serializers[1] = expiresInSerializer;
      return serializers;
    }

    @Override
    public StorageControllerGetPresignedUrl200Response deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descr = $serializer.descriptor;
      fj1 dec = decoder.c_3(descr);
      boolean decoding = true;
      int seen1 = 0;
      String url = null;
      Double expiresIn = null;
      // Read elements in any order until the end of the structure (-1).
      while (decoding) {
        int index = dec.K(descr);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            url = (String) dec.R(descr, 0, k89.a, url);
            seen1 |= 0x1;
            continue;
          case 1:
            // The value read so far is passed back in, so a repeated element 1 receives the
            // earlier expiresIn as its fourth argument. The result is cast to Double.
            expiresIn = (Double) dec.R(descr, 1, fj2.a, expiresIn);
            seen1 |= 0x2;
            continue;
          default:
            // An index outside -1 to 1 goes to the handler. If the handler returns, deserialize
            // returns null.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      // Runs only after the loop ends on -1.
      dec.b(descr);
      return new StorageControllerGetPresignedUrl200Response(seen1, url, expiresIn);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder,
        StorageControllerGetPresignedUrl200Response value) {
      encoder.getClass();
      // The getClass() calls make a null encoder or value fail with NullPointerException before
      // output is opened.
      value.getClass();
      Double expiresIn = value.expiresIn;
      String url = value.url;
      SerialDescriptor serialDesc = $serializer.descriptor;
      hj1 output = encoder.c(serialDesc);
      if (output.d0(serialDesc) || url != null) output.D(serialDesc, 0, k89.a, url);
      // expiresIn is tested apart from url, so a reply with only a url writes just element 0,
      // unless output.d0 returns true.
      if (output.d0(serialDesc) || expiresIn != null) output.D(serialDesc, 1, fj2.a, expiresIn);
      output.b(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so this returns the shared empty array.
      KSerializer[] serializers = EmptySerializers.EMPTY;
      return serializers;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for Object callers. A value of another type fails the cast with ClassCastException.
      serialize(encoder, (StorageControllerGetPresignedUrl200Response) value);
    }
  }

  public static final class Companion {
    public KSerializer serializer() {
      // Returns the same singleton on every call.
      return $serializer.INSTANCE;
    }
  }
}
