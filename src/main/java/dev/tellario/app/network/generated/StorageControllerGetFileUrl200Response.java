/*
 * Holds a reply made of two optional strings, url and key, and converts it to and from a
 * kotlinx.serialization structure through the nested $serializer singleton. deserialize reads
 * elements by index, marks each one that arrives in seen1, and passes the mask to the constructor.
 * The constructor stores null for any field whose bit is clear, so an empty structure decodes to
 * two nulls. serialize writes each string only when it is non-null or when output.d0 returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.fj1;
import unnamed.hj1;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.zt3;
import unnamed.go4;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.StringConcat;
import unnamed.k89;
import unnamed.UnknownFieldHandler;

@hp8
public final class StorageControllerGetFileUrl200Response {
  public static final Companion Companion = new Companion();

  /**
   * Null when element 0 was absent at construction.
   */
  public final String url;

  public final String key;

  /**
   * No bit is required. For example, seen1 = 0x1 keeps url and sets key to null even if a key
   * argument was supplied.
   */
  public StorageControllerGetFileUrl200Response(int seen1, String url,
      String key) {
    if ((seen1 & 0x1) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    if ((seen1 & 0x2) == 0) {
      this.key = null;
    } else {
      this.key = key;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StorageControllerGetFileUrl200Response)) return false;
    StorageControllerGetFileUrl200Response response = (StorageControllerGetFileUrl200Response) other;
    if (!go4.x(this.url, response.url)) return false;
    if (!go4.x(this.key, response.key)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field counts as 0. For example, url "a" with key null gives 97 * 31 + 0 = 3007, and
    // url null with key "a" gives 97.
    int result = (this.url == null ? 0 : this.url.hashCode());
    result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The five pieces are passed in output order, with url and key each placed between its label
    // and the next one.
    return StringConcat.concat("StorageControllerGetFileUrl200Response(url=", this.url, ", key=", this.key, ")");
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
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.StorageControllerGetFileUrl200Response", instance, 2);
      // Both elements are passed true, matching the constructor, which requires neither bit.
      generatedDescriptor.addElement("url", true);
      generatedDescriptor.addElement("key", true);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      // The same entry is wrapped by BuiltinSerializers.nullable twice, once for each nullable
      // string slot.
      k89 string = k89.a;
      KSerializer urlSerializer = BuiltinSerializers.nullable(string);
      KSerializer keySerializer = BuiltinSerializers.nullable(string);
      KSerializer[] serializers = new KSerializer[2];
      serializers[0] = urlSerializer;
      serializers[1] = keySerializer;
      return serializers;
    }

    @Override
    public StorageControllerGetFileUrl200Response deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descr = $serializer.descriptor;
      fj1 dec = decoder.c_3(descr);
      boolean decoding = true;
      int seen1 = 0;
      String url = null;
      String key = null;
      // Read elements in any order until the end of the structure (-1).
      while (decoding) {
        int index = dec.K(descr);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            // The value read so far is passed back in, so a repeated element 0 receives the
            // earlier url as its fourth argument.
            url = (String) dec.R(descr, 0, k89.a, url);
            seen1 |= 0x1;
            continue;
          case 1:
            key = (String) dec.R(descr, 1, k89.a, key);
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
      return new StorageControllerGetFileUrl200Response(seen1, url, key);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder,
        StorageControllerGetFileUrl200Response value) {
      encoder.getClass();
      // The getClass() calls make a null encoder or value fail with NullPointerException before
      // output is opened.
      value.getClass();
      String key = value.key;
      String url = value.url;
      SerialDescriptor serialDesc = $serializer.descriptor;
      hj1 output = encoder.c(serialDesc);
      // Each string is tested on its own, so a null url with a non-null key writes only element 1,
      // unless output.d0 returns true.
      if (output.d0(serialDesc) || url != null) output.D(serialDesc, 0, k89.a, url);
      if (output.d0(serialDesc) || key != null) output.D(serialDesc, 1, k89.a, key);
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
      serialize(encoder, (StorageControllerGetFileUrl200Response) value);
    }
  }

  public static final class Companion {
    public KSerializer serializer() {
      // Returns the same singleton on every call.
      return $serializer.INSTANCE;
    }
  }
}
