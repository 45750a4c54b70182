/*
 * Immutable protobuf message, built on the Wire runtime, that holds the sequence number of a
 * deleted message and the text shown in its place. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag. ADAPTER.encode writes
 * the fields back in tag order, followed by any unrecognised bytes kept from decoding. To change a
 * value, call newBuilder, then a setter, then build; the original is left untouched. Equality and
 * the cached hash cover both fields and the kept unknown bytes.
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

import okio.ByteString;

public final class IMDelMsgCommandContent extends Message<IMDelMsgCommandContent, IMDelMsgCommandContent.Builder> {
  /**
   * One adapter is shared by every instance and passed to the Message superclass, which routes
   * encoding and decoding through it.
   */
  public static final ProtoAdapter<IMDelMsgCommandContent> ADAPTER = new DelMsgCommandContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build substitutes this value, so a field missing on the wire stays null and
   * readers must handle null themselves.
   */
  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final String DEFAULT_REPLACE_CONTENT = "";

  /**
   * 被删消息的msg_seq
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long msg_seq;

  /**
   * 被删消息的替换文案
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String replace_content;

  public IMDelMsgCommandContent(Long msg_seq, String replace_content) {
    this(msg_seq, replace_content, ByteString.EMPTY);
  }

  /**
   * Either field may be null, which means the tag was absent. unknownFields carries raw bytes of
   * tags this class does not know, and encode writes them out again.
   */
  public IMDelMsgCommandContent(Long msg_seq, String replace_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_seq = msg_seq;
    this.replace_content = replace_content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_seq = msg_seq;
    builder.replace_content = replace_content;
    // Copying the unknown bytes keeps unrecognised tags alive through a newBuilder/build round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMDelMsgCommandContent)) return false;
    IMDelMsgCommandContent o = (IMDelMsgCommandContent) other;
    // Unknown bytes take part in the comparison, so two messages with equal fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(replace_content, o.replace_content);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message in which 0 means not yet computed. A hash
    // that really equals 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (replace_content != null ? replace_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (replace_content != null) builder.append(", replace_content=").append(replace_content);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. With no fields set the buffer is empty and the result is
    // "IMDelMsgCommandContent{}".
    return builder.replace(0, 2, "IMDelMsgCommandContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMDelMsgCommandContent, Builder> {
    public Long msg_seq;

    public String replace_content;

    public Builder() {
    }

    /**
     * 被删消息的msg_seq
     */
    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    /**
     * 被删消息的替换文案
     */
    public Builder replace_content(String replace_content) {
      this.replace_content = replace_content;
      return this;
    }

    @Override
    public IMDelMsgCommandContent build() {
      return new IMDelMsgCommandContent(msg_seq, replace_content, super.buildUnknownFields());
    }
  }

  private static final class DelMsgCommandContentAdapter extends ProtoAdapter<IMDelMsgCommandContent> {
    DelMsgCommandContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMDelMsgCommandContent.class);
    }

    @Override
    public int encodedSize(IMDelMsgCommandContent value) {
      // Each present field costs one key byte plus its payload. For example, msg_seq 5 takes 2
      // bytes (key, one varint byte) and replace_content "abc" takes 5 (key, length, three UTF-8
      // bytes), 7 in total before unknown bytes. A negative msg_seq takes a full 10-byte varint.
      return (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.msg_seq) : 0)
          + (value.replace_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.replace_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMDelMsgCommandContent value) throws IOException {
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_seq);
      if (value.replace_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.replace_content);
      // Unknown bytes already contain their own keys, so they are appended verbatim after the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMDelMsgCommandContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A repeated tag makes the setter
      // overwrite, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.replace_content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encoding the result reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from the matching beginMessage to close the same bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMDelMsgCommandContent redact(IMDelMsgCommandContent value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so both values survive and only the unknown bytes are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
