/*
 * Holds the reply to a command-message send as an immutable Wire protobuf message. It carries a
 * numeric result and error text, the user and client type, the session id and type, a message
 * sequence number and a send time. Values are put together in a Builder or passed to a
 * constructor, and the nested adapter encodes and decodes them under tags 1 to 8. Bytes under any
 * other tag travel in unknownFields through decode, encode, equals, hashCode and newBuilder. Unset
 * fields stay null and are left out of the encoding, and this class never substitutes the DEFAULT_
 * constants for them.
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

public final class SendCommandMessageRsp extends Message<SendCommandMessageRsp, SendCommandMessageRsp.Builder> {
  /**
   * Built once and shared. The constructors hand it to the superclass, so it has to exist before
   * the first instance is made.
   */
  public static final ProtoAdapter<SendCommandMessageRsp> ADAPTER = new ProtoAdapter_SendCommandMessageRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final Integer DEFAULT_SEND_TIME = 0;

  /**
   * Sent on the wire as an unsigned 32-bit varint but held in a signed Integer, so a value of 2^31
   * or more reads back negative. The same holds for client_type, session_type and send_time.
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
  public final String error_msg;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer session_type;

  /**
   * A signed int64, so a negative sequence number is encoded as a ten-byte varint.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long msg_seq;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer send_time;

  /**
   * Convenience form that starts with an empty unknown-field set.
   */
  public SendCommandMessageRsp(Integer result, String error_msg, String user_id, Integer client_type,
      String session_id, Integer session_type, Long msg_seq, Integer send_time) {
    this(result, error_msg, user_id, client_type, session_id, session_type, msg_seq, send_time, ByteString.EMPTY);
  }

  public SendCommandMessageRsp(Integer result, String error_msg, String user_id, Integer client_type,
      String session_id, Integer session_type, Long msg_seq, Integer send_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
    this.user_id = user_id;
    this.client_type = client_type;
    this.session_id = session_id;
    this.session_type = session_type;
    this.msg_seq = msg_seq;
    this.send_time = send_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.session_id = session_id;
    builder.session_type = session_type;
    builder.msg_seq = msg_seq;
    builder.send_time = send_time;
    // Because unknown fields are carried over, a decoded reply changed through its builder still
    // encodes the extra tags it arrived with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendCommandMessageRsp)) return false;
    SendCommandMessageRsp o = (SendCommandMessageRsp) other;
    // Fields are compared with null-safe equality after the unknown-field bytes, so a null field
    // and one set to its DEFAULT_ value are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(send_time, o.send_time);
  }

  @Override
  public int hashCode() {
    // The local named result hides the result field, which is why the field is read as this.result
    // below. The cached value lives in the inherited hashCode field, where 0 means not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, counting null as 0, in the same
      // field order that equals uses.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (send_time != null) builder.append(", send_time=").append(send_time);
    // With result 0 and error_msg "ok" set, the pieces are ", result=0, error_msg=ok". Replacing
    // the first two characters gives SendCommandMessageRsp{result=0, error_msg=ok}, and with
    // nothing set the output is SendCommandMessageRsp{}.
    return builder.replace(0, 2, "SendCommandMessageRsp{").append('}').toString();
  }

  /**
   * Its fields are public, and the setters only assign and return the builder for chaining.
   * build() checks nothing, so a reply with every field null is allowed.
   */
  public static final class Builder extends Message.Builder<SendCommandMessageRsp, Builder> {
    public Integer result;

    public String error_msg;

    public String user_id;

    public Integer client_type;

    public String session_id;

    public Integer session_type;

    public Long msg_seq;

    public Integer send_time;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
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

    public Builder session_type(Integer session_type) {
      this.session_type = session_type;
      return this;
    }

    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder send_time(Integer send_time) {
      this.send_time = send_time;
      return this;
    }

    @Override
    public SendCommandMessageRsp build() {
      // Copies the builder's current values and its collected unknown fields into a new immutable
      // reply.
      return new SendCommandMessageRsp(result, error_msg, user_id, client_type, session_id, session_type, msg_seq, send_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendCommandMessageRsp extends ProtoAdapter<SendCommandMessageRsp> {
    ProtoAdapter_SendCommandMessageRsp() {
      // Length-delimited so that a reply nested in another message is written as a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, SendCommandMessageRsp.class);
    }

    @Override
    public int encodedSize(SendCommandMessageRsp value) {
      // Must agree with encode on every null check and tag, because an enclosing writer uses this
      // size as the length prefix. For result 0, the tag-1 key and the varint take one byte each,
      // giving 2. error_msg "ok" under tag 2 takes 1 key byte, 1 length byte and 2 text bytes,
      // giving 4.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.session_type) : 0)
          + (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.msg_seq) : 0)
          + (value.send_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.send_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendCommandMessageRsp value) throws IOException {
      // Writes the present fields in tag order 1 through 8 and skips nulls, so a field left unset
      // here decodes back as null.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.session_type);
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.msg_seq);
      if (value.send_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.send_time);
      // Appends the unknown-field bytes last, exactly as they were captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendCommandMessageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and the token links the two calls so the
      // reader can confirm it consumed the whole message.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. If a tag repeats, the later value replaces the earlier one
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.send_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type and stored rather than skipped, so
            // it can be encoded again.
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
    public SendCommandMessageRsp redact(SendCommandMessageRsp value) {
      Builder builder = value.newBuilder();
      // No field of the reply is a nested message or marked as redacted, so redaction here only
      // removes unknown fields and leaves every named value as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
