/*
 * Immutable Wire protobuf request message with two required fields: an unsigned 32-bit app_id (tag
 * 1) and a string group_id (tag 2). The Builder collects the values, and build() refuses to create
 * a message if either one is null. The nested adapter computes the size, encodes, decodes and
 * redacts. Decoding fills a Builder tag by tag and ends with the same build() check, so a message
 * that has been read always has both fields set. Unknown tags are carried along as raw bytes
 * through newBuilder, equals and re-encoding.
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

public final class DestoryGroupReq extends Message<DestoryGroupReq, DestoryGroupReq.Builder> {
  public static final ProtoAdapter<DestoryGroupReq> ADAPTER = new ProtoAdapter_DestoryGroupReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_ID = "";

  /**
   * 来源，uint32类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * 公会的ID,string类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  public DestoryGroupReq(Integer app_id, String group_id) {
    this(app_id, group_id, ByteString.EMPTY);
  }

  public DestoryGroupReq(Integer app_id, String group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_id = group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestoryGroupReq)) return false;
    DestoryGroupReq o = (DestoryGroupReq) other;
    // Both fields are required and are non-null after build(), so both are compared with plain
    // equals; unknown-field bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && group_id.equals(o.group_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field; a stored 0 means it has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + group_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, app_id=1 and group_id="g" render as DestoryGroupReq{app_id=1, group_id=g} once
    // the leading ", " is replaced.
    builder.append(", app_id=").append(app_id);
    builder.append(", group_id=").append(group_id);
    return builder.replace(0, 2, "DestoryGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestoryGroupReq, Builder> {
    public Integer app_id;

    public String group_id;

    public Builder() {
    }

    /**
     * 来源，uint32类型
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 公会的ID,string类型
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public DestoryGroupReq build() {
      // The check covers both fields, and missingRequiredFields names each of them that is null in
      // its message.
      if (app_id == null
          || group_id == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            group_id, "group_id");
      }
      return new DestoryGroupReq(app_id, group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestoryGroupReq extends ProtoAdapter<DestoryGroupReq> {
    ProtoAdapter_DestoryGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DestoryGroupReq.class);
    }

    @Override
    public int encodedSize(DestoryGroupReq value) {
      // UINT32 writes app_id as an unsigned varint, but the Java Integer is signed, so a wire
      // value of 4294967295 reads back as -1.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestoryGroupReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      // Fields are written in tag order, followed by the unknown bytes, and encodedSize must stay
      // in step with this sequence.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestoryGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at this message's end; if a tag repeats, the later value replaces the
      // earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public DestoryGroupReq redact(DestoryGroupReq value) {
      // Only unknown fields are removed; both required values are copied across, so build()
      // succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
