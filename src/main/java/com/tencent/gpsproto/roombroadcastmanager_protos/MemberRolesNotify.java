/*
 * Carries a push about one user's role change involving a target user in a guild, as an immutable
 * Wire protobuf message of six required fields (tags 1 to 6) and one optional client_type (tag 7).
 * Values arrive either through Builder or by ADAPTER decoding bytes into a Builder, and both paths
 * end in Builder.build, which rejects a message lacking any required field. client_type is the
 * only field allowed to be null, so each method that reads it tests for null first, while the
 * other fields are used as non-null. Unrecognized tags survive decode and are written back after
 * the known fields.
 */
package com.tencent.gpsproto.roombroadcastmanager_protos;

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
 * 修改单个成员角色推送
 */
public final class MemberRolesNotify extends Message<MemberRolesNotify, MemberRolesNotify.Builder> {
  /**
   * Single codec instance handed to Message in the constructor and used for sizing, encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<MemberRolesNotify> ADAPTER = new MemberRolesNotifyAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TARGET_ID = "";

  public static final Integer DEFAULT_ROLE_ACTION = 0;

  public static final String DEFAULT_ROLE_INFO = "";

  public static final String DEFAULT_TARGET_USER_INFO = "";

  public static final String DEFAULT_CLIENT_TYPE = "";

  /**
   * 公会id，必要字段。
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String guild_id;

  /**
   * 用户id，必要字段。
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * 目标用户id，必要字段。
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String target_id;

  /**
   * 动作，必要字段。
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer role_action;

  /**
   * 角色信息，必要字段。
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String role_info;

  /**
   * 目标用户信息，必要字段。
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String target_user_info;

  /**
   * 客户端类型，可选字段。
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_type;

  public MemberRolesNotify(String guild_id, String user_id, String target_id, Integer role_action, String role_info, String target_user_info, String client_type) {
    this(guild_id, user_id, target_id, role_action, role_info, target_user_info, client_type, ByteString.EMPTY);
  }

  /**
   * Nothing is checked here; only Builder.build enforces the six required fields, and equals,
   * hashCode and encode use them without null tests, so direct callers must pass non-null values
   * for all but client_type.
   */
  public MemberRolesNotify(String guild_id, String user_id, String target_id, Integer role_action, String role_info, String target_user_info, String client_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guild_id = guild_id;
    this.user_id = user_id;
    this.target_id = target_id;
    this.role_action = role_action;
    this.role_info = role_info;
    this.target_user_info = target_user_info;
    this.client_type = client_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guild_id = guild_id;
    builder.user_id = user_id;
    builder.target_id = target_id;
    builder.role_action = role_action;
    builder.role_info = role_info;
    builder.target_user_info = target_user_info;
    builder.client_type = client_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemberRolesNotify)) return false;
    MemberRolesNotify o = (MemberRolesNotify) other;
    // The six required fields use plain equals, while client_type goes through Internal.equals
    // because it may be null on either side.
    return unknownFields().equals(o.unknownFields())
        && guild_id.equals(o.guild_id)
        && user_id.equals(o.user_id)
        && target_id.equals(o.target_id)
        && role_action.equals(o.role_action)
        && role_info.equals(o.role_info)
        && target_user_info.equals(o.target_user_info)
        && Internal.equals(client_type, o.client_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks an uncomputed hash, so a result of exactly 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + target_id.hashCode();
      result = result * 37 + role_action.hashCode();
      result = result * 37 + role_info.hashCode();
      result = result * 37 + target_user_info.hashCode();
      // A null client_type adds 0 to the mix, the same as a string whose hash is 0; equals still
      // tells the two apart.
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", guild_id=").append(guild_id);
    builder.append(", user_id=").append(user_id);
    builder.append(", target_id=").append(target_id);
    builder.append(", role_action=").append(role_action);
    builder.append(", role_info=").append(role_info);
    builder.append(", target_user_info=").append(target_user_info);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    // Each entry begins with ", ", which the replace swaps for the type name; client_type is left
    // out when null, giving for example MemberRolesNotify{guild_id=g, ..., target_user_info=t}.
    return builder.replace(0, 2, "MemberRolesNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MemberRolesNotify, Builder> {
    public String guild_id;

    public String user_id;

    public String target_id;

    public Integer role_action;

    public String role_info;

    public String target_user_info;

    public String client_type;

    /**
     * Every field starts null, which build reads as not set; no default is filled in for
     * role_action or the strings.
     */
    public Builder() {
    }

    /**
     * 公会id，必要字段。
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * 用户id，必要字段。
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 目标用户id，必要字段。
     */
    public Builder target_id(String target_id) {
      this.target_id = target_id;
      return this;
    }

    /**
     * 动作，必要字段。
     */
    public Builder role_action(Integer role_action) {
      // Holds a UINT32 in a Java Integer, so wire values above 2147483647 cannot appear here as
      // positive numbers.
      this.role_action = role_action;
      return this;
    }

    /**
     * 角色信息，必要字段。
     */
    public Builder role_info(String role_info) {
      this.role_info = role_info;
      return this;
    }

    /**
     * 目标用户信息，必要字段。
     */
    public Builder target_user_info(String target_user_info) {
      this.target_user_info = target_user_info;
      return this;
    }

    /**
     * 客户端类型，可选字段。
     */
    public Builder client_type(String client_type) {
      this.client_type = client_type;
      return this;
    }

    @Override
    public MemberRolesNotify build() {
      // client_type is not checked and may stay null. If only role_info is unset, say, the
      // exception names role_info; decode ends here too, so bytes missing any of tags 1 to 6 fail
      // to decode.
      if (guild_id == null
          || user_id == null
          || target_id == null
          || role_action == null
          || role_info == null
          || target_user_info == null) {
        throw Internal.missingRequiredFields(guild_id, "guild_id",
            user_id, "user_id",
            target_id, "target_id",
            role_action, "role_action",
            role_info, "role_info",
            target_user_info, "target_user_info");
      }
      return new MemberRolesNotify(guild_id, user_id, target_id, role_action, role_info, target_user_info, client_type, super.buildUnknownFields());
    }
  }

  private static final class MemberRolesNotifyAdapter extends ProtoAdapter<MemberRolesNotify> {
    MemberRolesNotifyAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MemberRolesNotify.class);
    }

    @Override
    public int encodedSize(MemberRolesNotify value) {
      // Must match the bytes encode writes, since Wire uses this size for length prefixes when the
      // message is nested; tag 7 adds 0 bytes when client_type is null, mirroring the skip in
      // encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.role_action)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.role_info)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.target_user_info)
          + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MemberRolesNotify value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.role_action);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.role_info);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.target_user_info);
      // Tag 7 is written only when client_type is present, so a null value leaves nothing on the
      // wire and decodes back as null.
      if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_type);
      // Unknown fields follow the known tags, so values under tags this class does not recognize
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MemberRolesNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of the message; tags are handled in whatever
      // order they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag goes through its setter, so if a tag repeats in the input the last value read
          // wins.
          case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.target_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.role_action(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.role_info(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.target_user_info(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored on the
            // builder as an unknown field instead of being dropped.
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
    public MemberRolesNotify redact(MemberRolesNotify value) {
      // No field carries a redaction marker, so redacting just rebuilds the message without its
      // unknown fields; build still requires the six fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
