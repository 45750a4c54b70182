/*
 * Holds one request message with four optional fields (a user id, a session type, a session id and
 * a got-message sequence) and converts it to and from protobuf bytes through the Wire library.
 * Messages are immutable: Builder collects values, build creates the message, and newBuilder
 * copies a message back into a Builder for editing. The nested adapter behind ADAPTER reads tags
 * into a Builder on decode. On encode it writes the same four fields, skipping nulls, and
 * encodedSize counts exactly those bytes. Unrecognised tags are kept as unknown field bytes.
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

public final class UpdateUserGotMsgSeqReq extends Message<UpdateUserGotMsgSeqReq, UpdateUserGotMsgSeqReq.Builder> {
  public static final ProtoAdapter<UpdateUserGotMsgSeqReq> ADAPTER = new ProtoAdapter_UpdateUserGotMsgSeqReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the four fields. Decode does not fill them in, so a field missing from the wire
   * stays null rather than taking these values.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  public static final Long DEFAULT_CLIENT_GOT_MSG_SEQ = 0L;

  /**
   * Declared tags start at 3. Tags 1 and 2 are not declared here, so if they arrive, decode keeps
   * them as unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so values of 2^31 and above read
   * back as negative numbers.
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
  public final Long client_got_msg_seq;

  public UpdateUserGotMsgSeqReq(String user_id, Integer session_type, String session_id,
      Long client_got_msg_seq) {
    this(user_id, session_type, session_id, client_got_msg_seq, ByteString.EMPTY);
  }

  public UpdateUserGotMsgSeqReq(String user_id, Integer session_type, String session_id,
      Long client_got_msg_seq, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.session_type = session_type;
    this.session_id = session_id;
    this.client_got_msg_seq = client_got_msg_seq;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so building after edits gives a changed copy while
    // this message stays as it was.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.session_type = session_type;
    builder.session_id = session_id;
    builder.client_got_msg_seq = client_got_msg_seq;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserGotMsgSeqReq)) return false;
    UpdateUserGotMsgSeqReq o = (UpdateUserGotMsgSeqReq) other;
    // Unknown fields are compared too, so two messages with equal declared fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(client_got_msg_seq, o.client_got_msg_seq);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means not yet computed, so a hash that comes out as 0 is recomputed on each call.
    // Each step is result * 37 + fieldHash, with null counting as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (client_got_msg_seq != null ? client_got_msg_seq.hashCode() : 0);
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
    if (client_got_msg_seq != null) builder.append(", client_got_msg_seq=").append(client_got_msg_seq);
    // Each present field was prefixed with ", ", and this replaces the first separator with the
    // type name. With every field null the builder is empty, and the result is
    // UpdateUserGotMsgSeqReq{}.
    return builder.replace(0, 2, "UpdateUserGotMsgSeqReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUserGotMsgSeqReq, Builder> {
    public String user_id;

    public Integer session_type;

    public String session_id;

    public Long client_got_msg_seq;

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

    public Builder client_got_msg_seq(Long client_got_msg_seq) {
      this.client_got_msg_seq = client_got_msg_seq;
      return this;
    }

    @Override
    public UpdateUserGotMsgSeqReq build() {
      return new UpdateUserGotMsgSeqReq(user_id, session_type, session_id, client_got_msg_seq, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserGotMsgSeqReq extends ProtoAdapter<UpdateUserGotMsgSeqReq> {
    ProtoAdapter_UpdateUserGotMsgSeqReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserGotMsgSeqReq.class);
    }

    @Override
    public int encodedSize(UpdateUserGotMsgSeqReq value) {
      // Must count exactly the fields encode writes, with the same tags and null checks, since
      // Wire uses this size for length prefixes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.session_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + (value.client_got_msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.client_got_msg_seq) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserGotMsgSeqReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.session_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      if (value.client_got_msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.client_got_msg_seq);
      // Unknown bytes are appended after the known fields, so on re-encode they end up last
      // whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserGotMsgSeqReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, so the reader
      // returns to the enclosing message's limits.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice overwrites the
      // earlier value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.client_got_msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
            // they survive a decode-encode round trip.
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
    public UpdateUserGotMsgSeqReq redact(UpdateUserGotMsgSeqReq value) {
      // Only unknown fields are dropped; all four declared fields are kept as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
