/*
 * Holds an immutable four-field message (UINT32 app_id, operator_user_id and apply_user_id
 * strings, and UINT32 add_by_server on tags 1 to 4) and converts it to and from the protobuf wire
 * format through the Wire library. Instances come either from the Builder or from ADAPTER's
 * decode, which reads tags into a Builder until the message ends. Encode writes the non-null
 * fields in tag order, then the preserved unknown fields. Any field may be null, which means it is
 * absent from the encoding.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddNewFriendNotify extends Message<AddNewFriendNotify, AddNewFriendNotify.Builder> {
  public static final ProtoAdapter<AddNewFriendNotify> ADAPTER = new ProtoAdapter_AddNewFriendNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these DEFAULT_ constants, so a missing field stays null.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_OPERATOR_USER_ID = "";

  public static final String DEFAULT_APPLY_USER_ID = "";

  /**
   * This is initialized from DEFAULT_APP_ID, so both constants hold the same Integer 0.
   */
  public static final Integer DEFAULT_ADD_BY_SERVER = AddNewFriendNotify.DEFAULT_APP_ID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operator_user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apply_user_id;

  /**
   * UINT32 treats the Integer as unsigned 32 bits, so a negative value is written as a five-byte
   * varint and reads back as the same negative Integer.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer add_by_server;

  public AddNewFriendNotify(Integer app_id, String operator_user_id, String apply_user_id,
      Integer add_by_server) {
    this(app_id, operator_user_id, apply_user_id, add_by_server, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument carries the raw bytes of any tag outside 1 to 4; the four-argument
   * form passes ByteString.EMPTY.
   */
  public AddNewFriendNotify(Integer app_id, String operator_user_id, String apply_user_id,
      Integer add_by_server, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.operator_user_id = operator_user_id;
    this.apply_user_id = apply_user_id;
    this.add_by_server = add_by_server;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so changes made through the Builder never
    // reach this instance.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.operator_user_id = operator_user_id;
    builder.apply_user_id = apply_user_id;
    builder.add_by_server = add_by_server;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddNewFriendNotify)) return false;
    AddNewFriendNotify o = (AddNewFriendNotify) other;
    // Unknown fields count toward equality, so otherwise identical messages differ if only one
    // carries unrecognized tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(operator_user_id, o.operator_user_id)
        && Internal.equals(apply_user_id, o.apply_user_id)
        && Internal.equals(add_by_server, o.add_by_server);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; each step multiplies
    // by 37 with wrapping int overflow, so the field order affects the result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (operator_user_id != null ? operator_user_id.hashCode() : 0);
      result = result * 37 + (apply_user_id != null ? apply_user_id.hashCode() : 0);
      result = result * 37 + (add_by_server != null ? add_by_server.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (operator_user_id != null) builder.append(", operator_user_id=").append(operator_user_id);
    if (apply_user_id != null) builder.append(", apply_user_id=").append(apply_user_id);
    if (add_by_server != null) builder.append(", add_by_server=").append(add_by_server);
    // With only app_id = 7 set, the buffer ", app_id=7" becomes "AddNewFriendNotify{app_id=7}";
    // with no fields set it becomes "AddNewFriendNotify{}".
    return builder.replace(0, 2, "AddNewFriendNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddNewFriendNotify, Builder> {
    public Integer app_id;

    public String operator_user_id;

    public String apply_user_id;

    public Integer add_by_server;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder operator_user_id(String operator_user_id) {
      this.operator_user_id = operator_user_id;
      return this;
    }

    public Builder apply_user_id(String apply_user_id) {
      this.apply_user_id = apply_user_id;
      return this;
    }

    public Builder add_by_server(Integer add_by_server) {
      this.add_by_server = add_by_server;
      return this;
    }

    @Override
    public AddNewFriendNotify build() {
      // Fields left unset stay null and are skipped by encode.
      return new AddNewFriendNotify(app_id, operator_user_id, apply_user_id, add_by_server, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddNewFriendNotify extends ProtoAdapter<AddNewFriendNotify> {
    ProtoAdapter_AddNewFriendNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, AddNewFriendNotify.class);
    }

    @Override
    public int encodedSize(AddNewFriendNotify value) {
      // This must equal what encode writes: app_id 300 costs 1 key byte plus a 2-byte varint, 3
      // bytes in total, and unknown fields add their raw byte count.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.operator_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.operator_user_id) : 0)
          + (value.apply_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.apply_user_id) : 0)
          + (value.add_by_server != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.add_by_server) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddNewFriendNotify value) throws IOException {
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.operator_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator_user_id);
      if (value.apply_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apply_user_id);
      if (value.add_by_server != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.add_by_server);
      // Unknown fields are appended after the known ones, so unrecognized tags survive a decode
      // and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddNewFriendNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.operator_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.apply_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.add_by_server(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded with the raw adapter for its wire type, so the reader
            // advances past it and the value is kept.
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
    public AddNewFriendNotify redact(AddNewFriendNotify value) {
      // Removes only the unknown fields; none of the four fields is marked for redaction, so their
      // values remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
