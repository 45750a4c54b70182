/*
 * Holds three optional values as an immutable Wire protobuf message: a signed 64-bit sequence
 * number at tag 1 and two strings at tags 2 and 3. Values reach an instance through the
 * constructors, Builder.build(), or the nested adapter's decode, which sets the Builder per tag
 * and keeps unrecognised tags. When this message is nested, its encodedSize is written as the
 * length prefix before encode runs, so both methods must cover the same fields in the same way.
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

public final class IMReactMsgCommandContent extends Message<IMReactMsgCommandContent, IMReactMsgCommandContent.Builder> {
  public static final ProtoAdapter<IMReactMsgCommandContent> ADAPTER = new IMReactMsgCommandContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not fall back to this value; an absent tag 1 leaves msg_seq null.
   */
  public static final Long DEFAULT_MSG_SEQ = 0L;

  public static final String DEFAULT_REACT_USER_ID = "";

  public static final String DEFAULT_REACT_CONTENT = "";

  /**
   * INT64 is a plain varint, not zigzag. A negative msg_seq such as -1 takes 10 bytes plus the
   * key, 11 in all, while 1 takes 2.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long msg_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String react_user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String react_content;

  public IMReactMsgCommandContent(Long msg_seq, String react_user_id, String react_content) {
    this(msg_seq, react_user_id, react_content, ByteString.EMPTY);
  }

  /**
   * All three values are stored as given, nulls included. unknownFields holds the raw encoded form
   * of unrecognised tags, and encode re-emits it verbatim.
   */
  public IMReactMsgCommandContent(Long msg_seq, String react_user_id, String react_content,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_seq = msg_seq;
    this.react_user_id = react_user_id;
    this.react_content = react_content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_seq = msg_seq;
    builder.react_user_id = react_user_id;
    builder.react_content = react_content;
    // Because the unknown fields are copied too, newBuilder().build() yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMReactMsgCommandContent)) return false;
    IMReactMsgCommandContent o = (IMReactMsgCommandContent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(react_user_id, o.react_user_id)
        && Internal.equals(react_content, o.react_content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode XORs the high and low halves, so 5L contributes 5 while -1L contributes 0,
      // the same as a null msg_seq.
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (react_user_id != null ? react_user_id.hashCode() : 0);
      result = result * 37 + (react_content != null ? react_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (react_user_id != null) builder.append(", react_user_id=").append(react_user_id);
    if (react_content != null) builder.append(", react_content=").append(react_content);
    // With only react_user_id "u" set, the buffer holds ", react_user_id=u" and becomes
    // "IMReactMsgCommandContent{react_user_id=u}"; unset fields are left out rather than printed
    // as null.
    return builder.replace(0, 2, "IMReactMsgCommandContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMReactMsgCommandContent, Builder> {
    public Long msg_seq;

    public String react_user_id;

    public String react_content;

    public Builder() {
    }

    public Builder msg_seq(Long msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder react_user_id(String react_user_id) {
      this.react_user_id = react_user_id;
      return this;
    }

    public Builder react_content(String react_content) {
      this.react_content = react_content;
      return this;
    }

    @Override
    public IMReactMsgCommandContent build() {
      return new IMReactMsgCommandContent(msg_seq, react_user_id, react_content, super.buildUnknownFields());
    }
  }

  private static final class IMReactMsgCommandContentAdapter extends ProtoAdapter<IMReactMsgCommandContent> {
    IMReactMsgCommandContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMReactMsgCommandContent.class);
    }

    @Override
    public int encodedSize(IMReactMsgCommandContent value) {
      // Each present field adds its key byte and payload; for react_user_id "abc" that is 1 + 1 +
      // 3 = 5 bytes.
      return (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.msg_seq) : 0)
          + (value.react_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.react_user_id) : 0)
          + (value.react_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.react_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMReactMsgCommandContent value) throws IOException {
      if (value.msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_seq);
      if (value.react_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.react_user_id);
      if (value.react_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.react_content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMReactMsgCommandContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds reading to this message's length, and the loop stops when nextTag
      // returns -1 at that boundary. endMessage takes the same token to return to the enclosing
      // scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags may arrive in any order or repeat; each setter overwrites, so the last value seen
          // for a tag is kept.
          case 1: builder.msg_seq(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.react_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.react_content(ProtoAdapter.STRING.decode(reader)); break;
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
    public IMReactMsgCommandContent redact(IMReactMsgCommandContent value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unrecognised bytes and keeps all three declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
