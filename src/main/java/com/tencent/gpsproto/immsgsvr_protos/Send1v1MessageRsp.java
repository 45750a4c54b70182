/*
 * Holds an immutable protobuf response of six optional fields (a numeric result, an error text, a
 * user id, a client type, a 64-bit sequence number and a send time) and converts it to and from
 * the wire format. The Builder collects values, and build() freezes them together with any unknown
 * bytes. ADAPTER writes each non-null field under tags 1 to 6 and then the unknown bytes; decode
 * reverses this and keeps unrecognised tags. No field here is itself a message, so redact() only
 * clears the unknown fields.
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

@SuppressWarnings({ "unchecked", "deprecation" })
public final class Send1v1MessageRsp extends Message<Send1v1MessageRsp, Send1v1MessageRsp.Builder> {
  // Shared codec that the constructors pass to Message; all encoding and decoding of this type
  // goes through it.
  public static final ProtoAdapter<Send1v1MessageRsp> ADAPTER = new ProtoAdapter_Send1v1MessageRsp();

  private static final long serialVersionUID = 0L;

  // Decode does not apply these defaults: an absent tag leaves its field null, so a missing result
  // reads as null, not 0.
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final Integer DEFAULT_SEND_TIME = 0;

  // Declared UINT32 but held in a Java Integer, so a wire value above 2147483647 wraps negative;
  // for example, 4294967295 decodes as -1 and re-encodes to the same unsigned bytes. client_type
  // and send_time follow the same range rule.
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  /**
   * 错误信息
   */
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

  /**
   * 消息序列号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long msg_seq;

  /**
   * 发送消息时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer send_time;

  // For new responses that have no unknown fields.
  public Send1v1MessageRsp(Integer result, String errmsg, String user_id, Integer client_type,
      Long msg_seq, Integer send_time) {
    this(result, errmsg, user_id, client_type, msg_seq, send_time, ByteString.EMPTY);
  }

  // Stores every argument as given, with no checks; build() and decode reach this form carrying
  // the collected unknown bytes.
  public Send1v1MessageRsp(Integer result, String errmsg, String user_id, Integer client_type,
      Long msg_seq, Integer send_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.user_id = user_id;
    this.client_type = client_type;
    this.msg_seq = msg_seq;
    this.send_time = send_time;
  }

  // Copies all six field references and the unknown bytes into a new Builder, so a changed copy
  // can be built without touching this instance.
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.msg_seq = msg_seq;
    builder.send_time = send_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Send1v1MessageRsp)) return false;
    Send1v1MessageRsp o = (Send1v1MessageRsp) other;
    // Unknown bytes must match as well; each declared field is then compared null-safely through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(send_time, o.send_time);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field; a computed value of exactly 0 looks the
    // same as not yet cached, so it is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local named result shadows the field, hence this.result. With all fields null, the
      // hash reduces to the unknown bytes' hash times 37 to the sixth power, in wrapping int
      // arithmetic.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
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
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (send_time != null) builder.append(", send_time=").append(send_time);
    // Each present field adds ", name=value", and replacing the leading ", " gives, for example,
    // "Send1v1MessageRsp{result=0, errmsg=x}"; an all-null response prints "Send1v1MessageRsp{}".
    return builder.replace(0, 2, "Send1v1MessageRsp{").append('}').toString();
  }

  // Public fields plus chained setters that accept null; build() can run with any subset set, and
  // the rest stay null.
  public static final class Builder extends Message.Builder<Send1v1MessageRsp, Builder> {
    public Integer result;

    public String errmsg;

    public String user_id;

    public Integer client_type;

    public Long msg_seq;

    public Integer send_time;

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

    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder send_time(Integer send_time) {
      this.send_time = send_time;
      return this;
    }

    @Override
    public Send1v1MessageRsp build() {
      return new Send1v1MessageRsp(result, errmsg, user_id, client_type, msg_seq, send_time, super.buildUnknownFields());
    }
  }

  // encodedSize and encode must apply identical null checks and adapters for each tag, because the
  // computed size becomes the length prefix when this response is nested.
  private static final class ProtoAdapter_Send1v1MessageRsp extends ProtoAdapter<Send1v1MessageRsp> {
    ProtoAdapter_Send1v1MessageRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, Send1v1MessageRsp.class);
    }

    @Override
    public int encodedSize(Send1v1MessageRsp value) {
      // Each present field costs its tag varint plus its value, even when the value equals a
      // default. For example, a result of 0 takes 2 bytes (one for tag 1, one for the value 0),
      // and a null result takes none.
      return (value.result != null ? UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.user_id != null ? STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.client_type != null ? UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.msg_seq != null ? INT64.encodedSizeWithTag(5, value.msg_seq) : 0)
          + (value.send_time != null ? UINT32.encodedSizeWithTag(6, value.send_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Send1v1MessageRsp value) throws IOException {
      if (value.result != null) UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.user_id != null) STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.client_type != null) UINT32.encodeWithTag(writer, 4, value.client_type);
      // msg_seq uses INT64 rather than a zigzag encoding, so a negative sequence is written as a
      // full 10-byte varint.
      if (value.msg_seq != null) INT64.encodeWithTag(writer, 5, value.msg_seq);
      if (value.send_time != null) UINT32.encodeWithTag(writer, 6, value.send_time);
      // Unknown bytes go last and unchanged, matching the unknownFields().size() term in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Send1v1MessageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at this message's end; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(UINT32.decode(reader)); break;
          case 2: builder.errmsg(STRING.decode(reader)); break;
          case 3: builder.user_id(STRING.decode(reader)); break;
          case 4: builder.client_type(UINT32.decode(reader)); break;
          case 5: builder.msg_seq(INT64.decode(reader)); break;
          case 6: builder.send_time(UINT32.decode(reader)); break;
          // An unrecognised tag is decoded by the raw adapter for its wire encoding and stored, so
          // build() re-attaches it and a re-encode keeps it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes this message's scope with the token from beginMessage before the builder is frozen.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Send1v1MessageRsp redact(Send1v1MessageRsp value) {
      // Only the unknown fields are dropped; all six declared fields are copied as they are, since
      // none is a message that needs its own redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
