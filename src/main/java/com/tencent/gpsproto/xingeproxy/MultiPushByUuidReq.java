/*
 * Holds one push request as an immutable protobuf message built on the Wire library. It has two
 * repeated lists, an optional source number, an optional nested PushPayload, and any unknown
 * fields kept from decoding. Callers fill a Builder and call build(), which hands the lists to the
 * constructor to be copied into immutable lists; newBuilder() goes the other way and returns
 * mutable copies. The nested adapter writes tags 1 to 4 in order and then the saved unknown bytes.
 * Decoding reads them back through a Builder, so encode and decode are linked only by the Builder
 * and the shared tag numbers.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MultiPushByUuidReq extends Message<MultiPushByUuidReq, MultiPushByUuidReq.Builder> {
  /**
   * One shared adapter, passed to the Message superclass, so the inherited encode and decode calls
   * go through ProtoAdapter_MultiPushByUuidReq below.
   */
  public static final ProtoAdapter<MultiPushByUuidReq> ADAPTER = new ProtoAdapter_MultiPushByUuidReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute this, so an absent source stays null.
   */
  public static final Integer DEFAULT_SOURCE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> client_type_list;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> uuid_list;

  /**
   * Null means absent, and encode and encodedSize then skip tag 4.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  public MultiPushByUuidReq(List<Integer> client_type_list, Integer source, List<ByteString> uuid_list, PushPayload payload) {
    this(client_type_list, source, uuid_list, payload, ByteString.EMPTY);
  }

  public MultiPushByUuidReq(List<Integer> client_type_list, Integer source, List<ByteString> uuid_list, PushPayload payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copies mean that editing a builder's list after build() does not change this
    // message.
    this.client_type_list = Internal.immutableCopyOf("client_type_list", client_type_list);
    this.source = source;
    this.uuid_list = Internal.immutableCopyOf("uuid_list", uuid_list);
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_type_list = Internal.copyOf("client_type_list", client_type_list);
    builder.source = source;
    builder.uuid_list = Internal.copyOf("uuid_list", uuid_list);
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByUuidReq)) return false;
    MultiPushByUuidReq o = (MultiPushByUuidReq) other;
    return unknownFields().equals(o.unknownFields())
        && client_type_list.equals(o.client_type_list)
        && Internal.equals(source, o.source)
        && uuid_list.equals(o.uuid_list)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_type_list.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + uuid_list.hashCode();
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!client_type_list.isEmpty()) builder.append(", client_type_list=").append(client_type_list);
    if (source != null) builder.append(", source=").append(source);
    if (!uuid_list.isEmpty()) builder.append(", uuid_list=").append(uuid_list);
    if (payload != null) builder.append(", payload=").append(payload);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // into the header. For example, only source=3 gives "MultiPushByUuidReq{source=3}". With
    // nothing set, the empty buffer becomes "MultiPushByUuidReq{}", since replace clamps the end
    // to the length.
    return builder.replace(0, 2, "MultiPushByUuidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByUuidReq, Builder> {
    public List<Integer> client_type_list;

    public Integer source;

    public List<ByteString> uuid_list;

    public PushPayload payload;

    public Builder() {
      client_type_list = Internal.newMutableList();
      uuid_list = Internal.newMutableList();
    }

    public Builder client_type_list(List<Integer> client_type_list) {
      Internal.checkElementsNotNull(client_type_list);
      // The caller's list is kept by reference, so later edits to it still show up until build()
      // copies it.
      this.client_type_list = client_type_list;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder uuid_list(List<ByteString> uuid_list) {
      Internal.checkElementsNotNull(uuid_list);
      this.uuid_list = uuid_list;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public MultiPushByUuidReq build() {
      return new MultiPushByUuidReq(client_type_list, source, uuid_list, payload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiPushByUuidReq extends ProtoAdapter<MultiPushByUuidReq> {
    ProtoAdapter_MultiPushByUuidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByUuidReq.class);
    }

    @Override
    public int encodedSize(MultiPushByUuidReq value) {
      // Must total exactly what encode writes, using the same null checks, because an enclosing
      // message uses this size as the length prefix.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_type_list)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.uuid_list)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(4, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByUuidReq value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_type_list);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.uuid_list);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 4, value.payload);
      // Unknown fields kept from decoding are written after the known ones, so they survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByUuidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 or tag 3 occurrence appends one element in arrival order, while a repeated
          // tag 2 or 4 replaces the earlier value, so the last one wins.
          case 1: builder.client_type_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uuid_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept as
            // unknown fields instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MultiPushByUuidReq redact(MultiPushByUuidReq value) {
      Builder builder = value.newBuilder();
      // Only the nested payload is redacted, recursively; the other fields stay as they are and
      // unknown fields are cleared.
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
