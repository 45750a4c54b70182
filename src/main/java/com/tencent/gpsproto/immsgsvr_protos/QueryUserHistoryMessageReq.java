/*
 * Holds a request for a user's message history as an immutable Wire protobuf message: user id,
 * session type, session id, a signed 64-bit start sequence and a guild id, numbered as tags 3 to
 * 7. All five fields are optional and may be null. They are set through the nested Builder, which
 * build() turns into an instance with any buffered unknown fields. The private adapter encodes the
 * non-null fields in tag order followed by the unknown bytes, decodes by dispatching on the tag,
 * and computes sizes with the same null checks as encode.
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

public final class QueryUserHistoryMessageReq extends Message<QueryUserHistoryMessageReq, QueryUserHistoryMessageReq.Builder> {
  public static final ProtoAdapter<QueryUserHistoryMessageReq> ADAPTER = new QueryUserHistoryMessageReqAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  /**
   * These defaults are not applied in this class. A field missing from the input stays null, and
   * encode then omits it.
   */
  public static final Integer DEFAULT_SESSION_TYPE = 0;

  public static final String DEFAULT_SESSION_ID = "";

  public static final Long DEFAULT_START_SEQ = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * Numbering starts at tag 3. Tags 1 or 2 arriving on the wire fall to the default branch of
   * decode and are kept as unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * uint32 held in a Java Integer, so wire values above 2147483647 read as negative.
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

  /**
   * INT64 is a plain varint, so a negative start_seq costs ten bytes while 5 costs one.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_seq;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  public QueryUserHistoryMessageReq(String user_id, Integer session_type, String session_id,
      Long start_seq, String guild_id) {
    // Convenience form with no unknown fields.
    this(user_id, session_type, session_id, start_seq, guild_id, ByteString.EMPTY);
  }

  public QueryUserHistoryMessageReq(String user_id, Integer session_type, String session_id,
      Long start_seq, String guild_id, ByteString unknownFields) {
    // Every field is a String, Integer or Long, so storing the references directly cannot expose
    // mutable state.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.session_type = session_type;
    this.session_id = session_id;
    this.start_seq = start_seq;
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field into a fresh builder, including unknown fields, so the result can be
    // altered and rebuilt without touching this instance.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.session_type = session_type;
    builder.session_id = session_id;
    builder.start_seq = start_seq;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserHistoryMessageReq)) return false;
    QueryUserHistoryMessageReq o = (QueryUserHistoryMessageReq) other;
    // Unknown fields count toward equality, as in the other messages, so unequal retained bytes
    // make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(session_type, o.session_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(start_seq, o.start_seq)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class's field, where 0 means not yet computed. Each
    // field folds in as result * 37 + fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (start_seq != null ? start_seq.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields print. A request with just user_id "u" prints
    // "QueryUserHistoryMessageReq{user_id=u}".
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (session_type != null) builder.append(", session_type=").append(session_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (start_seq != null) builder.append(", start_seq=").append(start_seq);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    return builder.replace(0, 2, "QueryUserHistoryMessageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryUserHistoryMessageReq, Builder> {
    public String user_id;

    public Integer session_type;

    public String session_id;

    public Long start_seq;

    public String guild_id;

    /**
     * Every field starts null, so a builder built untouched encodes to nothing.
     */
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

    public Builder start_seq(Long start_seq) {
      this.start_seq = start_seq;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public QueryUserHistoryMessageReq build() {
      // Leaves the builder's state as it is, so repeated build() calls give equal messages.
      return new QueryUserHistoryMessageReq(user_id, session_type, session_id, start_seq, guild_id, super.buildUnknownFields());
    }
  }

  private static final class QueryUserHistoryMessageReqAdapter extends ProtoAdapter<QueryUserHistoryMessageReq> {
    QueryUserHistoryMessageReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserHistoryMessageReq.class);
    }

    @Override
    public int encodedSize(QueryUserHistoryMessageReq value) {
      // Each term is key plus payload. start_seq 5 at tag 6 costs one byte for the key (6 << 3 =
      // 48) and one for the varint, 2 in all.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.session_type) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
          + (value.start_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.start_seq) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserHistoryMessageReq value) throws IOException {
      // Writes fields in tag order 3 to 7 and then the raw unknown bytes, matching the size
      // computed above.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.session_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.session_type);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
      if (value.start_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.start_seq);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.guild_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserHistoryMessageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage so the reader stops at this message's end.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A tag repeated on the wire overwrites the earlier value
      // through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.start_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is decoded raw by its wire type and stored, so re-encoding keeps
          // it.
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
    public QueryUserHistoryMessageReq redact(QueryUserHistoryMessageReq value) {
      // There are no nested messages to redact here, so only the unknown fields are dropped and
      // the five known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
