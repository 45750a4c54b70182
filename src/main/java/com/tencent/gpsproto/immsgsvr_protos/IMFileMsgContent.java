/*
 * Holds a file message's uuid, size and list of file names as an immutable protobuf message, and
 * converts it to and from bytes through the Wire library. A Builder collects values, either from
 * caller setters or from ADAPTER.decode, and build() freezes them into an IMFileMsgContent;
 * newBuilder() goes the other way for edits. ADAPTER.encode writes each non-null field with its
 * tag, then the bytes of any tags this class does not know, so unknown data read in decode
 * survives a round trip. equals and hashCode also take in those unknown bytes.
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

public final class IMFileMsgContent extends Message<IMFileMsgContent, IMFileMsgContent.Builder> {
  public static final ProtoAdapter<IMFileMsgContent> ADAPTER = new ProtoAdapter_IMFileMsgContent();

  private static final long serialVersionUID = 0L;

  /**
   * The value a protobuf reader assumes for an absent field; the methods here keep a missing field
   * as null and never substitute this value.
   */
  public static final String DEFAULT_UUID = "";

  /**
   * size is uint32 on the wire but a signed Integer here, so values above 2,147,483,647 read back
   * negative: 3,000,000,000 decodes as -1,294,967,296.
   */
  public static final Integer DEFAULT_SIZE = 0;

  /**
   * 文件的UUID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * 文件大小
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size;

  /**
   * 文件名列表
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> file_name;

  public IMFileMsgContent(String uuid, Integer size, List<String> file_name) {
    this(uuid, size, file_name, ByteString.EMPTY);
  }

  public IMFileMsgContent(String uuid, Integer size, List<String> file_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.size = size;
    // The list goes through Internal.immutableCopyOf because hashCode caches its result and
    // equals, hashCode and toString read this field with no null check.
    this.file_name = Internal.immutableCopyOf("file_name", file_name);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.size = size;
    // The builder gets its own list through Internal.copyOf, so editing it cannot touch this
    // message's list.
    builder.file_name = Internal.copyOf("file_name", file_name);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMFileMsgContent)) return false;
    IMFileMsgContent o = (IMFileMsgContent) other;
    // Unknown fields count too: two messages with equal uuid, size and names but different unread
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(size, o.size)
        && file_name.equals(o.file_name);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message; 0 means not yet computed, so a message whose hash
    // really is 0 recomputes it on every call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + file_name.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (size != null) builder.append(", size=").append(size);
    if (!file_name.isEmpty()) builder.append(", file_name=").append(file_name);
    // Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the leading ",
    // " for the class name and brace: ", uuid=u1, size=5" becomes "IMFileMsgContent{uuid=u1,
    // size=5}". Unknown fields are never printed.
    return builder.replace(0, 2, "IMFileMsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMFileMsgContent, Builder> {
    public String uuid;

    public Integer size;

    public List<String> file_name;

    public Builder() {
      // decode appends to this list directly with add, so a new Builder must start with a mutable,
      // non-null list.
      file_name = Internal.newMutableList();
    }

    /**
     * 文件的UUID
     */
    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 文件大小
     */
    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    /**
     * 文件名列表
     */
    public Builder file_name(List<String> file_name) {
      // Null elements are refused here; the caller's list itself is kept until build(), so changes
      // made to it before then show up in the built message.
      Internal.checkElementsNotNull(file_name);
      this.file_name = file_name;
      return this;
    }

    @Override
    public IMFileMsgContent build() {
      // buildUnknownFields hands over the unknown tags gathered by addUnknownField in decode or by
      // addUnknownFields in newBuilder.
      return new IMFileMsgContent(uuid, size, file_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMFileMsgContent extends ProtoAdapter<IMFileMsgContent> {
    ProtoAdapter_IMFileMsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, IMFileMsgContent.class);
    }

    @Override
    public int encodedSize(IMFileMsgContent value) {
      // Must match encode field for field: a null scalar or an empty name list adds nothing, and
      // each name costs its tag, its length prefix and its bytes; uuid "ab" alone gives 1 + 1 + 2
      // = 4 bytes.
      return (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) : 0)
          + (value.size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.file_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMFileMsgContent value) throws IOException {
      if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      if (value.size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.file_name);
      // Unknown bytes go last, so after a round trip they follow the known fields even if they
      // arrived between them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMFileMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that repeats overwrites the earlier value, so tag-1 entries "a" then "b"
          // leave uuid as "b"; tag 3 instead appends, keeping every name in order.
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.file_name.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type, so the reader moves
            // past it, and the value is kept for re-encoding.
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
    public IMFileMsgContent redact(IMFileMsgContent value) {
      // Redaction keeps uuid, size and every name, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
