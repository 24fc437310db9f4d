/*
 * Holds one page of a list of items along with numeric total, page, limit and totalPages values,
 * and converts it to and from an encoded form. The nested $serializer builds a five-element
 * descriptor when the class loads. Its deserialize reads elements in whatever order the decoder
 * yields them and records each one in a bit mask, which the constructor checks before it assigns
 * any field. serialize writes all five elements in index order and skips none. The static
 * serializers array is read by childSerializers, deserialize and serialize alike, so its slot 0
 * must stay aligned with element index 0.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
import unnamed.Serializable;
import unnamed.ToStringHelper;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class NotificationListEntity {
  public static final Companion Companion;
  // Lazily built serializers indexed by field; null where a primitive serializer is used
  public static final Lazy[] serializers;

  public final List items;
  public final double total;
  public final double page;
  public final double limit;
  public final double totalPages;

  static {
    Companion = new Companion();
    EnumSupplier supplier = new EnumSupplier(16);
    Lazy itemsSerializer = EnumSerializers.I(LazyMode.PUBLICATION, supplier);
    // Slot positions match element indexes in the descriptor. Only slot 0 is filled, with a
    // serializer built through EnumSerializers.I, because childSerializers takes
    // DoubleSerializer.a for the four double elements instead.
    serializers = new Lazy[] { itemsSerializer, null, null, null, null };
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return NotificationListEntity.$serializer.INSTANCE;
    }

  }

  /**
   * deserialize calls this with the mask it built, where bit 1 << i is set once element i has been
   * read, so 31 (binary 11111) means items, total, page, limit and totalPages all arrived. For
   * example, seen = 23 (16 + 4 + 2 + 1) lacks bit 8, so limit was absent; 23 & 31 != 31, and
   * MissingFieldHandler.s then receives the mask, the expected 31 and the descriptor.
   */
  public NotificationListEntity(int seen, List items, double total, double page, double limit, double totalPages) {
    // All five fields are required
    if (31 != (seen & 31)) {
      MissingFieldHandler.s(seen, 31, NotificationListEntity.$serializer.INSTANCE.getDescriptor());
      throw null;
    }  else {
      this.items = items;
      this.total = total;
      this.page = page;
      this.limit = limit;
      this.totalPages = totalPages;
    }
  }

  @Override
  public final boolean equals(Object that) {
    boolean result = true;
    if (this != that) {
      if (!(that instanceof NotificationListEntity)) {
        return false;
      }  else {
        NotificationListEntity other = (NotificationListEntity)that;
        if (!Intrinsics.x(this.items, other.items)) {
          return false;
        }  else if (Double.compare(this.total, other.total) != 0) {
          return false;
        }  else if (Double.compare(this.page, other.page) != 0) {
          return false;
        }  else if (Double.compare(this.limit, other.limit) != 0) {
          return false;
        }  else {
          return Double.compare(this.totalPages, other.totalPages) == 0 ? result : false;
        }
      }
    }  else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Folds items, total, page and limit in declaration order, passing 31 at each step, and then
    // adds Double.hashCode(totalPages), so each of the five fields that equals compares also feeds
    // the hash. items must be non-null here, since its hashCode is called directly.
    int result = HashUtils.c(HashUtils.c(HashUtils.c(this.items.hashCode() * 31, 31, this.total), 31, this.page), 31, this.limit);
    return Double.hashCode(this.totalPages) + result;
  }

  @Override
  public final String toString() {
    // Produces NotificationListEntity(items=..., total=..., page=..., limit=..., totalPages=...);
    // the page value and the label that follows it are appended through ToStringHelper.j.
    StringBuilder builder = new StringBuilder();
    builder.append("NotificationListEntity(items=");
    builder.append(this.items);
    builder.append(", total=");
    builder.append(this.total);
    ToStringHelper.j(builder, ", page=", this.page, ", limit=");
    builder.append(this.limit);
    builder.append(", totalPages=");
    builder.append(this.totalPages);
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
      // The order of the k calls fixes the element indexes 0 to 4. deserialize's branches, the
      // seen bits and serialize's index arguments all rely on those indexes, so reordering the
      // calls means changing all three.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.NotificationListEntity", instance, 5);
      generatedDescriptor.k("items", false);
      generatedDescriptor.k("total", false);
      generatedDescriptor.k("page", false);
      generatedDescriptor.k("limit", false);
      generatedDescriptor.k("totalPages", false);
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
      // Returns one serializer per element in index order: slot 0 resolves the Lazy from
      // NotificationListEntity.serializers, and slots 1 to 4 share DoubleSerializer.a.
      Lazy[] fieldSerializers = NotificationListEntity.serializers;
      KSerializer[] result = new KSerializer[5];
      Object[] elements = (Object[])result;
      KSerializer itemsSerializer = (KSerializer)fieldSerializers[0].getValue();
      elements[0] = itemsSerializer;
      DoubleSerializer doubleSerializer = DoubleSerializer.a;
      elements[1] = doubleSerializer;
      elements[2] = doubleSerializer;
      elements[3] = doubleSerializer;
      elements[4] = doubleSerializer;
      return result;
    }

    @Override
    public final NotificationListEntity deserialize(Decoder decoder) {
      boolean running = true;
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
      Lazy[] fieldSerializers = NotificationListEntity.serializers;
      // Doubles start at 0.0 and items at null; these placeholders reach a built object only when
      // the matching seen bit is set, because the constructor rejects any mask short of 31.
      double total = 0.0;
      double page = 0.0;
      double limit = 0.0;
      double totalPages = 0.0;

      List items = null;
      int seen = 0;
      while (running) {
        // Each pass handles one element index: -1 ends the loop, 0 to 4 store a value and set bit
        // 1 << index, and any other index goes to UnknownFieldHandler.c, after which deserialize
        // returns null.
        int index = compositeDecoder.K(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  if (index == 4) {
                    totalPages = compositeDecoder.T(descriptor, 4);
                    seen |= 16;
                  }  else {
                    UnknownFieldHandler.c(index);
                    return null;
                  }
                }  else {
                  limit = compositeDecoder.T(descriptor, 3);
                  seen |= 8;
                }
              }  else {
                page = compositeDecoder.T(descriptor, 2);
                seen |= 4;
              }
            }  else {
              total = compositeDecoder.T(descriptor, 1);
              seen |= 2;
            }
          }  else {
            KSerializer itemsSerializer = (KSerializer)fieldSerializers[0].getValue();
            items = (List)compositeDecoder.V(descriptor, 0, itemsSerializer, items);
            seen |= 1;
          }
        }  else {
          running = false;
        }
      }
      // Reached only after the loop exits on -1; the unknown-index path returns before getting
      // here.
      compositeDecoder.b(descriptor);
      return new NotificationListEntity(seen, items, total, page, limit, totalPages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return this.descriptor;
    }

    public final void serialize(Encoder encoder, NotificationListEntity value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      // Writes all five elements unconditionally in index order: items through the slot 0 Lazy
      // serializer and the four doubles through W, then calls b on the descriptor.
      CompositeEncoder compositeEncoder = encoder.c(descriptor);
      KSerializer itemsSerializer = (KSerializer)NotificationListEntity.serializers[0].getValue();
      compositeEncoder.l(descriptor, 0, itemsSerializer, value.items);
      compositeEncoder.W(descriptor, 1, value.total);
      compositeEncoder.W(descriptor, 2, value.page);
      compositeEncoder.W(descriptor, 3, value.limit);
      compositeEncoder.W(descriptor, 4, value.totalPages);
      compositeEncoder.b(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (NotificationListEntity)value);
    }
  }
}
