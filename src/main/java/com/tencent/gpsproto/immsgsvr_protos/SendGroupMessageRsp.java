/*
 * Carries a reply made of a result code, an error message, a user id, a client type, a group
 * session id and type, a sequence number and a send time, with protobuf encoding and decoding
 * through the Wire library. The message is immutable and is made through the nested Builder.
 * ADAPTER decodes bytes into a Builder field by field, and encodes each non-null field in tag
 * order before appending the unknown bytes. encodedSize mirrors encode byte for byte. Tags outside
 * 1 to 8 are kept as unknown fields, so they survive a decode followed by a re-encode.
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

public final class SendGroupMessageRsp extends Message<SendGroupMessageRsp, SendGroupMessageRsp.Builder> {
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_GROUP_SESSION_ID = "";

  public static final String DEFAULT_GROUP_TYPE = "";

  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final Integer DEFAULT_SEND_TIME = 0;

  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter instance, handed to Message by each constructor and used for encoding,
   * decoding, sizing and redaction.
   */
  public static final ProtoAdapter<SendGroupMessageRsp> ADAPTER = new ProtoAdapter_SendGroupMessageRsp();

  /**
   * 结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result;

  /**
   * Length-delimited UTF-8 string under tag 2; null means the field is not on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String user_id;

  /**
   * client_type, result and send_time are UINT32 values held in a signed Integer, so a wire value
   * above 2147483647 decodes as a negative number; for example 4294967295 becomes -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer client_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String group_session_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String group_type;

  /**
   * Signed 64-bit varint: a small non-negative sequence number takes one or two bytes, while any
   * negative value takes ten.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 7
  )
  public final Long msg_seq;

  /**
   * 发送时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer send_time;

  /**
   * Constructor for messages built in code; the message starts with no unknown fields.
   */
  public SendGroupMessageRsp(Integer result, String errmsg, String user_id, Integer client_type, String group_session_id, String group_type, Long msg_seq, Integer send_time) {
    this(result, errmsg, user_id, client_type, group_session_id, group_type, msg_seq, send_time, ByteString.EMPTY);
  }

  /**
   * Any argument may be null, meaning the field is absent: encode, encodedSize and toString all
   * skip it.
   */
  public SendGroupMessageRsp(Integer result, String errmsg, String user_id, Integer client_type, String group_session_id, String group_type, Long msg_seq, Integer send_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.user_id = user_id;
    this.client_type = client_type;
    this.group_session_id = group_session_id;
    this.group_type = group_type;
    this.msg_seq = msg_seq;
    this.send_time = send_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.group_session_id = group_session_id;
    builder.group_type = group_type;
    builder.msg_seq = msg_seq;
    builder.send_time = send_time;
    // Unknown fields are carried over so that a copy changed through the builder still writes
    // them; named fields are copied by reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGroupMessageRsp)) return false;
    SendGroupMessageRsp o = (SendGroupMessageRsp) other;
    // Unknown fields take part in equality, so messages that differ only in unrecognized bytes
    // compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(group_session_id, o.group_session_id)
        && Internal.equals(group_type, o.group_type)
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(send_time, o.send_time);
  }

  @Override
  public int hashCode() {
    // The local variable result shadows the result field, so the field is reached as this.result
    // below; renaming either one could hash the wrong value. The hash is cached in the inherited
    // field, where 0 means not yet computed, so a hash that works out to 0 is recomputed on every
    // call.
    int result = super.hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the steps is part of the result.
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (group_session_id != null ? group_session_id.hashCode() : 0);
      result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (group_session_id != null) builder.append(", group_session_id=").append(group_session_id);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (send_time != null) builder.append(", send_time=").append(send_time);
    // Every append begins with ", ", and replacing the first two characters swaps that separator
    // for the class name: result 0 and errmsg "ok" give "SendGroupMessageRsp{result=0,
    // errmsg=ok}", and a message with nothing set gives "SendGroupMessageRsp{}".
    return builder.replace(0, 2, "SendGroupMessageRsp{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder: setters accept null and return this for chaining, and build()
   * requires no field to be set, so a reply can leave result or errmsg absent.
   */
  public static final class Builder extends Message.Builder<SendGroupMessageRsp, Builder> {
    public Integer result;

    public String errmsg;

    public String user_id;

    public Integer client_type;

    public String group_session_id;

    public String group_type;

    public Long msg_seq;

    public Integer send_time;

    public Builder() {
    }

    /**
     * 结果
     */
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

    public Builder group_session_id(String group_session_id) {
      this.group_session_id = group_session_id;
      return this;
    }

    public Builder group_type(String group_type) {
      this.group_type = group_type;
      return this;
    }

    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    /**
     * 发送时间
     */
    public Builder send_time(Integer send_time) {
      this.send_time = send_time;
      return this;
    }

    @Override
    public SendGroupMessageRsp build() {
      // buildUnknownFields gathers the bytes added through addUnknownField during decode or
      // through addUnknownFields in newBuilder.
      return new SendGroupMessageRsp(result, errmsg, user_id, client_type, group_session_id, group_type, msg_seq, send_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendGroupMessageRsp extends ProtoAdapter<SendGroupMessageRsp> {
    ProtoAdapter_SendGroupMessageRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageRsp.class);
    }

    @Override
    public int encodedSize(SendGroupMessageRsp value) {
      // Every present field costs a one-byte key plus its value: result 0 under tag 1 is 1 + 1 = 2
      // bytes, and errmsg "ok" under tag 2 is 1 + 1 + 2 = 4, giving 6 before the unknown bytes,
      // which are added as-is because encode writes them verbatim.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.group_session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_session_id) : 0)
          + (value.group_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_type) : 0)
          + (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.msg_seq) : 0)
          + (value.send_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.send_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGroupMessageRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      if (value.group_session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_session_id);
      if (value.group_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_type);
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.msg_seq);
      if (value.send_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.send_time);
      // Unknown fields are written after all named fields, so re-encoding can order fields
      // differently from the bytes the message was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGroupMessageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message; nextTag returns -1 at its end, and endMessage
      // must receive the same token to close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the later value replaces the earlier one; a
          // tag that never appears leaves its field null.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.group_session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_type(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.send_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The wire type is read first so that the value can be consumed with the matching raw
            // adapter and kept for re-encoding.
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
    public SendGroupMessageRsp redact(SendGroupMessageRsp value) {
      // Only the unknown fields are cleared; all eight named fields, including errmsg and user_id,
      // pass into the redacted message unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
