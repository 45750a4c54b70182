/*
 * Holds the reply to an invite or join-group request as an immutable Wire protobuf message. It has
 * a required unsigned result code at tag 1 and optional raw error bytes at tag 2. Instances come
 * from the Builder, whose build() rejects a missing result, or from ADAPTER.decode, which fills a
 * Builder tag by tag and then calls build(). ADAPTER also computes sizes and writes the fields
 * back in tag order. It writes any unknown fields kept from decoding after them, so those fields
 * survive a round trip.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 邀请/加入群rsp
 */
public final class InviteOtherJoinGroupRsp extends Message<InviteOtherJoinGroupRsp, InviteOtherJoinGroupRsp.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to the base Message, which serializes
   * itself through it.
   */
  public static final ProtoAdapter<InviteOtherJoinGroupRsp> ADAPTER = new ProtoAdapter_InviteOtherJoinGroupRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString error_msg;

  /**
   * Convenience form for messages built in code, with no unknown fields to carry.
   */
  public InviteOtherJoinGroupRsp(Integer result, ByteString error_msg) {
    this(result, error_msg, ByteString.EMPTY);
  }

  public InviteOtherJoinGroupRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteOtherJoinGroupRsp)) return false;
    InviteOtherJoinGroupRsp o = (InviteOtherJoinGroupRsp) other;
    // result is dereferenced directly, relying on it being non-null as build() ensures, while
    // error_msg may be null and is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means not yet computed, so a message whose
    // real hash is 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // Every part starts with ", ", so replacing the first two characters turns ", result=5" into
    // "InviteOtherJoinGroupRsp{result=5}".
    return builder.replace(0, 2, "InviteOtherJoinGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InviteOtherJoinGroupRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public InviteOtherJoinGroupRsp build() {
      // result is tag 1 with label REQUIRED, so a Builder or decoded stream without it fails here
      // instead of producing a message.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new InviteOtherJoinGroupRsp(result, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InviteOtherJoinGroupRsp extends ProtoAdapter<InviteOtherJoinGroupRsp> {
    ProtoAdapter_InviteOtherJoinGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteOtherJoinGroupRsp.class);
    }

    @Override
    public int encodedSize(InviteOtherJoinGroupRsp value) {
      // Must agree byte for byte with encode. For result 0 with no error_msg and no unknown
      // fields, this gives 2: one key byte for tag 1 and one varint byte for 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteOtherJoinGroupRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteOtherJoinGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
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
    public InviteOtherJoinGroupRsp redact(InviteOtherJoinGroupRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
