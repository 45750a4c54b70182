/*
 * Holds a required user_id plus nine optional room, account and connection fields as an immutable
 * protobuf message. A mutable Builder is used for construction, and a nested ProtoAdapter handles
 * the wire format. Decoding reads tags into a Builder and then calls build(), so the same
 * required-field check runs whether a message is built by hand or parsed. Optional fields stay
 * null when absent and are written only when set. Tags the adapter does not recognize are kept as
 * unknown bytes and written back after the known fields on encode.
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

public final class UserRoomInfo extends Message<UserRoomInfo, UserRoomInfo.Builder> {
  /**
   * Shared adapter that sizes, encodes and decodes instances; each constructor hands it to the
   * superclass so every message carries its own serializer.
   */
  public static final ProtoAdapter<UserRoomInfo> ADAPTER = new ProtoAdapter_UserRoomInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never applies these defaults: a field absent from the input stays null in the built
   * message, and encode then omits it.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final String DEFAULT_STR_ACCOUNT = "";

  public static final Integer DEFAULT_CONN_IP = 0;

  public static final Integer DEFAULT_CONN_FLOW = 0;

  public static final Integer DEFAULT_CONN_SRCTYPE = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * Required tag 1; build() throws if it is unset, and equals, hashCode, toString and encode use
   * it without a null test.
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
  public final Long room_id;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
   * negative; for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer room_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer conn_ip;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer conn_flow;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer conn_srctype;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  /**
   * Convenience form for hand-built messages, starting with no unknown fields.
   */
  public UserRoomInfo(Long user_id, Long room_id, Integer room_type, Integer create_time,
      String str_account, Integer conn_ip, Integer conn_flow, Integer conn_srctype,
      Integer client_type, String guild_id) {
    this(user_id, room_id, room_type, create_time, str_account, conn_ip, conn_flow, conn_srctype, client_type, guild_id, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields holds the raw bytes of unrecognized tags,
   * which encode reproduces verbatim.
   */
  public UserRoomInfo(Long user_id, Long room_id, Integer room_type, Integer create_time,
      String str_account, Integer conn_ip, Integer conn_flow, Integer conn_srctype,
      Integer client_type, String guild_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.room_id = room_id;
    this.room_type = room_type;
    this.create_time = create_time;
    this.str_account = str_account;
    this.conn_ip = conn_ip;
    this.conn_flow = conn_flow;
    this.conn_srctype = conn_srctype;
    this.client_type = client_type;
    this.guild_id = guild_id;
  }

  /**
   * Copies every field and the unknown bytes, so building the result unchanged yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.create_time = create_time;
    builder.str_account = str_account;
    builder.conn_ip = conn_ip;
    builder.conn_flow = conn_flow;
    builder.conn_srctype = conn_srctype;
    builder.client_type = client_type;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRoomInfo)) return false;
    UserRoomInfo o = (UserRoomInfo) other;
    // Unknown bytes count toward equality; user_id is compared directly, while optional fields go
    // through Internal.equals so two nulls match.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(room_type, o.room_type)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(str_account, o.str_account)
        && Internal.equals(conn_ip, o.conn_ip)
        && Internal.equals(conn_flow, o.conn_flow)
        && Internal.equals(conn_srctype, o.conn_srctype)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message's hashCode field; zero means not yet computed, so the value
    // is built once with a multiplier of 37, counting each null field as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      result = result * 37 + (conn_ip != null ? conn_ip.hashCode() : 0);
      result = result * 37 + (conn_flow != null ? conn_flow.hashCode() : 0);
      result = result * 37 + (conn_srctype != null ? conn_srctype.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and user_id always comes first, so replacing the first two
    // characters turns user_id=5, room_id=7 into UserRoomInfo{user_id=5, room_id=7}; null fields
    // are skipped.
    builder.append(", user_id=").append(user_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (room_type != null) builder.append(", room_type=").append(room_type);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    if (conn_ip != null) builder.append(", conn_ip=").append(conn_ip);
    if (conn_flow != null) builder.append(", conn_flow=").append(conn_flow);
    if (conn_srctype != null) builder.append(", conn_srctype=").append(conn_srctype);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    return builder.replace(0, 2, "UserRoomInfo{").append('}').toString();
  }

  /**
   * Public fields and chained setters collect values with no checks until build().
   */
  public static final class Builder extends Message.Builder<UserRoomInfo, Builder> {
    public Long user_id;

    public Long room_id;

    public Integer room_type;

    public Integer create_time;

    public String str_account;

    public Integer conn_ip;

    public Integer conn_flow;

    public Integer conn_srctype;

    public Integer client_type;

    public String guild_id;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    public Builder conn_ip(Integer conn_ip) {
      this.conn_ip = conn_ip;
      return this;
    }

    public Builder conn_flow(Integer conn_flow) {
      this.conn_flow = conn_flow;
      return this;
    }

    public Builder conn_srctype(Integer conn_srctype) {
      this.conn_srctype = conn_srctype;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public UserRoomInfo build() {
      // Only user_id is checked, so any mix of the other fields, including all null, is accepted;
      // a missing user_id makes both hand-built and decoded messages fail here.
      if (user_id == null) {
        throw Internal.missingRequiredFields(user_id, "user_id");
      }
      return new UserRoomInfo(user_id, room_id, room_type, create_time, str_account, conn_ip, conn_flow, conn_srctype, client_type, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRoomInfo extends ProtoAdapter<UserRoomInfo> {
    ProtoAdapter_UserRoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRoomInfo.class);
    }

    @Override
    public int encodedSize(UserRoomInfo value) {
      // Must agree byte for byte with encode. Each set field adds its key plus its value size; for
      // example, user_id=5 costs 2 bytes (a one-byte key for tag 1 and a one-byte varint). Unknown
      // bytes are added at their raw length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.room_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_type) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.create_time) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.str_account) : 0)
          + (value.conn_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.conn_ip) : 0)
          + (value.conn_flow != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.conn_flow) : 0)
          + (value.conn_srctype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.conn_srctype) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.client_type) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRoomInfo value) throws IOException {
      // Fields go out in tag order with nulls skipped; unknown fields are appended last as the
      // exact bytes captured on decode.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      }
      if (value.room_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_type);
      }
      if (value.create_time != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.create_time);
      }
      if (value.str_account != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.str_account);
      }
      if (value.conn_ip != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.conn_ip);
      }
      if (value.conn_flow != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.conn_flow);
      }
      if (value.conn_srctype != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.conn_srctype);
      }
      if (value.client_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.client_type);
      }
      if (value.guild_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.guild_id);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because the setters simply assign.
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.conn_ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.conn_flow(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.conn_srctype(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored,
            // so re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public UserRoomInfo redact(UserRoomInfo value) {
      // Keeps every known field and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
