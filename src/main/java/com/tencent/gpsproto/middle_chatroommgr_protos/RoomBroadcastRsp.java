/*
 * Carries the reply to a room broadcast as a Wire protobuf message: a required numeric result plus
 * optional err_msg, msg_id and timestamp. As with the request type, a Builder collects the values
 * and build() rejects a null result. ADAPTER decodes tags into a Builder and keeps any it does not
 * know. On encode it writes each non-null field in tag order, followed by the kept unknown bytes.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomBroadcastRsp extends Message<RoomBroadcastRsp, RoomBroadcastRsp.Builder> {
  public static final ProtoAdapter<RoomBroadcastRsp> ADAPTER = new ProtoAdapter_RoomBroadcastRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never fills a field from these constants; a field missing from the input stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final Integer DEFAULT_MSG_ID = 0;

  public static final Integer DEFAULT_TIMESTAMP = 0;

  /**
   * The only required field: build(), and with it decode, fails when it is null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timestamp;

  public RoomBroadcastRsp(Integer result, String err_msg, Integer msg_id, Integer timestamp) {
    // Starts with no unknown fields.
    this(result, err_msg, msg_id, timestamp, ByteString.EMPTY);
  }

  public RoomBroadcastRsp(Integer result, String err_msg, Integer msg_id, Integer timestamp,
      ByteString unknownFields) {
    // result is not checked here, but equals and hashCode call methods on it directly, so it must
    // be non-null.
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
    this.msg_id = msg_id;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.msg_id = msg_id;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomBroadcastRsp)) return false;
    RoomBroadcastRsp o = (RoomBroadcastRsp) other;
    // result is compared directly because build() guarantees it is set; the three optional fields
    // use the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The local variable shadows the result field, so the field is read as this.result below. A
    // cached 0 means the hash has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced with "RoomBroadcastRsp{", so ", result=0" becomes
    // "RoomBroadcastRsp{result=0}".
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    return builder.replace(0, 2, "RoomBroadcastRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomBroadcastRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Integer msg_id;

    public Integer timestamp;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder msg_id(Integer msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public RoomBroadcastRsp build() {
      // Only a null result is rejected; the optional fields may all stay null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new RoomBroadcastRsp(result, err_msg, msg_id, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomBroadcastRsp extends ProtoAdapter<RoomBroadcastRsp> {
    ProtoAdapter_RoomBroadcastRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomBroadcastRsp.class);
    }

    @Override
    public int encodedSize(RoomBroadcastRsp value) {
      // Must match encode byte for byte. For example, result = 0 with no optional fields and no
      // unknown fields totals 2 bytes: a 1-byte key and a 1-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.msg_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msg_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomBroadcastRsp value) throws IOException {
      // result is written unconditionally; each optional field is written only when non-null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      if (value.msg_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msg_id);
      if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomBroadcastRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag overwrites the earlier value, and an
      // unrecognized tag is stored raw for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input had no tag 1.
      return builder.build();
    }

    @Override
    public RoomBroadcastRsp redact(RoomBroadcastRsp value) {
      // Keeps every declared field and drops only the unknown fields; the rebuilt copy still needs
      // a non-null result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
