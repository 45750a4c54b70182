/*
 * Holds an immutable protobuf message with three required fields (business_type, content, msg_seq)
 * and two optional ones (title, broadcast_id), with title and content carried as raw ByteStrings.
 * The Builder collects values and refuses to build while any required field is null. The static
 * ADAPTER decodes through that Builder, so input missing tag 1, 3 or 4 fails to decode. Encoding
 * writes the required fields without null checks, then the optional ones when present, then any
 * unknown fields kept from decoding.
 */
package com.tencent.gpsproto.expressmsg_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExpressMsg extends Message<ExpressMsg, ExpressMsg.Builder> {
  public static final ProtoAdapter<ExpressMsg> ADAPTER = new ProtoAdapter_ExpressMsg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_BUSINESS_TYPE = 0;

  /**
   * title and content are bytes rather than strings, so no character decoding happens in this
   * class; ByteString.EMPTY is the protobuf default.
   */
  public static final ByteString DEFAULT_TITLE = ByteString.EMPTY;

  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

  public static final Integer DEFAULT_MSG_SEQ = 0;

  public static final Integer DEFAULT_BROADCAST_ID = 0;

  /**
   * REQUIRED is enforced in build(), so a message built through the Builder or decoded by ADAPTER
   * always has this set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer business_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString content;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer msg_seq;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer broadcast_id;

  public ExpressMsg(Integer business_type, ByteString title, ByteString content, Integer msg_seq,
      Integer broadcast_id) {
    this(business_type, title, content, msg_seq, broadcast_id, ByteString.EMPTY);
  }

  public ExpressMsg(Integer business_type, ByteString title, ByteString content, Integer msg_seq,
      Integer broadcast_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.business_type = business_type;
    this.title = title;
    this.content = content;
    this.msg_seq = msg_seq;
    this.broadcast_id = broadcast_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.business_type = business_type;
    builder.title = title;
    builder.content = content;
    builder.msg_seq = msg_seq;
    builder.broadcast_id = broadcast_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExpressMsg)) return false;
    ExpressMsg o = (ExpressMsg) other;
    // Required fields are compared with plain equals, relying on their being non-null, while
    // optional ones go through the null-tolerant Internal.equals; unknown fields count as well.
    return unknownFields().equals(o.unknownFields())
        && business_type.equals(o.business_type)
        && Internal.equals(title, o.title)
        && content.equals(o.content)
        && msg_seq.equals(o.msg_seq)
        && Internal.equals(broadcast_id, o.broadcast_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Required fields are hashed without a null check; optional ones contribute 0 when null, and
      // 0 overall means the cached value is recomputed.
      result = result * 37 + business_type.hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + content.hashCode();
      result = result * 37 + msg_seq.hashCode();
      result = result * 37 + (broadcast_id != null ? broadcast_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // business_type is always appended first, so the replace below always strips a ", " separator
    // rather than field text.
    builder.append(", business_type=").append(business_type);
    if (title != null) builder.append(", title=").append(title);
    builder.append(", content=").append(content);
    builder.append(", msg_seq=").append(msg_seq);
    if (broadcast_id != null) builder.append(", broadcast_id=").append(broadcast_id);
    return builder.replace(0, 2, "ExpressMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExpressMsg, Builder> {
    public Integer business_type;

    public ByteString title;

    public ByteString content;

    public Integer msg_seq;

    public Integer broadcast_id;

    public Builder() {
    }

    public Builder business_type(Integer business_type) {
      this.business_type = business_type;
      return this;
    }

    public Builder title(ByteString title) {
      this.title = title;
      return this;
    }

    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    public Builder msg_seq(Integer msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder broadcast_id(Integer broadcast_id) {
      this.broadcast_id = broadcast_id;
      return this;
    }

    @Override
    public ExpressMsg build() {
      // Any null among the three required fields aborts the build; the exception from
      // Internal.missingRequiredFields names each missing one, for example content and msg_seq
      // when only business_type was set.
      if (business_type == null
          || content == null
          || msg_seq == null) {
        throw Internal.missingRequiredFields(business_type, "business_type",
            content, "content",
            msg_seq, "msg_seq");
      }
      return new ExpressMsg(business_type, title, content, msg_seq, broadcast_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExpressMsg extends ProtoAdapter<ExpressMsg> {
    ProtoAdapter_ExpressMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ExpressMsg.class);
    }

    @Override
    public int encodedSize(ExpressMsg value) {
      // Required fields are sized unconditionally: business_type 1 (1 key + 1 varint byte), 3
      // bytes of content (1 key + 1 length + 3) and msg_seq 200 (1 key + 2 varint bytes) total 2 +
      // 5 + 3 = 10 bytes with no title, broadcast_id or unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.business_type)
          + (value.title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.title) : 0)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.content)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_seq)
          + (value.broadcast_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.broadcast_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExpressMsg value) throws IOException {
      // Precondition: the three required fields are non-null, which build() ensures for the
      // messages it creates; output follows tag order, matching encodedSize, with unknown bytes
      // last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.business_type);
      if (value.title != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_seq);
      if (value.broadcast_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.broadcast_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExpressMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; tags may arrive in any order,
      // and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.business_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.msg_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.broadcast_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are kept raw under their own wire encoding so that
            // re-encoding reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check here, so a stream lacking tag 1, 3 or 4 throws
      // instead of yielding a partial message.
      return builder.build();
    }

    @Override
    public ExpressMsg redact(ExpressMsg value) {
      // Only unknown fields are removed; building again re-checks the required fields, which a
      // message that came from build() already holds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
