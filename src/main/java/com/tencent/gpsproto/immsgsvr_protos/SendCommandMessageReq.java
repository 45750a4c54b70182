/*
 * Holds one request as an immutable Wire protobuf message: a user id, a session id and type, an
 * IMMsg payload and a guild id. Callers fill a Builder and call build(), or call a constructor
 * directly; the nested adapter turns an instance into protobuf bytes and back by field tag. Tags
 * the adapter does not handle are kept in unknownFields, and decode, encode, equals, hashCode and
 * newBuilder all carry them. Fields left unset stay null and are left out of the encoding.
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

public final class SendCommandMessageReq extends Message<SendCommandMessageReq, SendCommandMessageReq.Builder> {
  /**
   * Every constructor passes this to the Message superclass as the codec for this type, so it must
   * be set up before any instance is built.
   */
  public static final ProtoAdapter<SendCommandMessageReq> ADAPTER = new ProtoAdapter_SendCommandMessageReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these DEFAULT_ values. An absent field reads back as
   * null, so callers that want the default must put it in themselves.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_SESSION_ID = "";

  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * 用户Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer session_type;

  /**
   * 消息
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
  )
  public final IMMsg msg;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  /**
   * Starts with an empty unknown-field set, so a value built this way encodes only the five named
   * fields.
   */
  public SendCommandMessageReq(String user_id, String session_id, Integer session_type, IMMsg msg,
      String guild_id) {
    this(user_id, session_id, session_type, msg, guild_id, ByteString.EMPTY);
  }

  public SendCommandMessageReq(String user_id, String session_id, Integer session_type, IMMsg msg,
      String guild_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.session_id = session_id;
    this.session_type = session_type;
    this.msg = msg;
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so calling build() on the untouched builder
    // gives an instance equal to this one.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.session_id = session_id;
    builder.session_type = session_type;
    builder.msg = msg;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendCommandMessageReq)) return false;
    SendCommandMessageReq o = (SendCommandMessageReq) other;
    // Unknown fields count toward equality, so two requests with the same named fields but
    // different kept bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(msg, o.msg)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A value
    // whose hash really is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (msg != null) builder.append(", msg=").append(msg);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    // Each present field adds a ", name=value" piece, and the leading ", " is replaced by the
    // class prefix. With only user_id "u1" set the result is SendCommandMessageReq{user_id=u1}.
    // With nothing set it is SendCommandMessageReq{}, because replace clamps the end index to the
    // empty length.
    return builder.replace(0, 2, "SendCommandMessageReq{").append('}').toString();
  }

  /**
   * Its fields can be set directly or through the chained setters. Nothing is checked, so build()
   * accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<SendCommandMessageReq, Builder> {
    public String user_id;

    public String session_id;

    public Integer session_type;

    public IMMsg msg;

    public String guild_id;

    public Builder() {
    }

    /**
     * 用户Id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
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

    /**
     * 消息
     */
    public Builder msg(IMMsg msg) {
      this.msg = msg;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public SendCommandMessageReq build() {
      return new SendCommandMessageReq(user_id, session_id, session_type, msg, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendCommandMessageReq extends ProtoAdapter<SendCommandMessageReq> {
    ProtoAdapter_SendCommandMessageReq() {
      // Length-delimited because an instance embedded in another message is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SendCommandMessageReq.class);
    }

    @Override
    public int encodedSize(SendCommandMessageReq value) {
      // Must match encode field for field, because an enclosing writer uses this size as the
      // length prefix. For user_id "abc", the tag-2 key takes 1 byte, the length 1 byte and the
      // text 3 bytes, giving 5. A session_type of 5 under tag 5 takes 2 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.session_id) : 0)
          + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.session_type) : 0)
          + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(6, value.msg) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendCommandMessageReq value) throws IOException {
      // Writes fields in ascending tag order and leaves null fields out entirely.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.session_id);
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.session_type);
      if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 6, value.msg);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.guild_id);
      // Appends the kept unknown fields raw, after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendCommandMessageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage after the loop, so the reader can
      // check that it consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends. A tag seen twice, msg included, overwrites the
      // earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
          case 7: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so its
            // bytes come through a later encode unchanged.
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
    public SendCommandMessageReq redact(SendCommandMessageReq value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, through its own adapter; the string and integer
      // fields are copied as they are.
      if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
      // Drops unknown fields from the redacted copy, so it encodes only the named fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
