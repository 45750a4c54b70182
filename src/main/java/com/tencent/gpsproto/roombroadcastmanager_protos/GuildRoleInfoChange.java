/*
 * Immutable Wire protobuf message describing a role change in a guild. Guild id, role id, a signed
 * 64-bit permissions value and a uint32 op type are required, while the client type and role info
 * strings are optional. The Builder collects values, and build() refuses a message missing any
 * required one. ADAPTER decodes by feeding each tag into a Builder and encodes fields in tag order
 * 1 to 6, followed by any unknown fields retained from an earlier decode. newBuilder and redact
 * both go back through a Builder, so redact's result passes the same required-field check.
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
 * guild role info change
 */
public final class GuildRoleInfoChange extends Message<GuildRoleInfoChange, GuildRoleInfoChange.Builder> {
  /**
   * Must exist before any instance, because both constructors pass it to Message as the
   * serializer.
   */
  public static final ProtoAdapter<GuildRoleInfoChange> ADAPTER = new ProtoAdapter_GuildRoleInfoChange();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_ROLE_ID = "";

  public static final Long DEFAULT_PERMISSIONS = 0L;

  public static final Integer DEFAULT_OP_TYPE = 0;

  public static final String DEFAULT_CLIENT_TYPE = "";

  public static final String DEFAULT_ROLE_INFO = "";

  /**
   * guild id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String guild_id;

  /**
   * role id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String role_id;

  /**
   * permissions
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Long permissions;

  /**
   * Operation/change type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer op_type;

  /**
   * client type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String client_type;

  /**
   * role info
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String role_info;

  public GuildRoleInfoChange(String guild_id, String role_id, Long permissions, Integer op_type, String client_type, String role_info) {
    this(guild_id, role_id, permissions, op_type, client_type, role_info, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given; the non-null checks for the four required fields happen only in
   * Builder.build(), and equals and hashCode rely on them.
   */
  public GuildRoleInfoChange(String guild_id, String role_id, Long permissions, Integer op_type, String client_type, String role_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guild_id = guild_id;
    this.role_id = role_id;
    this.permissions = permissions;
    this.op_type = op_type;
    this.client_type = client_type;
    this.role_info = role_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guild_id = guild_id;
    builder.role_id = role_id;
    builder.permissions = permissions;
    builder.op_type = op_type;
    builder.client_type = client_type;
    builder.role_info = role_info;
    // Copies the retained unknown bytes so the rebuilt message still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GuildRoleInfoChange)) return false;
    GuildRoleInfoChange o = (GuildRoleInfoChange) other;
    // client_type and role_info may be null and so use Internal.equals, while the four required
    // fields are assumed non-null. Unknown fields count too, so two messages that differ only in
    // unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && guild_id.equals(o.guild_id)
        && role_id.equals(o.role_id)
        && permissions.equals(o.permissions)
        && op_type.equals(o.op_type)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(role_info, o.role_info);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed. For example, a running
    // 3 and a next field hash of 4 give 3*37+4 = 115.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + role_id.hashCode();
      result = result * 37 + permissions.hashCode();
      result = result * 37 + op_type.hashCode();
      // Null optional strings add 0, matching how equals treats two nulls.
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (role_info != null ? role_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Parts start with ", " and replace(0, 2, ...) turns the leading one into the class name and
    // brace. guild_id is always written first, so that prefix is always there; null optional
    // strings are omitted.
    StringBuilder builder = new StringBuilder();
    builder.append(", guild_id=").append(guild_id);
    builder.append(", role_id=").append(role_id);
    builder.append(", permissions=").append(permissions);
    builder.append(", op_type=").append(op_type);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (role_info != null) builder.append(", role_info=").append(role_info);
    return builder.replace(0, 2, "GuildRoleInfoChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GuildRoleInfoChange, Builder> {
    public String guild_id;

    public String role_id;

    public Long permissions;

    public Integer op_type;

    public String client_type;

    public String role_info;

    /**
     * Unlike a builder with a repeated field, it needs no list set up, since every field here is a
     * single value left null until set.
     */
    public Builder() {
    }

    /**
     * guild id
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * role id
     */
    public Builder role_id(String role_id) {
      this.role_id = role_id;
      return this;
    }

    /**
     * permissions
     */
    public Builder permissions(Long permissions) {
      this.permissions = permissions;
      return this;
    }

    /**
     * Operation/change type
     */
    public Builder op_type(Integer op_type) {
      this.op_type = op_type;
      return this;
    }

    /**
     * client type
     */
    public Builder client_type(String client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * role info
     */
    public Builder role_info(String role_info) {
      this.role_info = role_info;
      return this;
    }

    @Override
    public GuildRoleInfoChange build() {
      // client_type and role_info are optional and may stay null.
      if (guild_id == null
          || role_id == null
          || permissions == null
          || op_type == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(guild_id, "guild_id",
            role_id, "role_id",
            permissions, "permissions",
            op_type, "op_type");
        // Never reached because the call above throws; it only closes the branch.
        throw null;
      }
      return new GuildRoleInfoChange(guild_id, role_id, permissions, op_type, client_type, role_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GuildRoleInfoChange extends ProtoAdapter<GuildRoleInfoChange> {
    ProtoAdapter_GuildRoleInfoChange() {
      // Nested occurrences of this message are written as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GuildRoleInfoChange.class);
    }

    @Override
    public int encodedSize(GuildRoleInfoChange value) {
      // Has to match encode byte for byte: optional strings count only when non-null, and unknown
      // bytes are added as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.role_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.permissions)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.op_type)
          + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_type) : 0)
          + (value.role_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.role_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GuildRoleInfoChange value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role_id);
      // INT64 is a plain varint, so a negative permissions value takes ten bytes on the wire.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.permissions);
      // A negative Integer is written as its unsigned 32-bit value, e.g. -1 as 4294967295; decode
      // turns it back into -1.
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.op_type);
      if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_type);
      if (value.role_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.role_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GuildRoleInfoChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a tag seen twice keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.role_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.permissions(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.op_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.role_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 6 are decoded raw according to their wire encoding and stored, so
            // encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if the input lacked guild_id, role_id, permissions or op_type.
      return builder.build();
    }

    @Override
    public GuildRoleInfoChange redact(GuildRoleInfoChange value) {
      // Only unknown fields are dropped; all declared fields, permissions included, are kept, and
      // build() checks the required fields again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
