/*
 * Carries a server-side request to change a group's data as an immutable Wire protobuf message. It
 * has three required scalars: app_id and business_context as unsigned 32-bit values and group_id
 * as a string. It also has a repeated list of AppDefinedData in tag 4. Builder gathers values, and
 * build() refuses to create a message while any required scalar is null. The nested adapter
 * decodes by filling a Builder and calling build(), so a stream missing tag 1, 2 or 3 fails to
 * decode. List elements are encoded, decoded and redacted through AppDefinedData.ADAPTER, and
 * unknown tags are preserved and re-emitted.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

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

public final class ModifyGroupInfoByServerReq extends Message<ModifyGroupInfoByServerReq, ModifyGroupInfoByServerReq.Builder> {
  public static final ProtoAdapter<ModifyGroupInfoByServerReq> ADAPTER = new ProtoAdapter_ModifyGroupInfoByServerReq();

  private static final long serialVersionUID = 0L;

  /**
   * Like the other defaults, build() never applies this value; a null required field makes build()
   * throw instead.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_BUSINESS_CONTEXT = 0;

  public static final String DEFAULT_GROUP_ID = "";

  /**
   * Unsigned on the wire but stored in a signed Integer, so values above 2147483647 appear
   * negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer business_context;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  /**
   * Each entry is written as its own tag-4 record; an empty list writes nothing, and toString
   * leaves it out.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppDefinedData> app_defined_data;

  public ModifyGroupInfoByServerReq(Integer app_id, Integer business_context, String group_id,
      List<AppDefinedData> app_defined_data) {
    this(app_id, business_context, group_id, app_defined_data, ByteString.EMPTY);
  }

  public ModifyGroupInfoByServerReq(Integer app_id, Integer business_context, String group_id,
      List<AppDefinedData> app_defined_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.business_context = business_context;
    this.group_id = group_id;
    // Passes the list through Internal.immutableCopyOf, so the message exposes an unmodifiable
    // list.
    this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.business_context = business_context;
    builder.group_id = group_id;
    // The builder's list has to be mutable: decode appends to it, and redact rewrites its elements
    // in place through the builder returned here.
    builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyGroupInfoByServerReq)) return false;
    ModifyGroupInfoByServerReq o = (ModifyGroupInfoByServerReq) other;
    // The required scalars are dereferenced directly since build() never leaves them null; list
    // equality compares elements in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && app_id.equals(o.app_id)
        && business_context.equals(o.business_context)
        && group_id.equals(o.group_id)
        && app_defined_data.equals(o.app_defined_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // The hash is computed once and cached in the base-class field; 0 marks it as not yet
    // computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + business_context.hashCode();
      result = result * 37 + group_id.hashCode();
      result = result * 37 + app_defined_data.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", business_context=").append(business_context);
    builder.append(", group_id=").append(group_id);
    // With an empty list the output is e.g. "ModifyGroupInfoByServerReq{app_id=1,
    // business_context=2, group_id=g}".
    if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
    return builder.replace(0, 2, "ModifyGroupInfoByServerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyGroupInfoByServerReq, Builder> {
    public Integer app_id;

    public Integer business_context;

    public String group_id;

    public List<AppDefinedData> app_defined_data;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time without calling
      // the setter.
      app_defined_data = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder business_context(Integer business_context) {
      this.business_context = business_context;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
      // Rejects null elements, then stores the caller's list by reference, so later changes to
      // that list show up in this builder.
      Internal.checkElementsNotNull(app_defined_data);
      this.app_defined_data = app_defined_data;
      return this;
    }

    @Override
    public ModifyGroupInfoByServerReq build() {
      // All three required scalars are checked at once so the exception can name every null one;
      // for example, a builder with only app_id set reports business_context and group_id.
      if (app_id == null
          || business_context == null
          || group_id == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            business_context, "business_context",
            group_id, "group_id");
      }
      return new ModifyGroupInfoByServerReq(app_id, business_context, group_id, app_defined_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyGroupInfoByServerReq extends ProtoAdapter<ModifyGroupInfoByServerReq> {
    ProtoAdapter_ModifyGroupInfoByServerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupInfoByServerReq.class);
    }

    @Override
    public int encodedSize(ModifyGroupInfoByServerReq value) {
      // The required scalars are always counted because build() guarantees them; the list
      // contributes each element's tagged, length-prefixed size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.business_context)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_id)
          + AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.app_defined_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyGroupInfoByServerReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.business_context);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_id);
      AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.app_defined_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyGroupInfoByServerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag-4 record appends one element, so list order follows wire order; a repeated scalar
      // tag keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.business_context(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored as an unknown
          // field, which encode writes back after the declared fields.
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
    public ModifyGroupInfoByServerReq redact(ModifyGroupInfoByServerReq value) {
      Builder builder = value.newBuilder();
      // Redacts every AppDefinedData element in place using that type's adapter before unknown
      // fields are dropped; the scalar fields pass through unchanged.
      Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
