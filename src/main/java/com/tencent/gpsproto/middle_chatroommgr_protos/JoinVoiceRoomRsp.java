/*
 * Defines the wire-format response to a voice-room join: a required result code, room id and room
 * type, a repeated list of user entries and two optional unsigned time values. The nested Builder
 * collects fields, and build() refuses to produce a message while any of the three required values
 * is null; the nested adapter held in ADAPTER sizes, encodes, decodes and redacts finished
 * messages. Decoding routes every tag into a new Builder and ends with build(), so a payload
 * missing tag 1, 2 or 3 is rejected. Tags outside 1 to 6 are retained as unknown fields and
 * re-emitted after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class JoinVoiceRoomRsp extends Message<JoinVoiceRoomRsp, JoinVoiceRoomRsp.Builder> {
  /**
   * Shared adapter instance handed to the Message superclass in the constructor; all serialization
   * of this type goes through it.
   */
  public static final ProtoAdapter<JoinVoiceRoomRsp> ADAPTER = new ProtoAdapter_JoinVoiceRoomRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_ROOM_CREATE_TIME = 0;

  public static final Integer DEFAULT_SVR_CURRENT_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserItem> user_list;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer room_create_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer svr_current_time;

  public JoinVoiceRoomRsp(Integer result, Long room_id, Integer room_type, List<UserItem> user_list,
      Integer room_create_time, Integer svr_current_time) {
    this(result, room_id, room_type, user_list, room_create_time, svr_current_time, ByteString.EMPTY);
  }

  public JoinVoiceRoomRsp(Integer result, Long room_id, Integer room_type, List<UserItem> user_list,
      Integer room_create_time, Integer svr_current_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.room_id = room_id;
    this.room_type = room_type;
    // Copied into an immutable list so later changes to the caller's or the builder's list do not
    // reach this message.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
    this.room_create_time = room_create_time;
    this.svr_current_time = svr_current_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.room_id = room_id;
    builder.room_type = room_type;
    // A mutable copy, so edits through the returned builder leave this message untouched.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.room_create_time = room_create_time;
    builder.svr_current_time = svr_current_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JoinVoiceRoomRsp)) return false;
    JoinVoiceRoomRsp o = (JoinVoiceRoomRsp) other;
    // Required fields are compared with plain equals() because build() guarantees they are set;
    // the optional ones go through the null-tolerant Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && result.equals(o.result)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && user_list.equals(o.user_list)
        && Internal.equals(room_create_time, o.room_create_time)
        && Internal.equals(svr_current_time, o.svr_current_time);
  }

  @Override
  public int hashCode() {
    // The local result shadows the field of the same name, which is why the field is read as
    // this.result below; the hash is cached in the inherited hashCode field, 0 meaning not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_list.hashCode();
      result = result * 37 + (room_create_time != null ? room_create_time.hashCode() : 0);
      result = result * 37 + (svr_current_time != null ? svr_current_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (room_create_time != null) builder.append(", room_create_time=").append(room_create_time);
    if (svr_current_time != null) builder.append(", svr_current_time=").append(svr_current_time);
    // Each part begins with ", ", so the first two characters give way to the prefix: ", result=0,
    // room_id=7, room_type=1" becomes "JoinVoiceRoomRsp{result=0, room_id=7, room_type=1}".
    return builder.replace(0, 2, "JoinVoiceRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JoinVoiceRoomRsp, Builder> {
    public Integer result;

    public Long room_id;

    public Integer room_type;

    public List<UserItem> user_list;

    public Integer room_create_time;

    public Integer svr_current_time;

    public Builder() {
      user_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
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

    public Builder user_list(List<UserItem> user_list) {
      // Rejects null elements up front; the list is kept as given until build() makes the
      // immutable copy.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    public Builder room_create_time(Integer room_create_time) {
      this.room_create_time = room_create_time;
      return this;
    }

    public Builder svr_current_time(Integer svr_current_time) {
      this.svr_current_time = svr_current_time;
      return this;
    }

    @Override
    public JoinVoiceRoomRsp build() {
      // All three required values and names are passed together so the thrown error can name each
      // one still null, for example both room_id and room_type when only result was set.
      if (result == null
          || room_id == null
          || room_type == null) {
        throw Internal.missingRequiredFields(result, "result",
            room_id, "room_id",
            room_type, "room_type");
      }
      return new JoinVoiceRoomRsp(result, room_id, room_type, user_list, room_create_time, svr_current_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JoinVoiceRoomRsp extends ProtoAdapter<JoinVoiceRoomRsp> {
    ProtoAdapter_JoinVoiceRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, JoinVoiceRoomRsp.class);
    }

    @Override
    public int encodedSize(JoinVoiceRoomRsp value) {
      // Must match encode() field by field; the required fields are sized unconditionally, while
      // an empty user list and absent optionals add 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_type)
          + UserItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_list)
          + (value.room_create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_create_time) : 0)
          + (value.svr_current_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.svr_current_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JoinVoiceRoomRsp value) throws IOException {
      // Required fields are written without null checks because build() has already enforced them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_type);
      UserItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_list);
      if (value.room_create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_create_time);
      if (value.svr_current_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.svr_current_time);
      // Unknown fields captured during decode go last, so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JoinVoiceRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 4 appends one user entry, while a repeated scalar tag
          // overwrites the earlier value, so the last one wins.
          case 4: builder.user_list.add(UserItem.ADAPTER.decode(reader)); break;
          case 5: builder.room_create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.svr_current_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognized value with the raw adapter for its wire encoding, which moves
            // the reader past it and keeps it for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws the missing-field error here if the payload lacked result, room_id or room_type.
      return builder.build();
    }

    @Override
    public JoinVoiceRoomRsp redact(JoinVoiceRoomRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested user entries are redacted and unknown fields dropped; result, room_id,
      // room_type and the time values pass through as they are.
      Internal.redactElements(builder.user_list, UserItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
