/*
 * Holds the reply to a push-payload fetch as an immutable protobuf message built on the Wire
 * library: a required result code, an optional error message and an optional payload, both as raw
 * bytes. Callers fill a Builder, whose build() rejects a missing result, or get one from
 * ADAPTER.decode, which reads the wire bytes into a Builder and ends by calling that same build().
 * ADAPTER.encode writes the fields back in tag order and then appends any unrecognised tags kept
 * from decoding, so a decode-then-encode pass keeps fields this class does not know. newBuilder
 * copies a message into a Builder, and redact uses that to rebuild it without unknown fields.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 推送payload拉取rsp
 */
public final class GetPushPayloadRsp extends Message<GetPushPayloadRsp, GetPushPayloadRsp.Builder> {
  /**
   * The one codec for this type; the constructor hands it to Message, so encoding a message
   * through its base class goes through the nested adapter below.
   */
  public static final ProtoAdapter<GetPushPayloadRsp> ADAPTER = new ProtoAdapter_GetPushPayloadRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the code here: an absent errmsg or payload stays null
   * after decode rather than becoming EMPTY.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  /**
   * 要推送的payload
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString payload;

  /**
   * Callers must pass a non-null result, because equals, hashCode and the adapter's size and
   * encode steps all use it without a null check.
   */
  public GetPushPayloadRsp(Integer result, ByteString errmsg, ByteString payload) {
    this(result, errmsg, payload, ByteString.EMPTY);
  }

  public GetPushPayloadRsp(Integer result, ByteString errmsg, ByteString payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so newBuilder().build() gives a message equal to
    // this one.
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPushPayloadRsp)) return false;
    GetPushPayloadRsp o = (GetPushPayloadRsp) other;
    // Unknown fields count toward equality, so two replies with the same result, errmsg and
    // payload but different extra tags are unequal; errmsg and payload may be null, hence
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; fields
    // are final, so the cache never goes stale, though a hash that really comes to 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (payload != null) builder.append(", payload=").append(payload);
    // Every append starts with ", ", so replacing the first two characters puts the class name in
    // their place: with result 0 and both byte fields null the text is
    // "GetPushPayloadRsp{result=0}".
    return builder.replace(0, 2, "GetPushPayloadRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPushPayloadRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public ByteString payload;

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
     * 错误信息
     */
    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    /**
     * 要推送的payload
     */
    public Builder payload(ByteString payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public GetPushPayloadRsp build() {
      // result is the only required field; because decode also ends here, bytes without tag 1 fail
      // to decode instead of yielding a null result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetPushPayloadRsp(result, errmsg, payload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPushPayloadRsp extends ProtoAdapter<GetPushPayloadRsp> {
    ProtoAdapter_GetPushPayloadRsp() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed nested record.
      super(FieldEncoding.LENGTH_DELIMITED, GetPushPayloadRsp.class);
    }

    @Override
    public int encodedSize(GetPushPayloadRsp value) {
      // This must match the bytes encode writes; null optional fields add nothing. Example: result
      // 0 takes 2 bytes (one key byte, one varint byte), and a 10-byte payload adds 1 + 1 + 10 =
      // 12.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPushPayloadRsp value) throws IOException {
      // Wire keeps uint32 in a signed int, so a code above Integer.MAX_VALUE reads back as a
      // negative Integer.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      if (value.payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPushPayloadRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored on the builder, so
            // encode writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and must come before build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPushPayloadRsp redact(GetPushPayloadRsp value) {
      // No field is marked for redaction, so only the unknown fields are dropped, and build()
      // checks result again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
