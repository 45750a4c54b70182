/*
 * Holds a request to push one PushPayload to a list of device tokens, together with client types
 * and a source number, and converts it to and from protobuf bytes through ADAPTER with the Wire
 * runtime. The message is immutable: Builder, obtained from newBuilder, carries mutable copies of
 * the lists, and build makes a new message from them. The adapter writes fields 1 to 4 in tag
 * order and then any unknown fields saved during decoding, so a decode and re-encode keeps fields
 * this schema does not name.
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

public final class MultiPushByDeviceReq extends Message<MultiPushByDeviceReq, MultiPushByDeviceReq.Builder> {
  public static final ProtoAdapter<MultiPushByDeviceReq> ADAPTER = new ProtoAdapter_MultiPushByDeviceReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the code here: a null source is omitted on encode and reads back as null.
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

  /**
   * Each token is its own length-delimited tag-3 record: key 26, a varint length and the bytes, so
   * a 32-byte token costs 34 bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> token_list;

  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  public MultiPushByDeviceReq(List<Integer> client_type_list, Integer source,
      List<ByteString> token_list, PushPayload payload) {
    this(client_type_list, source, token_list, payload, ByteString.EMPTY);
  }

  /**
   * Both lists become unmodifiable copies, so neither the caller's list nor a builder's list can
   * change this message afterward.
   */
  public MultiPushByDeviceReq(List<Integer> client_type_list, Integer source,
      List<ByteString> token_list, PushPayload payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type_list = Internal.immutableCopyOf("client_type_list", client_type_list);
    this.source = source;
    this.token_list = Internal.immutableCopyOf("token_list", token_list);
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copies are mutable, so the builder can add to them without touching the message's lists.
    builder.client_type_list = Internal.copyOf("client_type_list", client_type_list);
    builder.source = source;
    builder.token_list = Internal.copyOf("token_list", token_list);
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByDeviceReq)) return false;
    MultiPushByDeviceReq o = (MultiPushByDeviceReq) other;
    return unknownFields().equals(o.unknownFields())
        && client_type_list.equals(o.client_type_list)
        && Internal.equals(source, o.source)
        && token_list.equals(o.token_list)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field; 0 means not yet computed, so a hash that really is 0
    // is recomputed each time, which gives the same value because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_type_list.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + token_list.hashCode();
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
    if (!token_list.isEmpty()) builder.append(", token_list=").append(token_list);
    if (payload != null) builder.append(", payload=").append(payload);
    // Every present field adds a leading ", "; replace(0, 2, ...) turns the first into the class
    // name and brace, and an empty buffer still yields MultiPushByDeviceReq{} because the end
    // index clamps to the length.
    return builder.replace(0, 2, "MultiPushByDeviceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByDeviceReq, Builder> {
    public List<Integer> client_type_list;

    public Integer source;

    public List<ByteString> token_list;

    public PushPayload payload;

    public Builder() {
      client_type_list = Internal.newMutableList();
      token_list = Internal.newMutableList();
    }

    public Builder client_type_list(List<Integer> client_type_list) {
      Internal.checkElementsNotNull(client_type_list);
      this.client_type_list = client_type_list;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    /**
     * The list is checked for null elements and kept by reference; build makes the copy.
     */
    public Builder token_list(List<ByteString> token_list) {
      Internal.checkElementsNotNull(token_list);
      this.token_list = token_list;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public MultiPushByDeviceReq build() {
      return new MultiPushByDeviceReq(client_type_list, source, token_list, payload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiPushByDeviceReq extends ProtoAdapter<MultiPushByDeviceReq> {
    ProtoAdapter_MultiPushByDeviceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByDeviceReq.class);
    }

    @Override
    public int encodedSize(MultiPushByDeviceReq value) {
      // Must equal what encode writes; the two optional fields count 0 when null, matching encode,
      // which skips them.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_type_list)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.token_list)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(4, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByDeviceReq value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_type_list);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.token_list);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 4, value.payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByDeviceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Repeated tags 1 and 3 append to the builder's lists; a later tag 2 or 4 replaces the
      // earlier value, so a second payload is not merged into the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.token_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored so encode can emit them again after
            // the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage, ending this message's span in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MultiPushByDeviceReq redact(MultiPushByDeviceReq value) {
      Builder builder = value.newBuilder();
      // Only the nested payload is redacted in turn and unknown fields are dropped; no field here
      // is marked redacted, so tokens and client types are kept.
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
