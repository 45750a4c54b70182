/*
 * Holds an immutable reply made of a result code, optional error text, a voice token, two mic
 * positions and an optional voice type, and converts it to and from protobuf bytes through the
 * Wire library. Instances come from the Builder, whose build() rejects a missing result,
 * voice_token, new_mic_pos or src_mic_pos, or from the nested adapter's decode, which fills a
 * Builder tag by tag and then calls build(). The adapter's encodedSize, encode and decode must
 * agree on tags and null handling, so a field change in one needs the same change in the others.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyVoiceTokenRsp extends Message<ApplyVoiceTokenRsp, ApplyVoiceTokenRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec passed to Message in the constructor; serialize with ADAPTER.encode and parse
   * with ADAPTER.decode.
   */
  public static final ProtoAdapter<ApplyVoiceTokenRsp> ADAPTER = new ProtoAdapter_ApplyVoiceTokenRsp();

  /**
   * The DEFAULT_ constants are not applied by build() or decode, so an absent optional field stays
   * null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final String DEFAULT_VOICE_TOKEN = "";

  public static final Integer DEFAULT_NEW_MIC_POS = 0;

  public static final Integer DEFAULT_SRC_MIC_POS = 0;

  public static final Integer DEFAULT_VOICE_TYPE = 0;

  /**
   * A uint32 on the wire is held in a Java Integer, so values above Integer.MAX_VALUE read back as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional and may be null; encode, encodedSize and toString skip it when null, and equals and
   * hashCode handle null explicitly.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = Label.REQUIRED
  )
  public final String voice_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REQUIRED
  )
  public final Integer new_mic_pos;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REQUIRED
  )
  public final Integer src_mic_pos;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voice_type;

  public ApplyVoiceTokenRsp(Integer result, String err_msg, String voice_token, Integer new_mic_pos, Integer src_mic_pos, Integer voice_type) {
    // Delegates with empty unknown fields, for messages built directly in code rather than
    // decoded.
    this(result, err_msg, voice_token, new_mic_pos, src_mic_pos, voice_type, ByteString.EMPTY);
  }

  public ApplyVoiceTokenRsp(Integer result, String err_msg, String voice_token, Integer new_mic_pos, Integer src_mic_pos, Integer voice_type, ByteString unknownFields) {
    // unknownFields keeps the bytes of tags this class does not know, so re-encoding a decoded
    // message writes them back.
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
    this.voice_token = voice_token;
    this.new_mic_pos = new_mic_pos;
    this.src_mic_pos = src_mic_pos;
    this.voice_type = voice_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so calling build() on the result gives an equal
    // message.
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.voice_token = voice_token;
    builder.new_mic_pos = new_mic_pos;
    builder.src_mic_pos = src_mic_pos;
    builder.voice_type = voice_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApplyVoiceTokenRsp)) return false;
    ApplyVoiceTokenRsp o = (ApplyVoiceTokenRsp) other;
    // Required fields are compared with equals directly because a built message has them non-null;
    // optional ones go through Internal.equals, which accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg)
        && voice_token.equals(o.voice_token)
        && new_mic_pos.equals(o.new_mic_pos)
        && src_mic_pos.equals(o.src_mic_pos)
        && Internal.equals(voice_type, o.voice_type);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + voice_token.hashCode();
      result = result * 37 + new_mic_pos.hashCode();
      result = result * 37 + src_mic_pos.hashCode();
      result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    builder.append(", voice_token=").append(voice_token);
    builder.append(", new_mic_pos=").append(new_mic_pos);
    builder.append(", src_mic_pos=").append(src_mic_pos);
    if (voice_type != null) builder.append(", voice_type=").append(voice_type);
    // Every part begins with ", ", so replacing the first two characters turns ", result=0,
    // voice_token=t, new_mic_pos=1, src_mic_pos=2" into "ApplyVoiceTokenRsp{result=0,
    // voice_token=t, new_mic_pos=1, src_mic_pos=2}".
    return builder.replace(0, 2, "ApplyVoiceTokenRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ApplyVoiceTokenRsp, Builder> {
    public Integer result;

    public String err_msg;

    public String voice_token;

    public Integer new_mic_pos;

    public Integer src_mic_pos;

    public Integer voice_type;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder voice_token(String voice_token) {
      this.voice_token = voice_token;
      return this;
    }

    public Builder new_mic_pos(Integer new_mic_pos) {
      this.new_mic_pos = new_mic_pos;
      return this;
    }

    public Builder src_mic_pos(Integer src_mic_pos) {
      this.src_mic_pos = src_mic_pos;
      return this;
    }

    public Builder voice_type(Integer voice_type) {
      this.voice_type = voice_type;
      return this;
    }

    @Override
    public ApplyVoiceTokenRsp build() {
      // All four required fields are checked together so the exception names each one that is
      // absent, for example only "voice_token" when the rest were set.
      if (result == null
          || voice_token == null
          || new_mic_pos == null
          || src_mic_pos == null) {
        throw Internal.missingRequiredFields(result, "result",
            voice_token, "voice_token",
            new_mic_pos, "new_mic_pos",
            src_mic_pos, "src_mic_pos");
      }
      return new ApplyVoiceTokenRsp(result, err_msg, voice_token, new_mic_pos, src_mic_pos, voice_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApplyVoiceTokenRsp extends ProtoAdapter<ApplyVoiceTokenRsp> {
    ProtoAdapter_ApplyVoiceTokenRsp() {
      // LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed run
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ApplyVoiceTokenRsp.class);
    }

    @Override
    public int encodedSize(ApplyVoiceTokenRsp value) {
      // Sums the tagged size of each present field plus the raw unknown bytes; it must match
      // exactly what encode writes, since the result sizes length prefixes and buffers.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.voice_token)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.new_mic_pos)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.src_mic_pos)
          + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.voice_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ApplyVoiceTokenRsp value) throws IOException {
      // Fields are written in tag order 1 to 6, then the unknown fields are appended unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.voice_token);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.new_mic_pos);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.src_mic_pos);
      if (value.voice_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.voice_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApplyVoiceTokenRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message so nextTag returns -1 at its end, also when
      // it is nested inside another.
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.voice_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_mic_pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.src_mic_pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so it
            // survives re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tags 1, 3, 4 or 5 were absent from the input.
      return builder.build();
    }

    @Override
    public ApplyVoiceTokenRsp redact(ApplyVoiceTokenRsp value) {
      // No field is marked for redaction, so only unknown fields are dropped; build() succeeds
      // because the source message already holds its required fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
