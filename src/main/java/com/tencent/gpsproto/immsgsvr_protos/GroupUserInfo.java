/*
 * Holds one group member's profile and presence as an immutable Wire protobuf message with ten
 * optional fields, tags 1 to 10. Values are set on the nested Builder, whose build() copies them
 * and any buffered unknown fields into a new instance; newBuilder() goes the other way when a copy
 * needs changes. The private adapter converts instances to and from bytes: encode writes each
 * non-null field in tag order and then the unknown-field bytes, and decode reads tags into a
 * Builder until the message ends. encodedSize must match encode field for field, or the length
 * prefix written for this message when it is nested will not match its bytes.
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

/**
 * 群成员信息
 */
public final class GroupUserInfo extends Message<GroupUserInfo, GroupUserInfo.Builder> {
  public static final ProtoAdapter<GroupUserInfo> ADAPTER = new GroupUserInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for each field's type; the adapter never substitutes them, so a field absent from the
   * input stays null in the decoded message and readers must fall back to these themselves.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_USER_NICK = "";

  public static final String DEFAULT_USER_LOGO_URL = "";

  /**
   * The UINT32 fields are held in a signed Integer, so a wire value above 2147483647 shows up
   * negative here; for example 4294967295 reads as -1.
   */
  public static final Integer DEFAULT_USER_GENDER = 0;

  public static final String DEFAULT_ROLE = "";

  public static final String DEFAULT_ONLINE_STATE = "";

  public static final Integer DEFAULT_ONLINE_STATE_FLAG = 0;

  public static final Integer DEFAULT_LAST_LOGIN_AREA_ID = 0;

  public static final Integer DEFAULT_LAST_SEND_MSG_TIME = 0;

  public static final Integer DEFAULT_PLAYING_GAME_ID = 0;

  /**
   * 该成员的id。
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 该成员的昵称。
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_nick;

  /**
   * 该成员的头像url。
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_logo_url;

  /**
   * 该成员的性别。
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_gender;

  /**
   * 该成员的角色。
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String role;

  /**
   * 该成员的在线状态
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String online_state;

  /**
   * 该成员的在线状态标志位
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer online_state_flag;

  /**
   * 该成员最后登录的区id
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer last_login_area_id;

  /**
   * 该成员最后发消息的时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer last_send_msg_time;

  /**
   * 该成员正在玩的游戏id
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer playing_game_id;

  /**
   * Makes a message with no unknown fields; any argument may be null, which marks that field
   * absent so encode skips it and toString leaves it out.
   */
  public GroupUserInfo(String user_id, String user_nick, String user_logo_url,
      Integer user_gender, String role, String online_state, Integer online_state_flag,
      Integer last_login_area_id, Integer last_send_msg_time, Integer playing_game_id) {
    this(user_id, user_nick, user_logo_url, user_gender, role, online_state, online_state_flag, last_login_area_id, last_send_msg_time, playing_game_id, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no checks and no defaults; unknownFields holds the raw bytes
   * of fields with tags other than 1 to 10, kept so that re-encoding does not lose them.
   */
  public GroupUserInfo(String user_id, String user_nick, String user_logo_url,
      Integer user_gender, String role, String online_state, Integer online_state_flag,
      Integer last_login_area_id, Integer last_send_msg_time, Integer playing_game_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.user_nick = user_nick;
    this.user_logo_url = user_logo_url;
    this.user_gender = user_gender;
    this.role = role;
    this.online_state = online_state;
    this.online_state_flag = online_state_flag;
    this.last_login_area_id = last_login_area_id;
    this.last_send_msg_time = last_send_msg_time;
    this.playing_game_id = playing_game_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so changes made on the
    // Builder never touch this immutable instance.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.user_nick = user_nick;
    builder.user_logo_url = user_logo_url;
    builder.user_gender = user_gender;
    builder.role = role;
    builder.online_state = online_state;
    builder.online_state_flag = online_state_flag;
    builder.last_login_area_id = last_login_area_id;
    builder.last_send_msg_time = last_send_msg_time;
    builder.playing_game_id = playing_game_id;
    // Without this step, editing a copy and calling build() would drop the fields from other tags
    // that arrived on the wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupUserInfo)) return false;
    GroupUserInfo o = (GroupUserInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_logo_url, o.user_logo_url)
        && Internal.equals(user_gender, o.user_gender)
        && Internal.equals(role, o.role)
        && Internal.equals(online_state, o.online_state)
        && Internal.equals(online_state_flag, o.online_state_flag)
        && Internal.equals(last_login_area_id, o.last_login_area_id)
        && Internal.equals(last_send_msg_time, o.last_send_msg_time)
        && Internal.equals(playing_game_id, o.playing_game_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in the base Message, and 0 means not yet computed; a message
    // whose hash really works out to 0 is therefore recomputed on every call, which costs time but
    // gives the same value.
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + fieldHash, with null counting as 0, over the same
      // values equals compares, so equal messages get equal hashes.
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_logo_url != null ? user_logo_url.hashCode() : 0);
      result = result * 37 + (user_gender != null ? user_gender.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (online_state != null ? online_state.hashCode() : 0);
      result = result * 37 + (online_state_flag != null ? online_state_flag.hashCode() : 0);
      result = result * 37 + (last_login_area_id != null ? last_login_area_id.hashCode() : 0);
      result = result * 37 + (last_send_msg_time != null ? last_send_msg_time.hashCode() : 0);
      result = result * 37 + (playing_game_id != null ? playing_game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is added with a leading ", ", and the replace below swaps the first two
    // characters for the class prefix. For example, with only user_id "a" set, ", user_id=a"
    // becomes "GroupUserInfo{user_id=a}"; with all fields null, the empty buffer becomes
    // "GroupUserInfo{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_logo_url != null) builder.append(", user_logo_url=").append(user_logo_url);
    if (user_gender != null) builder.append(", user_gender=").append(user_gender);
    if (role != null) builder.append(", role=").append(role);
    if (online_state != null) builder.append(", online_state=").append(online_state);
    if (online_state_flag != null) builder.append(", online_state_flag=").append(online_state_flag);
    if (last_login_area_id != null) builder.append(", last_login_area_id=").append(last_login_area_id);
    if (last_send_msg_time != null) builder.append(", last_send_msg_time=").append(last_send_msg_time);
    if (playing_game_id != null) builder.append(", playing_game_id=").append(playing_game_id);
    return builder.replace(0, 2, "GroupUserInfo{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter stores its value as given, including null, and
   * returns this for chaining, so a later call for the same field replaces an earlier one.
   */
  public static final class Builder extends Message.Builder<GroupUserInfo, Builder> {
    public String user_id;

    public String user_nick;

    public String user_logo_url;

    public Integer user_gender;

    public String role;

    public String online_state;

    public Integer online_state_flag;

    public Integer last_login_area_id;

    public Integer last_send_msg_time;

    public Integer playing_game_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder user_nick(String user_nick) {
      this.user_nick = user_nick;
      return this;
    }

    public Builder user_logo_url(String user_logo_url) {
      this.user_logo_url = user_logo_url;
      return this;
    }

    public Builder user_gender(Integer user_gender) {
      this.user_gender = user_gender;
      return this;
    }

    public Builder role(String role) {
      this.role = role;
      return this;
    }

    public Builder online_state(String online_state) {
      this.online_state = online_state;
      return this;
    }

    public Builder online_state_flag(Integer online_state_flag) {
      this.online_state_flag = online_state_flag;
      return this;
    }

    public Builder last_login_area_id(Integer last_login_area_id) {
      this.last_login_area_id = last_login_area_id;
      return this;
    }

    public Builder last_send_msg_time(Integer last_send_msg_time) {
      this.last_send_msg_time = last_send_msg_time;
      return this;
    }

    public Builder playing_game_id(Integer playing_game_id) {
      this.playing_game_id = playing_game_id;
      return this;
    }

    @Override
    public GroupUserInfo build() {
      // No field is required, so build() never rejects input; buildUnknownFields() turns anything
      // added through addUnknownField into the byte form the message keeps.
      return new GroupUserInfo(user_id, user_nick, user_logo_url, user_gender, role, online_state, online_state_flag, last_login_area_id, last_send_msg_time, playing_game_id, super.buildUnknownFields());
    }
  }

  /**
   * Shared through ADAPTER. LENGTH_DELIMITED means that when this message sits inside another one,
   * it is written as a length prefix followed by its own bytes.
   */
  private static final class GroupUserInfoAdapter extends ProtoAdapter<GroupUserInfo> {
    GroupUserInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupUserInfo.class);
    }

    @Override
    public int encodedSize(GroupUserInfo value) {
      // Adds the key-plus-payload size of each non-null field and the raw unknown bytes. For
      // example, user_id "abc" costs 5 bytes (1 key, 1 length, 3 data), and user_gender 300 costs
      // 3 bytes (1 key, 2 varint bytes).
      return (value.user_id != null ? STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.user_nick != null ? STRING.encodedSizeWithTag(2, value.user_nick) : 0)
          + (value.user_logo_url != null ? STRING.encodedSizeWithTag(3, value.user_logo_url) : 0)
          + (value.user_gender != null ? UINT32.encodedSizeWithTag(4, value.user_gender) : 0)
          + (value.role != null ? STRING.encodedSizeWithTag(5, value.role) : 0)
          + (value.online_state != null ? STRING.encodedSizeWithTag(6, value.online_state) : 0)
          + (value.online_state_flag != null ? UINT32.encodedSizeWithTag(7, value.online_state_flag) : 0)
          + (value.last_login_area_id != null ? UINT32.encodedSizeWithTag(8, value.last_login_area_id) : 0)
          + (value.last_send_msg_time != null ? UINT32.encodedSizeWithTag(9, value.last_send_msg_time) : 0)
          + (value.playing_game_id != null ? UINT32.encodedSizeWithTag(10, value.playing_game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupUserInfo value) throws IOException {
      // Fields go out in ascending tag order and null fields are skipped. The unknown bytes are
      // appended last exactly as stored, so a decode followed by an encode keeps them but may
      // place them after the known fields.
      if (value.user_id != null) STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.user_nick != null) STRING.encodeWithTag(writer, 2, value.user_nick);
      if (value.user_logo_url != null) STRING.encodeWithTag(writer, 3, value.user_logo_url);
      if (value.user_gender != null) UINT32.encodeWithTag(writer, 4, value.user_gender);
      if (value.role != null) STRING.encodeWithTag(writer, 5, value.role);
      if (value.online_state != null) STRING.encodeWithTag(writer, 6, value.online_state);
      if (value.online_state_flag != null) UINT32.encodeWithTag(writer, 7, value.online_state_flag);
      if (value.last_login_area_id != null) UINT32.encodeWithTag(writer, 8, value.last_login_area_id);
      if (value.last_send_msg_time != null) UINT32.encodeWithTag(writer, 9, value.last_send_msg_time);
      if (value.playing_game_id != null) UINT32.encodeWithTag(writer, 10, value.playing_game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, so nextTag returns -1 at the end of this
      // message's bytes rather than at the end of the whole stream; endMessage must receive the
      // same token.
      long token = reader.beginMessage();
      // Tags may arrive in any order and may repeat; a repeated tag overwrites the earlier value
      // through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(STRING.decode(reader)); break;
          case 2: builder.user_nick(STRING.decode(reader)); break;
          case 3: builder.user_logo_url(STRING.decode(reader)); break;
          case 4: builder.user_gender(UINT32.decode(reader)); break;
          case 5: builder.role(STRING.decode(reader)); break;
          case 6: builder.online_state(STRING.decode(reader)); break;
          case 7: builder.online_state_flag(UINT32.decode(reader)); break;
          case 8: builder.last_login_area_id(UINT32.decode(reader)); break;
          case 9: builder.last_send_msg_time(UINT32.decode(reader)); break;
          case 10: builder.playing_game_id(UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type, so its bytes are
            // consumed and stored rather than lost, and the reader stays aligned on the next tag.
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
    public GroupUserInfo redact(GroupUserInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
