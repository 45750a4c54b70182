/*
 * Holds a room-member change notice as an immutable Wire protobuf message. It has four required
 * fields, three string IDs and an unsigned change code, plus two optional strings. The Builder
 * collects values, and its build() rejects any missing required field. The nested adapter turns a
 * message into bytes and back, and decoding fills a Builder so that received data passes the same
 * required check. Tags this class does not know are kept as raw bytes and written back on encode,
 * so a message can be passed on without losing extra fields.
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

public final class RoomMemberChangeNotify extends Message<RoomMemberChangeNotify, RoomMemberChangeNotify.Builder> {
  /**
   * One shared adapter that the base Message uses for serialization; encoding, decoding and size
   * calculation for this type all run through it.
   */
  public static final ProtoAdapter<RoomMemberChangeNotify> ADAPTER = new ProtoAdapter_RoomMemberChangeNotify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TARGET_ID = "";

  /**
   * change_type is decoded with UINT32 but held in a Java Integer, so wire values above
   * Integer.MAX_VALUE come out as negative numbers.
   */
  public static final Integer DEFAULT_CHANGE_TYPE = 0;

  public static final String DEFAULT_TARGET_USER_INFO = "";

  public static final String DEFAULT_CLIENT_TYPE = "";

  /**
   * 频道ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String guild_id;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * 对方ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String target_id;

  /**
   * 变化类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer change_type;

  /**
   * 用户基础信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_user_info;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_type;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY to
   * the full constructor.
   */
  public RoomMemberChangeNotify(String guild_id, String user_id, String target_id,
      Integer change_type, String target_user_info, String client_type) {
    this(guild_id, user_id, target_id, change_type, target_user_info, client_type, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, without the null check that Builder.build() makes. Callers must
   * therefore supply the four required fields themselves, because equals, hashCode and encode use
   * them directly.
   */
  public RoomMemberChangeNotify(String guild_id, String user_id, String target_id,
      Integer change_type, String target_user_info, String client_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guild_id = guild_id;
    this.user_id = user_id;
    this.target_id = target_id;
    this.change_type = change_type;
    this.target_user_info = target_user_info;
    this.client_type = client_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guild_id = guild_id;
    builder.user_id = user_id;
    builder.target_id = target_id;
    builder.change_type = change_type;
    builder.target_user_info = target_user_info;
    builder.client_type = client_type;
    // Copies the raw unknown-tag bytes into the builder, so a rebuilt copy encodes the same extra
    // fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomMemberChangeNotify)) return false;
    RoomMemberChangeNotify o = (RoomMemberChangeNotify) other;
    // Required fields are compared with equals() directly, which relies on them being non-null.
    // Optional fields go through Internal.equals, where two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && guild_id.equals(o.guild_id)
        && user_id.equals(o.user_id)
        && target_id.equals(o.target_id)
        && change_type.equals(o.change_type)
        && Internal.equals(target_user_info, o.target_user_info)
        && Internal.equals(client_type, o.client_type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field kept in the base Message, where zero means not computed yet. The
    // hash is worked out on the first call and reused after that; a hash that really comes out as
    // zero is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + target_id.hashCode();
      result = result * 37 + change_type.hashCode();
      // A null optional field adds 0, which keeps the hash consistent with equals treating two
      // nulls as equal.
      result = result * 37 + (target_user_info != null ? target_user_info.hashCode() : 0);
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
    builder.append(", change_type=").append(change_type);
    if (target_user_info != null) builder.append(", target_user_info=").append(target_user_info);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class name. For example, guild_id "g", user_id "u", target_id "t" and
    // change_type 1 give RoomMemberChangeNotify{guild_id=g, user_id=u, target_id=t,
    // change_type=1}.
    return builder.replace(0, 2, "RoomMemberChangeNotify{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this so calls can be chained; every field stays null until
   * it is set.
   */
  public static final class Builder extends Message.Builder<RoomMemberChangeNotify, Builder> {
    public String guild_id;

    public String user_id;

    public String target_id;

    public Integer change_type;

    public String target_user_info;

    public String client_type;

    public Builder() {
    }

    /**
     * 频道ID
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 对方ID
     */
    public Builder target_id(String target_id) {
      this.target_id = target_id;
      return this;
    }

    /**
     * 变化类型
     */
    public Builder change_type(Integer change_type) {
      this.change_type = change_type;
      return this;
    }

    /**
     * 用户基础信息
     */
    public Builder target_user_info(String target_user_info) {
      this.target_user_info = target_user_info;
      return this;
    }

    /**
     * 客户端类型
     */
    public Builder client_type(String client_type) {
      this.client_type = client_type;
      return this;
    }

    @Override
    public RoomMemberChangeNotify build() {
      // Only the four required fields are checked here. target_user_info and client_type may stay
      // null, and the adapter then leaves them out of the encoding.
      if (guild_id == null
          || user_id == null
          || target_id == null
          || change_type == null) {
        // Internal.missingRequiredFields builds one exception naming every null field in the list,
        // so a single failure reports all of the missing ones.
        throw Internal.missingRequiredFields(guild_id, "guild_id",
            user_id, "user_id",
            target_id, "target_id",
            change_type, "change_type");
      }
      return new RoomMemberChangeNotify(guild_id, user_id, target_id, change_type, target_user_info, client_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomMemberChangeNotify extends ProtoAdapter<RoomMemberChangeNotify> {
    ProtoAdapter_RoomMemberChangeNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomMemberChangeNotify.class);
    }

    @Override
    public int encodedSize(RoomMemberChangeNotify value) {
      // The size is the sum of each field's tag, length prefix and payload. For example, guild_id
      // "abc" at tag 1 takes 1 tag byte, 1 length byte and 3 data bytes, 5 in all. Null optional
      // fields add nothing, and unknown fields add their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.change_type)
          + (value.target_user_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.target_user_info) : 0)
          + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomMemberChangeNotify value) throws IOException {
      // Fields are written in tag order 1 to 6 and then the saved unknown bytes, which matches the
      // sum in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.change_type);
      if (value.target_user_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.target_user_info);
      if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.client_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomMemberChangeNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks this message's bounds in the reader. endMessage(token) closes them, so
      // nested decoding stays inside this message's length.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears more than once, the setter
      // overwrites the earlier value, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.guild_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.user_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.target_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.change_type(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 5: {
            builder.target_user_info(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.client_type(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // An unrecognized tag is read as a raw value of its wire type and stored in the
            // builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check only after the whole message has been read, so input
      // that lacks any of tags 1 to 4 fails here.
      return builder.build();
    }

    @Override
    public RoomMemberChangeNotify redact(RoomMemberChangeNotify value) {
      // Returns a copy with only the unknown fields removed; every declared field, the IDs
      // included, is kept as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
