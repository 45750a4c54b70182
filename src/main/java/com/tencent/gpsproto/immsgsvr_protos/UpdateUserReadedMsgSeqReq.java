/*
 * Holds four optional fields (user_id, session_type, session_id, readed_msg_seq) as an immutable
 * Wire protobuf message, alongside a mutable Builder and a nested adapter that encodes and decodes
 * it. The declared fields use tags 3 to 6; any other tag, including 1 and 2, is kept as an unknown
 * field on decode and re-emitted on encode. newBuilder and build move values between the message
 * and the builder, and redact runs through both to drop the unknown fields.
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

public final class UpdateUserReadedMsgSeqReq extends Message<UpdateUserReadedMsgSeqReq, UpdateUserReadedMsgSeqReq.Builder> {
  public static final ProtoAdapter<UpdateUserReadedMsgSeqReq> ADAPTER = new ProtoAdapter_UpdateUserReadedMsgSeqReq();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are never read here; unset fields stay null, so callers that want zero
   * values must apply them themselves.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  public static final Long DEFAULT_READED_MSG_SEQ = 0L;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * A uint32 held in a Java Integer; wire values above Integer.MAX_VALUE show up as negative
   * numbers.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer session_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long readed_msg_seq;

  public UpdateUserReadedMsgSeqReq(String user_id, Integer session_type, String session_id,
      Long readed_msg_seq) {
    this(user_id, session_type, session_id, readed_msg_seq, ByteString.EMPTY);
  }

  /**
   * A null field counts as absent and is left out of the encoding; unknownFields carries the raw
   * bytes of unrecognised tags and is empty when the shorter constructor is used.
   */
  public UpdateUserReadedMsgSeqReq(String user_id, Integer session_type, String session_id,
      Long readed_msg_seq, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.session_type = session_type;
    this.session_id = session_id;
    this.readed_msg_seq = readed_msg_seq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.session_type = session_type;
    builder.session_id = session_id;
    builder.readed_msg_seq = readed_msg_seq;
    // Copying the unknown bytes too means a message rebuilt from this builder still carries the
    // unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserReadedMsgSeqReq)) return false;
    UpdateUserReadedMsgSeqReq o = (UpdateUserReadedMsgSeqReq) other;
    // Equality includes the unknown bytes, so matching declared fields alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(readed_msg_seq, o.readed_msg_seq);
  }

  @Override
  public int hashCode() {
    // The fields are final, so the cached hash stays valid; a computed value of 0 cannot be told
    // apart from "not yet computed" and is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (readed_msg_seq != null ? readed_msg_seq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (readed_msg_seq != null) builder.append(", readed_msg_seq=").append(readed_msg_seq);
    // With only session_type 2 set, the buffer holds ", session_type=2" and the replace turns it
    // into UpdateUserReadedMsgSeqReq{session_type=2}.
    return builder.replace(0, 2, "UpdateUserReadedMsgSeqReq{").append('}').toString();
  }

  /**
   * Public fields and plain setters, so build passes along whatever was assigned, nulls included.
   */
  public static final class Builder extends Message.Builder<UpdateUserReadedMsgSeqReq, Builder> {
    public String user_id;

    public Integer session_type;

    public String session_id;

    public Long readed_msg_seq;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder session_type(Integer session_type) {
      this.session_type = session_type;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder readed_msg_seq(Long readed_msg_seq) {
      this.readed_msg_seq = readed_msg_seq;
      return this;
    }

    @Override
    public UpdateUserReadedMsgSeqReq build() {
      return new UpdateUserReadedMsgSeqReq(user_id, session_type, session_id, readed_msg_seq, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserReadedMsgSeqReq extends ProtoAdapter<UpdateUserReadedMsgSeqReq> {
    public ProtoAdapter_UpdateUserReadedMsgSeqReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserReadedMsgSeqReq.class);
    }

    @Override
    public int encodedSize(UpdateUserReadedMsgSeqReq value) {
      // Each present field costs its tag byte plus payload: session_id "s1" is 4 bytes (tag,
      // length, two characters) and session_type 300 is 3 (tag plus a two-byte varint).
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.session_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + (value.readed_msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.readed_msg_seq) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserReadedMsgSeqReq value) throws IOException {
      // encode and encodedSize test the same null conditions; changing one without the other makes
      // the length written for an enclosing message disagree with the bytes actually produced.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.session_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      if (value.readed_msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.readed_msg_seq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserReadedMsgSeqReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decode dispatches on tag number rather than position, so fields can arrive in any order;
      // tags 1 and 2 fall through to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.readed_msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The value is read generically by its wire encoding and stored with its tag, so
            // encode writes it back as it was read.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's bounds before the reader
      // continues with its caller.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateUserReadedMsgSeqReq redact(UpdateUserReadedMsgSeqReq value) {
      // Declared fields are all kept; clearing the unknown fields is the only change.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
