/*
 * Defines the immutable protobuf response to a message-box push on the Wire runtime, carrying a
 * result code, an error description and a message ID, each optional. Values are built through the
 * Builder or decoded from bytes by the shared ADAPTER, which routes tags 1 to 3 into the Builder.
 * Any other tag is kept as an unknown field and written back after the known fields on encode.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushMsgBoxMsgRsp extends Message<PushMsgBoxMsgRsp, PushMsgBoxMsgRsp.Builder> {
  /**
   * Shared adapter passed to the Message superclass; it handles sizing, encoding, decoding and
   * redaction for this type.
   */
  public static final ProtoAdapter<PushMsgBoxMsgRsp> ADAPTER = new ProtoAdapter_PushMsgBoxMsgRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not apply these defaults, so an absent field reads as null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final Long DEFAULT_MSGID = 0L;

  /**
   * 返回结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  /**
   * 消息ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long msgid;

  /**
   * Shortcut for a response with no unrecognized fields, delegating with an empty buffer.
   */
  public PushMsgBoxMsgRsp(Integer result, String errmsg, Long msgid) {
    this(result, errmsg, msgid, ByteString.EMPTY);
  }

  public PushMsgBoxMsgRsp(Integer result, String errmsg, Long msgid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.msgid = msgid;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder so that build() on it gives an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.msgid = msgid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushMsgBoxMsgRsp)) return false;
    PushMsgBoxMsgRsp o = (PushMsgBoxMsgRsp) other;
    // Unknown fields count toward equality, so responses that differ only in unrecognized bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(msgid, o.msgid);
  }

  @Override
  public int hashCode() {
    // The local variable result holds the hash cached in the inherited hashCode field, where zero
    // means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local named result shadows the field of the same name, so the field must be reached
      // through this.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (msgid != null ? msgid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (msgid != null) builder.append(", msgid=").append(msgid);
    // Strips the leading ", " of the first present field and puts the class name there. For
    // example, result=0 with errmsg "ok" gives "PushMsgBoxMsgRsp{result=0, errmsg=ok}".
    return builder.replace(0, 2, "PushMsgBoxMsgRsp{").append('}').toString();
  }

  /**
   * Plain setters with no checks; nulls are allowed and leave the matching field out of encoding.
   */
  public static final class Builder extends Message.Builder<PushMsgBoxMsgRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Long msgid;

    public Builder() {
    }

    /**
     * 返回结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    /**
     * 消息ID
     */
    public Builder msgid(Long msgid) {
      this.msgid = msgid;
      return this;
    }

    @Override
    public PushMsgBoxMsgRsp build() {
      // Any unknown fields gathered by decode through the base builder are attached to the new
      // message here.
      return new PushMsgBoxMsgRsp(result, errmsg, msgid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushMsgBoxMsgRsp extends ProtoAdapter<PushMsgBoxMsgRsp> {
    ProtoAdapter_PushMsgBoxMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PushMsgBoxMsgRsp.class);
    }

    @Override
    public int encodedSize(PushMsgBoxMsgRsp value) {
      // Must match encode exactly. Null fields add nothing, and the unknown-field bytes add their
      // stored length.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.msgid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msgid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushMsgBoxMsgRsp value) throws IOException {
      // Known fields are written in tag order 1, 2, 3, and the unknown bytes follow them.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.msgid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msgid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushMsgBoxMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports the end of this message; a repeated scalar tag keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msgid(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 3 are read with the raw adapter for their wire encoding and
          // preserved for re-encoding.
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
    public PushMsgBoxMsgRsp redact(PushMsgBoxMsgRsp value) {
      // All three fields survive redaction because none is marked redacted; only unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
