/*
 * Holds an immutable protobuf response with a result code, an error message, a user id, a client
 * type and a session id, and converts it to and from the wire format through the Wire runtime.
 * Values are set on the mutable Builder, frozen by build(), and copied back into a fresh Builder
 * by newBuilder(). The nested adapter writes each non-null field under its tag and reads tags back
 * into a Builder until the reader reports the end. It keeps any tags it does not recognise as
 * unknown fields, so they survive a decode and re-encode round trip.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserReadedMsgSeqRsp extends Message<UpdateUserReadedMsgSeqRsp, UpdateUserReadedMsgSeqRsp.Builder> {
  /**
   * One shared codec instance is passed to the superclass constructor, and encoding, decoding and
   * size calculation for every instance go through it.
   */
  public static final ProtoAdapter<UpdateUserReadedMsgSeqRsp> ADAPTER = new ProtoAdapter_UpdateUserReadedMsgSeqRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults: an absent field stays null,
   * and callers that want the default must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  /**
   * Tags 1 to 5 must match the case labels in decode and the tags used in encodedSize and encode,
   * or a field would be written under one number and read back under another.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  public UpdateUserReadedMsgSeqRsp(Integer result, String errmsg, String user_id, Integer client_type, String session_id) {
    this(result, errmsg, user_id, client_type, session_id, ByteString.EMPTY);
  }

  /**
   * References are stored as given with no null checks, so any field may be null, meaning absent.
   * unknownFields keeps the bytes of tags this class does not define.
   */
  public UpdateUserReadedMsgSeqRsp(Integer result, String errmsg, String user_id, Integer client_type, String session_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.user_id = user_id;
    this.client_type = client_type;
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.session_id = session_id;
    // Copying the unknown fields means that modifying a message and rebuilding it keeps the tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserReadedMsgSeqRsp)) return false;
    UpdateUserReadedMsgSeqRsp o = (UpdateUserReadedMsgSeqRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (this.errmsg != null ? this.errmsg.hashCode() : 0);
      result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
      result = result * 37 + (this.client_type != null ? this.client_type.hashCode() : 0);
      result = result * 37 + (this.session_id != null ? this.session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first separator for
    // the class name. For example, a message with only result=0 gives
    // UpdateUserReadedMsgSeqRsp{result=0}, and a message with every field null gives
    // UpdateUserReadedMsgSeqRsp{}.
    StringBuilder builder = new StringBuilder();
    if (this.result != null) builder.append(", result=").append(this.result);
    if (this.errmsg != null) builder.append(", errmsg=").append(this.errmsg);
    if (this.user_id != null) builder.append(", user_id=").append(this.user_id);
    if (this.client_type != null) builder.append(", client_type=").append(this.client_type);
    if (this.session_id != null) builder.append(", session_id=").append(this.session_id);
    return builder.replace(0, 2, "UpdateUserReadedMsgSeqRsp{").append('}').toString();
  }

  /**
   * This is a mutable, unsynchronised accumulator whose fields start null; each setter returns
   * this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<UpdateUserReadedMsgSeqRsp, Builder> {
    public Integer result;

    public String errmsg;

    public String user_id;

    public Integer client_type;

    public String session_id;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public UpdateUserReadedMsgSeqRsp build() {
      // super.buildUnknownFields() collects the unknown tags added through addUnknownField or
      // addUnknownFields.
      return new UpdateUserReadedMsgSeqRsp(result, errmsg, user_id, client_type, session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserReadedMsgSeqRsp extends ProtoAdapter<UpdateUserReadedMsgSeqRsp> {
    ProtoAdapter_UpdateUserReadedMsgSeqRsp() {
      // LENGTH_DELIMITED is used because a message nested inside another is written as a
      // length-prefixed byte string.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserReadedMsgSeqRsp.class);
    }

    @Override
    public int encodedSize(UpdateUserReadedMsgSeqRsp value) {
      // The total must agree byte for byte with encode. A null field adds nothing, and unknown
      // fields add their raw byte size because they are written back unchanged.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserReadedMsgSeqRsp value) throws IOException {
      // Fields are written in tag order, followed by the raw unknown-field bytes exactly as they
      // were kept.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserReadedMsgSeqRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive to close this message's bounds,
      // and nextTag returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded into a raw value according to its wire encoding and
            // kept, so re-encoding writes it out again.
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
    public UpdateUserReadedMsgSeqRsp redact(UpdateUserReadedMsgSeqRsp value) {
      // No field is marked as redacted, so only the unknown fields are dropped and the five known
      // fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
