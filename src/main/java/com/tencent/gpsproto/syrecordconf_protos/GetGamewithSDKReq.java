/*
 * Request message holding an optional byte-string user ID and an optional unsigned source code,
 * built through its Builder and serialized by the nested adapter. Neither field is required, so
 * build() never fails here. A message with both fields null is valid and encodes to no bytes
 * beyond any kept unknown fields. Decoding accepts tags in any order and saves unrecognized ones
 * so that re-encoding writes them back.
 */
package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGamewithSDKReq extends Message<GetGamewithSDKReq, GetGamewithSDKReq.Builder> {
  public static final ProtoAdapter<GetGamewithSDKReq> ADAPTER = new ProtoAdapter_GetGamewithSDKReq();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied anywhere in this class; an absent field stays null
   * instead of taking them.
   */
  public static final ByteString DEFAULT_USER_ID = ByteString.EMPTY;

  public static final Integer DEFAULT_SOURCE = 0;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString user_id;

  /**
   * 来源
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  public GetGamewithSDKReq(ByteString user_id, Integer source) {
    this(user_id, source, ByteString.EMPTY);
  }

  public GetGamewithSDKReq(ByteString user_id, Integer source, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.source = source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.source = source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamewithSDKReq)) return false;
    GetGamewithSDKReq o = (GetGamewithSDKReq) other;
    // Both fields may be null, so each is compared through Internal.equals, where two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(source, o.source);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      // Null fields add 0 to the hash, which agrees with equals treating two nulls as equal.
      result = result * 37 + (source != null ? source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (source != null) builder.append(", source=").append(source);
    // With both fields null the builder is empty, and replace clamps its end to the length, so the
    // output is just GetGamewithSDKReq{}.
    return builder.replace(0, 2, "GetGamewithSDKReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGamewithSDKReq, Builder> {
    public ByteString user_id;

    public Integer source;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder user_id(ByteString user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 来源
     */
    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    @Override
    public GetGamewithSDKReq build() {
      // There are no required fields, so build() only forwards the values and the collected
      // unknown fields.
      return new GetGamewithSDKReq(user_id, source, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGamewithSDKReq extends ProtoAdapter<GetGamewithSDKReq> {
    ProtoAdapter_GetGamewithSDKReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamewithSDKReq.class);
    }

    @Override
    public int encodedSize(GetGamewithSDKReq value) {
      // For example, source 300 at tag 2 costs 1 tag byte plus 2 varint bytes, 3 in all, while a
      // null field costs nothing.
      return (value.user_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamewithSDKReq value) throws IOException {
      // A null field is skipped entirely, so a receiver sees it as absent rather than as a zero or
      // empty value.
      if (value.user_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.user_id);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamewithSDKReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier value,
      // so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.user_id(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          case 2: {
            builder.source(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          default: {
            // An unrecognized tag is decoded as a raw value of its wire type and kept in the
            // builder for re-encoding.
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
    public GetGamewithSDKReq redact(GetGamewithSDKReq value) {
      // Keeps user_id and source unchanged and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
