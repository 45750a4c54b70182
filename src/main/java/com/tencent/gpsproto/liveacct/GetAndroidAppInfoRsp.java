/*
 * Carries a response with a required unsigned result code and a repeated list of nested AppInfo
 * messages, encoded and decoded through the Wire runtime. AppInfo.ADAPTER handles each list
 * element, both when sizing and writing and when decoding one tag-2 field at a time. Because
 * build() requires the result field, decoding input without tag 1 fails. Redaction reaches into
 * every AppInfo and also drops unknown fields.
 */
package com.tencent.gpsproto.liveacct;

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

public final class GetAndroidAppInfoRsp extends Message<GetAndroidAppInfoRsp, GetAndroidAppInfoRsp.Builder> {
  public static final ProtoAdapter<GetAndroidAppInfoRsp> ADAPTER = new ProtoAdapter_GetAndroidAppInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: result has no fallback and must be set before build().
   */
  public static final Integer DEFAULT_RESULT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.tencent.gpsproto.liveacct.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppInfo> info_list;

  public GetAndroidAppInfoRsp(Integer result, List<AppInfo> info_list) {
    this(result, info_list, ByteString.EMPTY);
  }

  public GetAndroidAppInfoRsp(Integer result, List<AppInfo> info_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    // The list is copied immutably, but result is stored as given. Callers of this constructor
    // must pass a non-null result, because equals, hashCode and encoding read it directly.
    this.info_list = Internal.immutableCopyOf("info_list", info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.info_list = Internal.copyOf("info_list", info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAndroidAppInfoRsp)) return false;
    GetAndroidAppInfoRsp o = (GetAndroidAppInfoRsp) other;
    // Neither operand is null-guarded: build() requires result, and info_list is the copy made in
    // the constructor.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && info_list.equals(o.info_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local variable named result shadows the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // result is always printed, but the list only when it is non-empty. For example, an empty list
    // gives GetAndroidAppInfoRsp{result=0}.
    if (!info_list.isEmpty()) builder.append(", info_list=").append(info_list);
    return builder.replace(0, 2, "GetAndroidAppInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAndroidAppInfoRsp, Builder> {
    public Integer result;

    public List<AppInfo> info_list;

    public Builder() {
      info_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder info_list(List<AppInfo> info_list) {
      // Null elements are rejected here. The list is stored by reference and copied only when
      // build() constructs the message.
      Internal.checkElementsNotNull(info_list);
      this.info_list = info_list;
      return this;
    }

    @Override
    public GetAndroidAppInfoRsp build() {
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetAndroidAppInfoRsp(result, info_list, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAndroidAppInfoRsp extends ProtoAdapter<GetAndroidAppInfoRsp> {
    ProtoAdapter_GetAndroidAppInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndroidAppInfoRsp.class);
    }

    @Override
    public int encodedSize(GetAndroidAppInfoRsp value) {
      // The repeated adapter sizes each AppInfo with its own tag and length prefix. This sum must
      // match what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.info_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndroidAppInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAndroidAppInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          // Decodes one nested AppInfo per tag-2 field and appends it, preserving wire order.
          case 2: builder.info_list.add(AppInfo.ADAPTER.decode(reader)); break;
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
    public GetAndroidAppInfoRsp redact(GetAndroidAppInfoRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each AppInfo in the builder's list with its redacted form from AppInfo.ADAPTER,
      // so redaction reaches nested messages. The list comes from newBuilder's copy, so the
      // original message is not modified.
      Internal.redactElements(builder.info_list, AppInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
