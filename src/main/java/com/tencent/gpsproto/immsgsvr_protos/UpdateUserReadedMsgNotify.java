/*
 * Wraps five optional fields (app_id, client_type, user_id, session_id, readed_msg_seq) in an
 * immutable Wire protobuf message, with a mutable Builder and a nested adapter that turns it into
 * bytes and back. Instances come from the constructors or from Builder.build; newBuilder copies
 * every field back out, so a change means copy, set, build. Tags the adapter does not recognise
 * survive a decode as unknown fields and are written back after the known ones on encode. They
 * also count in equals and hashCode, while redact drops them.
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

public final class UpdateUserReadedMsgNotify extends Message<UpdateUserReadedMsgNotify, UpdateUserReadedMsgNotify.Builder> {
  /**
   * One shared adapter instance; the constructor passes it to the Message base, which uses it to
   * encode and size this object.
   */
  public static final ProtoAdapter<UpdateUserReadedMsgNotify> ADAPTER = new ProtoAdapter_UpdateUserReadedMsgNotify();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are zero values that callers can fall back on; nothing in this class
   * substitutes them, so an unset field stays null.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_SESSION_ID = "";

  public static final Long DEFAULT_READED_MSG_SEQ = 0L;

  /**
   * Declared uint32 but held in a Java Integer, so a wire value above Integer.MAX_VALUE reads back
   * as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  /**
   * 用户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  /**
   * 已读到哪个seq
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long readed_msg_seq;

  public UpdateUserReadedMsgNotify(Integer app_id, Integer client_type, String user_id,
      String session_id, Long readed_msg_seq) {
    this(app_id, client_type, user_id, session_id, readed_msg_seq, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent; unknownFields holds the raw bytes of unrecognised tags,
   * and the shorter constructor passes ByteString.EMPTY.
   */
  public UpdateUserReadedMsgNotify(Integer app_id, Integer client_type, String user_id,
      String session_id, Long readed_msg_seq, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.session_id = session_id;
    this.readed_msg_seq = readed_msg_seq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.session_id = session_id;
    builder.readed_msg_seq = readed_msg_seq;
    // Carrying the unknown bytes over keeps a decode, edit, encode round trip from dropping tags
    // that this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserReadedMsgNotify)) return false;
    UpdateUserReadedMsgNotify o = (UpdateUserReadedMsgNotify) other;
    // Unknown bytes are compared first, so two messages with equal declared fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(readed_msg_seq, o.readed_msg_seq);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and is only computed while that field
    // reads 0; a message whose hash works out to exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (readed_msg_seq != null ? readed_msg_seq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (readed_msg_seq != null) builder.append(", readed_msg_seq=").append(readed_msg_seq);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the class-name prefix; with every field null the buffer is empty and the result
    // is just UpdateUserReadedMsgNotify{}.
    return builder.replace(0, 2, "UpdateUserReadedMsgNotify{").append('}').toString();
  }

  /**
   * Setters only assign and return this for chaining, and no value is checked; build takes a
   * snapshot, so later setter calls leave already built messages unchanged.
   */
  public static final class Builder extends Message.Builder<UpdateUserReadedMsgNotify, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public String session_id;

    public Long readed_msg_seq;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    /**
     * 已读到哪个seq
     */
    public Builder readed_msg_seq(Long readed_msg_seq) {
      this.readed_msg_seq = readed_msg_seq;
      return this;
    }

    @Override
    public UpdateUserReadedMsgNotify build() {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields stored, which is
      // how tags skipped during decode reach the message.
      return new UpdateUserReadedMsgNotify(app_id, client_type, user_id, session_id, readed_msg_seq, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserReadedMsgNotify extends ProtoAdapter<UpdateUserReadedMsgNotify> {
    public ProtoAdapter_UpdateUserReadedMsgNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserReadedMsgNotify.class);
    }

    @Override
    public int encodedSize(UpdateUserReadedMsgNotify value) {
      // Sums tag plus payload bytes for each non-null field: app_id 5 costs 2 bytes (one tag, one
      // varint byte), user_id "abc" costs 5 (tag, length, three bytes), and a negative
      // readed_msg_seq takes a full 10-byte varint plus its tag.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.session_id) : 0)
          + (value.readed_msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.readed_msg_seq) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserReadedMsgNotify value) throws IOException {
      // Null fields are skipped entirely, so an absent value and a zero value differ on the wire;
      // fields are written in tag order 1 to 5, followed by the raw unknown bytes.
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.session_id);
      if (value.readed_msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.readed_msg_seq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserReadedMsgNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; if a tag repeats, its
      // setter runs again and the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.readed_msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read using only its wire encoding and kept, so encode can
            // write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader returns to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateUserReadedMsgNotify redact(UpdateUserReadedMsgNotify value) {
      // Only the unknown fields are removed; every declared field keeps its value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
