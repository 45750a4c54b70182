/*
 * Holds an immutable protobuf request with six required fields (an app id, a user id, a client
 * type, a switch type, a current channel id and a current guild id) and an optional previous
 * channel id and guild id. It converts to and from protobuf bytes. To change one, call
 * newBuilder(), set values on the public fields or chained setters, then call build(), which
 * rejects any missing required field. The nested adapter's encode, encodedSize and decode share
 * one tag layout (1 to 8), and decode ends in build() too, so bytes lacking a required tag fail to
 * parse. Unknown tags are preserved from decode through newBuilder and encode.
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

public final class UserSwitchTopicReq extends Message<UserSwitchTopicReq, UserSwitchTopicReq.Builder> {
  public static final ProtoAdapter<UserSwitchTopicReq> ADAPTER = new ProtoAdapter_UserSwitchTopicReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied here, so an absent optional field stays null rather than
   * becoming 0 or "".
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_SWITCH_TYPE = 0;

  public static final Long DEFAULT_CUR_CHANNEL_ID = 0L;

  public static final String DEFAULT_CUR_GUILD_ID = "";

  public static final Long DEFAULT_PRE_CHANNEL_ID = 0L;

  public static final String DEFAULT_PRE_GUILD_ID = "";

  /**
   * uint32 is held in a Java Integer, so a wire value above 2147483647 reads back as a negative
   * int; the bytes written again are unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer switch_type;

  /**
   * uint64 is held in a Long, so values of 2^63 or more read back negative while encoding the same
   * bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long cur_channel_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String cur_guild_id;

  /**
   * Optional: null means absent, and encode and encodedSize both skip it.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long pre_channel_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_guild_id;

  public UserSwitchTopicReq(Integer app_id, String user_id, Integer client_type, Integer switch_type,
      Long cur_channel_id, String cur_guild_id, Long pre_channel_id, String pre_guild_id) {
    // Convenience form with no unknown fields.
    this(app_id, user_id, client_type, switch_type, cur_channel_id, cur_guild_id, pre_channel_id, pre_guild_id, ByteString.EMPTY);
  }

  public UserSwitchTopicReq(Integer app_id, String user_id, Integer client_type, Integer switch_type,
      Long cur_channel_id, String cur_guild_id, Long pre_channel_id, String pre_guild_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.user_id = user_id;
    this.client_type = client_type;
    this.switch_type = switch_type;
    this.cur_channel_id = cur_channel_id;
    this.cur_guild_id = cur_guild_id;
    this.pre_channel_id = pre_channel_id;
    this.pre_guild_id = pre_guild_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.switch_type = switch_type;
    builder.cur_channel_id = cur_channel_id;
    builder.cur_guild_id = cur_guild_id;
    builder.pre_channel_id = pre_channel_id;
    builder.pre_guild_id = pre_guild_id;
    // Unknown fields are carried over so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSwitchTopicReq)) return false;
    UserSwitchTopicReq o = (UserSwitchTopicReq) other;
    // The six required fields are compared with equals directly, which relies on them being
    // non-null as build() ensures; the two optional ones use Internal.equals, where two nulls
    // count as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && switch_type.equals(o.switch_type)
        && cur_channel_id.equals(o.cur_channel_id)
        && cur_guild_id.equals(o.cur_guild_id)
        && Internal.equals(pre_channel_id, o.pre_channel_id)
        && Internal.equals(pre_guild_id, o.pre_guild_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; 0 marks it as not computed, so a true
    // hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + switch_type.hashCode();
      result = result * 37 + cur_channel_id.hashCode();
      result = result * 37 + cur_guild_id.hashCode();
      // An absent optional field adds 0, the same as Long 0 or an empty string would, so null and
      // 0 hash alike while equals still tells them apart.
      result = result * 37 + (pre_channel_id != null ? pre_channel_id.hashCode() : 0);
      result = result * 37 + (pre_guild_id != null ? pre_guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", switch_type=").append(switch_type);
    builder.append(", cur_channel_id=").append(cur_channel_id);
    builder.append(", cur_guild_id=").append(cur_guild_id);
    // Optional fields appear only when set, e.g. pre_channel_id 5 adds ", pre_channel_id=5".
    if (pre_channel_id != null) builder.append(", pre_channel_id=").append(pre_channel_id);
    if (pre_guild_id != null) builder.append(", pre_guild_id=").append(pre_guild_id);
    // Replaces the leading ", " of the first part with the class prefix and closes the brace.
    return builder.replace(0, 2, "UserSwitchTopicReq{").append('}').toString();
  }

  /**
   * Mutable and unchecked until build(); setters return this so calls chain, and a later call to
   * the same setter overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<UserSwitchTopicReq, Builder> {
    public Integer app_id;

    public String user_id;

    public Integer client_type;

    public Integer switch_type;

    public Long cur_channel_id;

    public String cur_guild_id;

    public Long pre_channel_id;

    public String pre_guild_id;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder switch_type(Integer switch_type) {
      this.switch_type = switch_type;
      return this;
    }

    public Builder cur_channel_id(Long cur_channel_id) {
      this.cur_channel_id = cur_channel_id;
      return this;
    }

    public Builder cur_guild_id(String cur_guild_id) {
      this.cur_guild_id = cur_guild_id;
      return this;
    }

    public Builder pre_channel_id(Long pre_channel_id) {
      this.pre_channel_id = pre_channel_id;
      return this;
    }

    public Builder pre_guild_id(String pre_guild_id) {
      this.pre_guild_id = pre_guild_id;
      return this;
    }

    @Override
    public UserSwitchTopicReq build() {
      // Validation happens only here: if any of the six required values is null, nothing is
      // constructed.
      if (app_id == null
          || user_id == null
          || client_type == null
          || switch_type == null
          || cur_channel_id == null
          || cur_guild_id == null) {
        // Each value is passed with its name so the thrown error can list which required fields
        // were missing.
        throw Internal.missingRequiredFields(app_id, "app_id",
            user_id, "user_id",
            client_type, "client_type",
            switch_type, "switch_type",
            cur_channel_id, "cur_channel_id",
            cur_guild_id, "cur_guild_id");
      }
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields placed on this
      // builder.
      return new UserSwitchTopicReq(app_id, user_id, client_type, switch_type, cur_channel_id, cur_guild_id, pre_channel_id, pre_guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserSwitchTopicReq extends ProtoAdapter<UserSwitchTopicReq> {
    ProtoAdapter_UserSwitchTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UserSwitchTopicReq.class);
    }

    @Override
    public int encodedSize(UserSwitchTopicReq value) {
      // Must match encode: required tags always counted, optional tags only when non-null, plus
      // the unknown bytes, or writers sizing a buffer from this would be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.switch_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cur_channel_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cur_guild_id)
          + (value.pre_channel_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.pre_channel_id) : 0)
          + (value.pre_guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.pre_guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSwitchTopicReq value) throws IOException {
      // Known fields go out in tag order and the unknown bytes last, so after a round trip an
      // unknown field sits after the known ones whatever its original position.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.switch_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cur_channel_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cur_guild_id);
      if (value.pre_channel_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.pre_channel_id);
      if (value.pre_guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pre_guild_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSwitchTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are accepted in any order until nextTag returns -1; if a tag repeats, its last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.switch_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.cur_channel_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.cur_guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.pre_channel_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.pre_guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, not
            // dropped, so re-encoding preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 6 was absent from the input.
      return builder.build();
    }

    @Override
    public UserSwitchTopicReq redact(UserSwitchTopicReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; every declared field is kept because none is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
