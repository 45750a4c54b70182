/*
 * Models a query that names a user id and a guild id, both strings, and converts it to and from
 * protobuf bytes through the Wire runtime. Messages are immutable: newBuilder() copies the two ids
 * and any unknown fields into a Builder, and build() makes a new message from it. Encoding writes
 * tag 3, then tag 4, then the preserved unknown bytes, and skips null ids. Decoding accepts the
 * tags in any order; any tag other than 3 or 4 is kept as an unknown field.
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

public final class GetUserForbidStateReq extends Message<GetUserForbidStateReq, GetUserForbidStateReq.Builder> {
  public static final ProtoAdapter<GetUserForbidStateReq> ADAPTER = new ProtoAdapter_GetUserForbidStateReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * 用户uid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 频道id，指定查询的频道id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  public GetUserForbidStateReq(String user_id, String guild_id) {
    this(user_id, guild_id, ByteString.EMPTY);
  }

  public GetUserForbidStateReq(String user_id, String guild_id, ByteString unknownFields) {
    // The base class stores the adapter and the unknown field bytes, and equals, hashCode and
    // encode all read them.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserForbidStateReq)) return false;
    GetUserForbidStateReq o = (GetUserForbidStateReq) other;
    // The ids are compared with a null-aware equals, so two messages whose user ids are both null
    // count as equal on that field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with the multiplier 37, so swapping the two id values usually
      // changes the hash.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    // With user_id "u" and guild_id "g", the buffer ", user_id=u, guild_id=g" has its leading ", "
    // replaced, which gives "GetUserForbidStateReq{user_id=u, guild_id=g}".
    return builder.replace(0, 2, "GetUserForbidStateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserForbidStateReq, Builder> {
    public String user_id;

    public String guild_id;

    public Builder() {
    }

    /**
     * 用户uid
     */
    public Builder user_id(String user_id) {
      // No check is made here; null is accepted and means the field is left out when encoding.
      this.user_id = user_id;
      return this;
    }

    /**
     * 频道id，指定查询的频道id
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public GetUserForbidStateReq build() {
      // No field is required, so build succeeds even when both ids are null.
      return new GetUserForbidStateReq(user_id, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserForbidStateReq extends ProtoAdapter<GetUserForbidStateReq> {
    ProtoAdapter_GetUserForbidStateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserForbidStateReq.class);
    }

    @Override
    public int encodedSize(GetUserForbidStateReq value) {
      // An empty string is not null, so it is still counted and written: user_id "" costs two
      // bytes, one for the key and one for the zero length, while a null id costs nothing.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserForbidStateReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guild_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserForbidStateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 3 appears more than once, the later value replaces the earlier one.
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked first so that the raw adapter can consume exactly that
            // field's bytes before the loop reads the next tag.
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
    public GetUserForbidStateReq redact(GetUserForbidStateReq value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown fields; both ids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
