/*
 * Holds a request to push one PushPayload to several accounts, together with a list of client
 * types and a source number, and converts it to and from protobuf bytes with the Wire runtime.
 * Messages are immutable, so edits go through Builder, which newBuilder returns and build turns
 * back into a message. The nested adapter, shared as ADAPTER, writes fields 1 to 4 in tag order
 * and then any unknown fields kept from decoding, so fields from a newer schema survive a decode
 * and re-encode.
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

public final class MultiPushByAccountReq extends Message<MultiPushByAccountReq, MultiPushByAccountReq.Builder> {
  public static final ProtoAdapter<MultiPushByAccountReq> ADAPTER = new ProtoAdapter_MultiPushByAccountReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the code here: a null source is left off the wire, and decoding a message
   * without field 2 gives null, not this value.
   */
  public static final Integer DEFAULT_SOURCE = 0;

  /**
   * Written unpacked through asRepeated, so each element is its own tag-1 record; [1, 300] costs 2
   * + 3 bytes because 300 needs a two-byte varint.
   */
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
  public final List<ByteString> account_list;

  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  public MultiPushByAccountReq(List<Integer> client_type_list, Integer source,
      List<ByteString> account_list, PushPayload payload) {
    this(client_type_list, source, account_list, payload, ByteString.EMPTY);
  }

  /**
   * The lists are stored as unmodifiable copies, so later edits to the caller's or a builder's
   * list never reach this message.
   */
  public MultiPushByAccountReq(List<Integer> client_type_list, Integer source,
      List<ByteString> account_list, PushPayload payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type_list = Internal.immutableCopyOf("client_type_list", client_type_list);
    this.source = source;
    this.account_list = Internal.immutableCopyOf("account_list", account_list);
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies let the builder be edited without touching this message's unmodifiable
    // lists.
    builder.client_type_list = Internal.copyOf("client_type_list", client_type_list);
    builder.source = source;
    builder.account_list = Internal.copyOf("account_list", account_list);
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByAccountReq)) return false;
    MultiPushByAccountReq o = (MultiPushByAccountReq) other;
    return unknownFields().equals(o.unknownFields())
        && client_type_list.equals(o.client_type_list)
        && Internal.equals(source, o.source)
        && account_list.equals(o.account_list)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_type_list.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + account_list.hashCode();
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
    if (!account_list.isEmpty()) builder.append(", account_list=").append(account_list);
    if (payload != null) builder.append(", payload=").append(payload);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name; with nothing present the end index clamps to 0, giving
    // MultiPushByAccountReq{}.
    return builder.replace(0, 2, "MultiPushByAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByAccountReq, Builder> {
    public List<Integer> client_type_list;

    public Integer source;

    public List<ByteString> account_list;

    public PushPayload payload;

    public Builder() {
      client_type_list = Internal.newMutableList();
      account_list = Internal.newMutableList();
    }

    /**
     * Only the elements are checked for null; the list itself is kept by reference until build
     * copies it.
     */
    public Builder client_type_list(List<Integer> client_type_list) {
      Internal.checkElementsNotNull(client_type_list);
      this.client_type_list = client_type_list;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder account_list(List<ByteString> account_list) {
      Internal.checkElementsNotNull(account_list);
      this.account_list = account_list;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public MultiPushByAccountReq build() {
      return new MultiPushByAccountReq(client_type_list, source, account_list, payload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiPushByAccountReq extends ProtoAdapter<MultiPushByAccountReq> {
    ProtoAdapter_MultiPushByAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByAccountReq.class);
    }

    @Override
    public int encodedSize(MultiPushByAccountReq value) {
      // Must match what encode writes; a 10-byte account costs 12 bytes: key 26 (3 << 3 | 2), one
      // length byte and the data.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_type_list)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.account_list)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(4, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByAccountReq value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_type_list);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.account_list);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 4, value.payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Repeated tags append to the lists, while a second tag 2 or 4 overwrites the first, so the
      // last payload wins rather than being merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.account_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept so
            // encode writes them back.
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
    public MultiPushByAccountReq redact(MultiPushByAccountReq value) {
      // No field of this message is marked redacted, so the lists and source stay; only the
      // payload is redacted in turn and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
