/*
 * Carries an image message: a uuid, a numeric format code and a list of IMImageMsgDetailInfo
 * records, with a Wire ProtoAdapter that encodes and decodes it as protobuf. Each element of the
 * list is a nested message, so size counting, encoding, decoding and redaction of field 3 all
 * delegate to IMImageMsgDetailInfo.ADAPTER once per element. Values flow through a Builder, from
 * setters or from decode, and build() produces the immutable message; newBuilder() reopens one for
 * editing. Tags this class does not know are kept as raw bytes and written back after the known
 * fields.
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
import java.util.List;

import okio.ByteString;

public final class IMImageMsgContent extends Message<IMImageMsgContent, IMImageMsgContent.Builder> {
  public static final ProtoAdapter<IMImageMsgContent> ADAPTER = new ProtoAdapter_IMImageMsgContent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UUID = "";

  /**
   * format_type is uint32 on the wire but a signed Integer here, so codes above 2,147,483,647 come
   * back negative; a null format_type stays null rather than taking this default.
   */
  public static final Integer DEFAULT_FORMAT_TYPE = 0;

  /**
   * 图片的UUID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * 图片格式
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer format_type;

  /**
   * 图片详细信息列表
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMImageMsgDetailInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IMImageMsgDetailInfo> image_detail_info_list;

  public IMImageMsgContent(String uuid, Integer format_type,
      List<IMImageMsgDetailInfo> image_detail_info_list) {
    this(uuid, format_type, image_detail_info_list, ByteString.EMPTY);
  }

  public IMImageMsgContent(String uuid, Integer format_type,
      List<IMImageMsgDetailInfo> image_detail_info_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.format_type = format_type;
    // Passed through Internal.immutableCopyOf since hashCode caches its result and equals,
    // hashCode and toString read the list with no null check.
    this.image_detail_info_list = Internal.immutableCopyOf("image_detail_info_list", image_detail_info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.format_type = format_type;
    // The builder's list is a separate copy; redact relies on this when it rewrites the elements
    // of builder.image_detail_info_list, leaving this message untouched.
    builder.image_detail_info_list = Internal.copyOf("image_detail_info_list", image_detail_info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMImageMsgContent)) return false;
    IMImageMsgContent o = (IMImageMsgContent) other;
    // The lists compare with List.equals, which calls IMImageMsgDetailInfo.equals per element, so
    // unknown fields inside a detail also affect the result.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(format_type, o.format_type)
        && image_detail_info_list.equals(o.image_detail_info_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (format_type != null ? format_type.hashCode() : 0);
      // The list's hash is built from each detail's own cached hashCode, in list order, so the
      // same details in another order usually hash differently.
      result = result * 37 + image_detail_info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (format_type != null) builder.append(", format_type=").append(format_type);
    // An empty detail list is left out of the text, the same as a null scalar; each detail prints
    // through its own toString.
    if (!image_detail_info_list.isEmpty()) builder.append(", image_detail_info_list=").append(image_detail_info_list);
    return builder.replace(0, 2, "IMImageMsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMImageMsgContent, Builder> {
    public String uuid;

    public Integer format_type;

    public List<IMImageMsgDetailInfo> image_detail_info_list;

    public Builder() {
      // decode adds each decoded detail straight into this list, so it must start mutable and
      // non-null.
      image_detail_info_list = Internal.newMutableList();
    }

    /**
     * 图片的UUID
     */
    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 图片格式
     */
    public Builder format_type(Integer format_type) {
      this.format_type = format_type;
      return this;
    }

    /**
     * 图片详细信息列表
     */
    public Builder image_detail_info_list(List<IMImageMsgDetailInfo> image_detail_info_list) {
      // A null element is refused here because encodedSize and encode later hand every element to
      // the detail adapter, which reads its fields.
      Internal.checkElementsNotNull(image_detail_info_list);
      this.image_detail_info_list = image_detail_info_list;
      return this;
    }

    @Override
    public IMImageMsgContent build() {
      return new IMImageMsgContent(uuid, format_type, image_detail_info_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMImageMsgContent extends ProtoAdapter<IMImageMsgContent> {
    ProtoAdapter_IMImageMsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, IMImageMsgContent.class);
    }

    @Override
    public int encodedSize(IMImageMsgContent value) {
      return (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) : 0)
          + (value.format_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.format_type) : 0)
          + IMImageMsgDetailInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.image_detail_info_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMImageMsgContent value) throws IOException {
      if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      if (value.format_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.format_type);
      // Details are written in list order, each as its own tag-3 record, which decode reads back
      // and appends one by one.
      IMImageMsgDetailInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.image_detail_info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMImageMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated uuid or format_type tags overwrite one another, so only the last one read is
          // kept.
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.format_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.image_detail_info_list.add(IMImageMsgDetailInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type so the reader moves
            // past it, then stored for re-encoding.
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
    public IMImageMsgContent redact(IMImageMsgContent value) {
      Builder builder = value.newBuilder();
      // Each detail is replaced by the detail adapter's redact, which drops that detail's unknown
      // fields, before this message's own unknown fields are cleared; uuid and format_type are
      // kept.
      Internal.redactElements(builder.image_detail_info_list, IMImageMsgDetailInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
