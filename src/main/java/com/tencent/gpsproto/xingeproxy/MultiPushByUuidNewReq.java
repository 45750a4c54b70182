/*
 * Holds a request naming a required app id, an optional source number, a list of byte-string uuids
 * and an optional nested PushPayload, and converts it to and from the protobuf wire format through
 * Wire. Builder collects the fields; build checks m_appid and snapshots the uuid list into an
 * immutable copy. The adapter writes tags 1 to 4 in order followed by unknown fields, and decoding
 * fills a fresh Builder, appending each tag 3 entry. The payload is encoded, decoded and redacted
 * by PushPayload.ADAPTER.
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

public final class MultiPushByUuidNewReq extends Message<MultiPushByUuidNewReq, MultiPushByUuidNewReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MultiPushByUuidNewReq> ADAPTER = new MultiPushByUuidNewReqAdapter();

  public static final Integer DEFAULT_M_APPID = 0;

  /**
   * Both defaults are 0 and neither is applied by build or decode, so an absent source stays null.
   */
  public static final Integer DEFAULT_SOURCE = DEFAULT_M_APPID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer m_appid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  /**
   * Not null after construction and cannot be modified, since the constructor stores an immutable
   * copy.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> uuid_list;

  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  public MultiPushByUuidNewReq(Integer m_appid, Integer source, List<ByteString> uuid_list, PushPayload payload) {
    this(m_appid, source, uuid_list, payload, ByteString.EMPTY);
  }

  public MultiPushByUuidNewReq(Integer m_appid, Integer source, List<ByteString> uuid_list, PushPayload payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.m_appid = m_appid;
    this.source = source;
    // Copying here means changes made later to the Builder's list, or to the list a caller passed
    // in, do not reach this message.
    this.uuid_list = Internal.immutableCopyOf("uuid_list", uuid_list);
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.m_appid = m_appid;
    builder.source = source;
    // A mutable copy, so callers can add to builder.uuid_list without touching this message's
    // immutable list.
    builder.uuid_list = Internal.copyOf("uuid_list", uuid_list);
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByUuidNewReq)) return false;
    MultiPushByUuidNewReq o = (MultiPushByUuidNewReq) other;
    return unknownFields().equals(o.unknownFields())
        && m_appid.equals(o.m_appid)
        && Internal.equals(source, o.source)
        && uuid_list.equals(o.uuid_list)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + m_appid.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      // A list hash depends on order, so the same uuids in a different order hash differently, in
      // line with equals comparing the lists element by element.
      result = result * 37 + uuid_list.hashCode();
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", m_appid=").append(m_appid);
    if (source != null) builder.append(", source=").append(source);
    // An empty list and null optional fields are left out; m_appid always comes first, which the
    // later replace of the leading ", " relies on.
    if (!uuid_list.isEmpty()) builder.append(", uuid_list=").append(uuid_list);
    if (payload != null) builder.append(", payload=").append(payload);
    return builder.replace(0, 2, "MultiPushByUuidNewReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByUuidNewReq, Builder> {
    public Integer m_appid;

    public Integer source;

    public List<ByteString> uuid_list;

    public PushPayload payload;

    public Builder() {
      // Starts non-null and mutable so decode can append entries straight onto it without going
      // through the setter.
      uuid_list = Internal.newMutableList();
    }

    public Builder m_appid(Integer m_appid) {
      this.m_appid = m_appid;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder uuid_list(List<ByteString> uuid_list) {
      // A list holding a null element is rejected here; the list itself is kept by reference, so
      // caller changes to it before build are what build copies.
      Internal.checkElementsNotNull(uuid_list);
      this.uuid_list = uuid_list;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public MultiPushByUuidNewReq build() {
      if (m_appid == null) {
        throw Internal.missingRequiredFields(m_appid, "m_appid");
      }
      return new MultiPushByUuidNewReq(m_appid, source, uuid_list, payload, super.buildUnknownFields());
    }
  }

  private static final class MultiPushByUuidNewReqAdapter extends ProtoAdapter<MultiPushByUuidNewReq> {
    MultiPushByUuidNewReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByUuidNewReq.class);
    }

    @Override
    public int encodedSize(MultiPushByUuidNewReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.m_appid)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.uuid_list)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(4, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByUuidNewReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.m_appid);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.uuid_list);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 4, value.payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByUuidNewReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.m_appid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 3 occurrence appends one uuid, so wire order becomes list order; for tags 1,
          // 2 and 4 the last decoded value replaces earlier ones.
          case 3: builder.uuid_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          default: {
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
    public MultiPushByUuidNewReq redact(MultiPushByUuidNewReq value) {
      Builder builder = value.newBuilder();
      // The nested payload goes through its own adapter so PushPayload's redaction rules apply to
      // it; m_appid, source and the uuid list are kept unchanged.
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
