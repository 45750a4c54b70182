/*
 * Holds a notice that one member of a guild now has a given list of role ids, as an immutable Wire
 * protobuf message with two required strings (tags 1 and 2) and a repeated string (tag 3).
 * Messages are made through Builder, and ADAPTER decodes bytes into a Builder too, so both paths
 * share the required-field check in build. Tags the class does not recognize are kept as unknown
 * fields and written back after the known ones.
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
import java.util.List;

import okio.ByteString;

/**
 * 修改成员角色ID通知
 */
public final class MemberRoleChange extends Message<MemberRoleChange, MemberRoleChange.Builder> {
  public static final ProtoAdapter<MemberRoleChange> ADAPTER = new MemberRoleChangeAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_USER_ID = "";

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
   * 成员id，必要字段。
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * 该成员修改后的角色id。
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> msg_role_id_list;

  public MemberRoleChange(String guild_id, String user_id, List<String> msg_role_id_list) {
    this(guild_id, user_id, msg_role_id_list, ByteString.EMPTY);
  }

  /**
   * Required fields are checked only in Builder.build, not here, so a direct caller must pass
   * non-null guild_id, user_id and list; equals and hashCode dereference all three.
   */
  public MemberRoleChange(String guild_id, String user_id, List<String> msg_role_id_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guild_id = guild_id;
    this.user_id = user_id;
    this.msg_role_id_list = Internal.immutableCopyOf("msg_role_id_list", msg_role_id_list);
  }

  /**
   * Seeds a Builder with every field and the unknown fields so a caller can change one value and
   * build a new message; the role list goes through Internal.copyOf first.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guild_id = guild_id;
    builder.user_id = user_id;
    builder.msg_role_id_list = Internal.copyOf("msg_role_id_list", msg_role_id_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemberRoleChange)) return false;
    MemberRoleChange o = (MemberRoleChange) other;
    // Unknown fields count toward equality, so equal known values with different unrecognized tags
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && guild_id.equals(o.guild_id)
        && user_id.equals(o.user_id)
        && msg_role_id_list.equals(o.msg_role_id_list);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a hash that works
    // out to exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + msg_role_id_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", guild_id=").append(guild_id);
    builder.append(", user_id=").append(user_id);
    if (!msg_role_id_list.isEmpty()) builder.append(", msg_role_id_list=").append(msg_role_id_list);
    // Every part starts with ", ", so replacing the first two characters supplies the type name;
    // guild_id g, user_id u and an empty list give MemberRoleChange{guild_id=g, user_id=u}.
    return builder.replace(0, 2, "MemberRoleChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MemberRoleChange, Builder> {
    public String guild_id;

    public String user_id;

    public List<String> msg_role_id_list;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-3 value straight onto
      // this field; a null list would fail on the first role id.
      msg_role_id_list = Internal.newMutableList();
    }

    /**
     * 公会id，必要字段。
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * 成员id，必要字段。
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 该成员修改后的角色id。
     */
    public Builder msg_role_id_list(List<String> msg_role_id_list) {
      Internal.checkElementsNotNull(msg_role_id_list);
      this.msg_role_id_list = msg_role_id_list;
      return this;
    }

    @Override
    public MemberRoleChange build() {
      // Both ids must be set, while an empty role list is allowed; since decode ends in build,
      // bytes lacking tag 1 or 2 fail to decode.
      if (guild_id == null
          || user_id == null) {
        throw Internal.missingRequiredFields(guild_id, "guild_id",
            user_id, "user_id");
      }
      return new MemberRoleChange(guild_id, user_id, msg_role_id_list, super.buildUnknownFields());
    }
  }

  private static final class MemberRoleChangeAdapter extends ProtoAdapter<MemberRoleChange> {
    MemberRoleChangeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MemberRoleChange.class);
    }

    @Override
    public int encodedSize(MemberRoleChange value) {
      // Must equal the byte count encode writes, as Wire uses it for length prefixes when this
      // message is nested; each role id is sized as its own tagged entry.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.msg_role_id_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MemberRoleChange value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.msg_role_id_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MemberRoleChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one role id, keeping wire order: entries a, b, c give
          // [a, b, c].
          case 3: builder.msg_role_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public MemberRoleChange redact(MemberRoleChange value) {
      // No field is marked for redaction, so this only drops unknown fields, and build still
      // checks the ids.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
