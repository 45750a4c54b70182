/*
 * Represents a request message carrying an app id, creator id, group id and client type, all four
 * required, plus any unrecognised wire fields kept as raw bytes. Instances are immutable; the
 * nested Builder collects values, and build() refuses to produce a message while any required
 * value is null. The private adapter held in ADAPTER turns instances into protobuf bytes and back,
 * decoding into a Builder so the same required-field check runs on parsed input. newBuilder and
 * redact copy an existing message through the Builder, so a change always yields a new instance.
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

public final class CreateGroupReq extends Message<CreateGroupReq, CreateGroupReq.Builder> {
  /**
   * Single shared adapter; it is passed to the Message superclass in every constructor, so
   * encoding any instance goes through it.
   */
  public static final ProtoAdapter<CreateGroupReq> ADAPTER = new ProtoAdapter_CreateGroupReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for the fields; neither build() nor decode() fills them in, so a
   * missing required field stays null and fails the build check.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_CREATOR_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  /**
   * UINT32 values land in a Java Integer, so a wire value above 2147483647 reads back as negative,
   * e.g. 4294967295 becomes -1.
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
  public final String creator_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  public CreateGroupReq(Integer app_id, String creator_id, String group_id, Integer client_type) {
    this(app_id, creator_id, group_id, client_type, ByteString.EMPTY);
  }

  /**
   * Takes already-encoded unknown fields; the four-argument form passes ByteString.EMPTY. There is
   * no null check here, so only Builder.build() enforces the required values.
   */
  public CreateGroupReq(Integer app_id, String creator_id, String group_id, Integer client_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.creator_id = creator_id;
    this.group_id = group_id;
    this.client_type = client_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the raw unknown bytes so the builder can rebuild an equal message or
    // a changed copy.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.creator_id = creator_id;
    builder.group_id = group_id;
    builder.client_type = client_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupReq)) return false;
    CreateGroupReq o = (CreateGroupReq) other;
    // Calls equals directly on the four required fields, relying on build() having rejected nulls;
    // unknown fields take part, so two messages with the same known values but different extra
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && creator_id.equals(o.creator_id)
        && group_id.equals(o.group_id)
        && client_type.equals(o.client_type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed; a message whose
    // hash really is 0 recomputes it on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + creator_id.hashCode();
      result = result * 37 + group_id.hashCode();
      result = result * 37 + client_type.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", " and the first two characters are then swapped for the class
    // name, e.g. app_id=7 gives "CreateGroupReq{app_id=7, creator_id=...}" with no special case
    // for the first field.
    builder.append(", app_id=").append(app_id);
    builder.append(", creator_id=").append(creator_id);
    builder.append(", group_id=").append(group_id);
    builder.append(", client_type=").append(client_type);
    return builder.replace(0, 2, "CreateGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGroupReq, Builder> {
    public Integer app_id;

    public String creator_id;

    public String group_id;

    public Integer client_type;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder creator_id(String creator_id) {
      this.creator_id = creator_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    @Override
    public CreateGroupReq build() {
      // All four fields are required, so a builder missing any of them, including one filled by
      // decode from input lacking a tag, fails here instead of making a message with nulls.
      if (app_id == null
          || creator_id == null
          || group_id == null
          || client_type == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            creator_id, "creator_id",
            group_id, "group_id",
            client_type, "client_type");
      }
      return new CreateGroupReq(app_id, creator_id, group_id, client_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupReq extends ProtoAdapter<CreateGroupReq> {
    ProtoAdapter_CreateGroupReq() {
      // LENGTH_DELIMITED is how this message is framed when written as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupReq.class);
    }

    @Override
    public int encodedSize(CreateGroupReq value) {
      // Must agree byte for byte with encode: each known field's tag plus value size, then the raw
      // unknown bytes copied unchanged.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.creator_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupReq value) throws IOException {
      // Known fields go out in tag order 1 to 4, then the preserved unknown bytes, so a decoded
      // message re-encodes with its extra fields intact.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creator_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag simply calls the
      // setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.creator_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored on the
            // builder, which keeps them for re-encoding instead of dropping them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage, handing back the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CreateGroupReq redact(CreateGroupReq value) {
      // No field here is marked for redaction, so the copy keeps all four values and drops only
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
