/*
 * Immutable protobuf message holding one user's record: a required unsigned 64-bit user_id, plus
 * an optional third_id, three strings and a uint32 voice_state, on wire tags 1 to 6. Values are
 * gathered in the mutable Builder, and its build() is where the required field is checked. The
 * nested adapter turns instances to and from protobuf bytes. Its decode feeds each tag into a
 * Builder and finishes with build(), while encode and encodedSize walk the same tags in the same
 * order and must agree byte for byte. Tags the adapter does not know are kept as unknown fields
 * and written back out.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserInfoItem extends Message<UserInfoItem, UserInfoItem.Builder> {
  public static final ProtoAdapter<UserInfoItem> ADAPTER = new ProtoAdapter_UserInfoItem();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty defaults for the fields; the constructors do not substitute them, so a field
   * left unset stays null.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_THIRD_ID = 0L;

  public static final String DEFAULT_EXT_INFO = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_STR_ACCOUNT = "";

  public static final Integer DEFAULT_VOICE_STATE = 0;

  /**
   * Tag 1 is REQUIRED: build() refuses a null here, and equals and hashCode dereference it without
   * a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long third_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_info;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  /**
   * Decoded as uint32 into a signed Integer, so a wire value above 2147483647 shows up here as a
   * negative number.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voice_state;

  public UserInfoItem(Long user_id, Long third_id, String ext_info, String nickname,
      String str_account, Integer voice_state) {
    // Used when there are no unknown fields; unlike build(), neither constructor checks that
    // user_id is set.
    this(user_id, third_id, ext_info, nickname, str_account, voice_state, ByteString.EMPTY);
  }

  public UserInfoItem(Long user_id, Long third_id, String ext_info, String nickname,
      String str_account, Integer voice_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.third_id = third_id;
    this.ext_info = ext_info;
    this.nickname = nickname;
    this.str_account = str_account;
    this.voice_state = voice_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.third_id = third_id;
    builder.ext_info = ext_info;
    builder.nickname = nickname;
    builder.str_account = str_account;
    builder.voice_state = voice_state;
    // Carrying the unknown fields over means a builder round trip yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoItem)) return false;
    UserInfoItem o = (UserInfoItem) other;
    // Unknown fields take part in equality, so two items with the same known values but different
    // unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && Internal.equals(third_id, o.third_id)
        && Internal.equals(ext_info, o.ext_info)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(str_account, o.str_account)
        && Internal.equals(voice_state, o.voice_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // hash that works out to zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
      result = result * 37 + (ext_info != null ? ext_info.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      result = result * 37 + (voice_state != null ? voice_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", user_id=").append(user_id);
    if (third_id != null) builder.append(", third_id=").append(third_id);
    if (ext_info != null) builder.append(", ext_info=").append(ext_info);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    if (voice_state != null) builder.append(", voice_state=").append(voice_state);
    // Each part starts with a separator, and the first two characters are replaced by the class
    // name: user_id=5 and nickname=a give ", user_id=5, nickname=a", which becomes
    // "UserInfoItem{user_id=5, nickname=a}".
    return builder.replace(0, 2, "UserInfoItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoItem, Builder> {
    public Long user_id;

    public Long third_id;

    public String ext_info;

    public String nickname;

    public String str_account;

    public Integer voice_state;

    public Builder() {
    }

    /**
     * Setters store the value as given, null included, and return this for chaining; nothing is
     * validated until build().
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder third_id(Long third_id) {
      this.third_id = third_id;
      return this;
    }

    public Builder ext_info(String ext_info) {
      this.ext_info = ext_info;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    public Builder voice_state(Integer voice_state) {
      this.voice_state = voice_state;
      return this;
    }

    @Override
    public UserInfoItem build() {
      if (user_id == null) {
        // Fails with an exception naming user_id when it was never set, including when decoded
        // bytes lacked tag 1.
        throw Internal.missingRequiredFields(user_id, "user_id");
      }
      return new UserInfoItem(user_id, third_id, ext_info, nickname, str_account, voice_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfoItem extends ProtoAdapter<UserInfoItem> {
    ProtoAdapter_UserInfoItem() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoItem.class);
    }

    @Override
    public int encodedSize(UserInfoItem value) {
      // Must equal the bytes encode writes: user_id 1 alone costs one key byte plus one varint
      // byte, 2 in all; a nickname "ab" adds a key byte, a length byte and two data bytes, 4 more,
      // for 6 before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.third_id) : 0)
          + (value.ext_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ext_info) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickname) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.str_account) : 0)
          + (value.voice_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.voice_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoItem value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.third_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.third_id);
      if (value.ext_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ext_info);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickname);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.str_account);
      if (value.voice_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.voice_state);
      // Unknown fields are appended after the known tags as the raw bytes captured on decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage below so the reader consumes exactly this message's length-delimited
      // bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ext_info(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.voice_state(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding does not lose it.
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
    public UserInfoItem redact(UserInfoItem value) {
      // No field is marked for redaction, so only the unknown fields are dropped; build() still
      // applies the user_id check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
