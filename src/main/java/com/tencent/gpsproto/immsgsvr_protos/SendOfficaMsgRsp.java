/*
 * Immutable protobuf response message with two optional fields: an unsigned 32-bit error code
 * under tag 1 and an error text under tag 2. Instances are made through the constructors or the
 * Builder. The nested adapter sizes, writes and reads the wire form, and decoding fills a Builder
 * before building. A field left null is left out of the wire form, not written as a default.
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

public final class SendOfficaMsgRsp extends Message<SendOfficaMsgRsp, SendOfficaMsgRsp.Builder> {
  public static final ProtoAdapter<SendOfficaMsgRsp> ADAPTER = new ProtoAdapter_SendOfficaMsgRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never fill this in, so an absent code stays null and a caller
   * wanting 0 must apply this constant itself.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  /**
   * 错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  public SendOfficaMsgRsp(Integer result, String errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise, so that a re-encode
   * writes them out again.
   */
  public SendOfficaMsgRsp(Integer result, String errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // Copying the unknown fields lets newBuilder().build() round-trip a message without losing
    // tags it does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendOfficaMsgRsp)) return false;
    SendOfficaMsgRsp o = (SendOfficaMsgRsp) other;
    // Unknown fields count toward equality, so two responses with the same code and text but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (this.errmsg != null ? this.errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // Each present field adds a leading ", ", and replace(0, 2, ...) turns the first one into the
    // class prefix. For example, result=5 gives ", result=5" and then
    // "SendOfficaMsgRsp{result=5}". With both fields null, the empty buffer becomes
    // "SendOfficaMsgRsp{}".
    return builder.replace(0, 2, "SendOfficaMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendOfficaMsgRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public SendOfficaMsgRsp build() {
      // Nothing is checked here, so null fields pass straight through into the message.
      return new SendOfficaMsgRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendOfficaMsgRsp extends ProtoAdapter<SendOfficaMsgRsp> {
    ProtoAdapter_SendOfficaMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendOfficaMsgRsp.class);
    }

    @Override
    public int encodedSize(SendOfficaMsgRsp value) {
      // This must equal the bytes that encode writes, so it uses the same null checks. For
      // example, result=1 alone costs 1 key byte plus 1 varint byte, which is 2.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendOfficaMsgRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendOfficaMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up. A tag seen twice is
      // set twice, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags not in the schema are read raw and kept, not dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendOfficaMsgRsp redact(SendOfficaMsgRsp value) {
      // Redaction clears only the unknown fields. result and errmsg are both kept, since neither
      // is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
