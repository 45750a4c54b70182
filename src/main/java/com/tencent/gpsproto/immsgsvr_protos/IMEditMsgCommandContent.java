/*
 * Immutable protobuf message, built on the Wire runtime, that describes an edit: the sequence
 * number of the edited message, the id of the user who edited it, and the new message body. Values
 * enter through the constructors, through Builder.build, or through ADAPTER.decode, which reads
 * tags 1 to 3 into a Builder and keeps every other tag as raw unknown bytes. ADAPTER.encode writes
 * the present fields in tag order and then the kept unknown bytes, so a decode/encode round trip
 * preserves tags this class does not understand. newBuilder copies all three fields plus the
 * unknown bytes, giving a mutable copy that build turns back into a new instance.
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

public final class IMEditMsgCommandContent extends Message<IMEditMsgCommandContent, IMEditMsgCommandContent.Builder> {
  /**
   * Shared adapter handed to the Message superclass, through which the inherited encode and decode
   * helpers work.
   */
  public static final ProtoAdapter<IMEditMsgCommandContent> ADAPTER = new EditMsgCommandContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class. A field absent from the wire decodes to null,
   * not to 0 or an empty string.
   */
  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final String DEFAULT_EDIT_USER_ID = "";

  public static final String DEFAULT_EDIT_MSG = "";

  /**
   * 被编辑消息的msg_seq
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long msg_seq;

  /**
   * 被编辑消息的编辑者user id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String edit_user_id;

  /**
   * 被编辑消息的编辑消息体
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String edit_msg;

  public IMEditMsgCommandContent(Long msg_seq, String edit_user_id, String edit_msg) {
    this(msg_seq, edit_user_id, edit_msg, ByteString.EMPTY);
  }

  /**
   * A null field means "not present" and is skipped when encoding. unknownFields must hold
   * already-encoded tag/value bytes, because encode copies them out unchanged.
   */
  public IMEditMsgCommandContent(Long msg_seq, String edit_user_id, String edit_msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_seq = msg_seq;
    this.edit_user_id = edit_user_id;
    this.edit_msg = edit_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_seq = msg_seq;
    builder.edit_user_id = edit_user_id;
    builder.edit_msg = edit_msg;
    // Without this call, unrecognised tags would be lost when a copy is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMEditMsgCommandContent)) return false;
    IMEditMsgCommandContent o = (IMEditMsgCommandContent) other;
    // Unknown bytes are compared as well, so messages that differ only in unrecognised tags are
    // unequal, and null fields equal only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(edit_user_id, o.edit_user_id)
        && Internal.equals(edit_msg, o.edit_msg);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. Because 0 marks "not computed", a true hash
    // of 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      // The hash is combined with multiplier 37 in the same order as the fields, and a null field
      // contributes 0.
      result = unknownFields().hashCode();
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (edit_user_id != null ? edit_user_id.hashCode() : 0);
      result = result * 37 + (edit_msg != null ? edit_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (edit_user_id != null) builder.append(", edit_user_id=").append(edit_user_id);
    if (edit_msg != null) builder.append(", edit_msg=").append(edit_msg);
    // The first ", " is replaced by the class name, and the same call on an empty buffer just
    // inserts it, yielding "IMEditMsgCommandContent{}".
    return builder.replace(0, 2, "IMEditMsgCommandContent{").append('}').toString();
  }

  /**
   * Mutable and not synchronised. Setters return the builder for chaining and accept null to clear
   * a field.
   */
  public static final class Builder extends Message.Builder<IMEditMsgCommandContent, Builder> {
    public Long msg_seq;

    public String edit_user_id;

    public String edit_msg;

    public Builder() {
    }

    /**
     * 被编辑消息的msg_seq
     */
    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    /**
     * 被编辑消息的编辑者user id
     */
    public Builder edit_user_id(String edit_user_id) {
      this.edit_user_id = edit_user_id;
      return this;
    }

    /**
     * 被编辑消息的编辑消息体
     */
    public Builder edit_msg(String edit_msg) {
      this.edit_msg = edit_msg;
      return this;
    }

    @Override
    public IMEditMsgCommandContent build() {
      return new IMEditMsgCommandContent(msg_seq, edit_user_id, edit_msg, super.buildUnknownFields());
    }
  }

  private static final class EditMsgCommandContentAdapter extends ProtoAdapter<IMEditMsgCommandContent> {
    EditMsgCommandContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMEditMsgCommandContent.class);
    }

    @Override
    public int encodedSize(IMEditMsgCommandContent value) {
      // Sizes add up per present field. For example, msg_seq 300 needs a two-byte varint, so 3
      // bytes with its key. edit_user_id "u1" needs key, length and two bytes, 4 in all, and
      // edit_msg "hi" also needs 4, 11 in total plus the unknown bytes. This must match encode
      // exactly, because the enclosing length prefix is computed from it.
      return (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.msg_seq) : 0)
          + (value.edit_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.edit_user_id) : 0)
          + (value.edit_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.edit_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMEditMsgCommandContent value) throws IOException {
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_seq);
      if (value.edit_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.edit_user_id);
      if (value.edit_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.edit_msg);
      // Unknown bytes come last, after the known fields. Order does not affect decoding, because
      // tags are matched by number.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMEditMsgCommandContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the message boundary. Fields may arrive in any
      // order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.edit_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.edit_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of the unrecognised tag decides which raw adapter consumes its bytes,
            // so the reader stays aligned with the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token returned by beginMessage must be passed here so the reader leaves exactly this
      // nested message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMEditMsgCommandContent redact(IMEditMsgCommandContent value) {
      Builder builder = value.newBuilder();
      // All three fields are kept as they are, because none is marked redacted. Only the unknown
      // bytes are removed from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
