/*
 * Models a request keyed by an unsigned app_id and a guild_id, both required, plus an optional
 * unsigned top_user_num. The Builder collects values, and build() refuses to create a message
 * while either required field is null. The private adapter writes tags 1, 2 and 3 in order,
 * followed by preserved unknown fields. Decode rebuilds through the same Builder, so incoming
 * bytes face the same required-field check as hand-built messages.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 【请求】获取群下活跃话题列表
 */
public final class GetGuildActiveTopicListReq extends Message<GetGuildActiveTopicListReq, GetGuildActiveTopicListReq.Builder> {
  public static final ProtoAdapter<GetGuildActiveTopicListReq> ADAPTER = new ProtoAdapter_GetGuildActiveTopicListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * Listed default for top_user_num; build() does not apply it, so an unset value stays null and
   * is left out of the encoding.
   */
  public static final Integer DEFAULT_TOP_USER_NUM = 0;

  /**
   * 应用自己的标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * Required string; build(), and therefore decode, rejects a message without it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String guild_id;

  /**
   * Optional; null means absent on the wire, which differs from an explicit 0 because a 0 is still
   * encoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer top_user_num;

  public GetGuildActiveTopicListReq(Integer app_id, String guild_id, Integer top_user_num) {
    this(app_id, guild_id, top_user_num, ByteString.EMPTY);
  }

  public GetGuildActiveTopicListReq(Integer app_id, String guild_id, Integer top_user_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.guild_id = guild_id;
    this.top_user_num = top_user_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.guild_id = guild_id;
    builder.top_user_num = top_user_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGuildActiveTopicListReq)) return false;
    GetGuildActiveTopicListReq o = (GetGuildActiveTopicListReq) other;
    // The two required fields are compared with plain equals(), which assumes they are non-null as
    // build() ensures; only top_user_num needs the null-tolerant helper.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && guild_id.equals(o.guild_id)
        && Internal.equals(top_user_num, o.top_user_num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field bytes, so messages that differ only in unknown fields hash
      // differently, matching equals().
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + (top_user_num != null ? top_user_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", guild_id=").append(guild_id);
    // Required fields are always printed, the optional one only when set; app_id 7 and guild_id
    // "g" give "GetGuildActiveTopicListReq{app_id=7, guild_id=g}".
    if (top_user_num != null) builder.append(", top_user_num=").append(top_user_num);
    return builder.replace(0, 2, "GetGuildActiveTopicListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGuildActiveTopicListReq, Builder> {
    public Integer app_id;

    public String guild_id;

    public Integer top_user_num;

    public Builder() {
    }

    /**
     * 应用自己的标识
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder top_user_num(Integer top_user_num) {
      this.top_user_num = top_user_num;
      return this;
    }

    @Override
    public GetGuildActiveTopicListReq build() {
      if (app_id == null
          || guild_id == null) {
        // Passes both required names with their current values so the exception lists every field
        // that is missing, not just the first.
        throw Internal.missingRequiredFields(app_id, "app_id",
            guild_id, "guild_id");
      }
      return new GetGuildActiveTopicListReq(app_id, guild_id, top_user_num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGuildActiveTopicListReq extends ProtoAdapter<GetGuildActiveTopicListReq> {
    ProtoAdapter_GetGuildActiveTopicListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGuildActiveTopicListReq.class);
    }

    @Override
    public int encodedSize(GetGuildActiveTopicListReq value) {
      // Required fields are sized unconditionally; app_id 300 takes a one-byte tag plus a two-byte
      // varint, 3 bytes, while an absent top_user_num adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id)
          + (value.top_user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.top_user_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGuildActiveTopicListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      if (value.top_user_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.top_user_num);
      // Unknown fields go last, so a decode and re-encode keeps them, though not their original
      // position among the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGuildActiveTopicListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order and a repeated tag overwrites the earlier value; build()
      // after endMessage still enforces app_id and guild_id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.top_user_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields instead of causing an error.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGuildActiveTopicListReq redact(GetGuildActiveTopicListReq value) {
      // Redaction only strips unknown fields; all three known values pass through unchanged, and
      // build() checks the required ones again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
