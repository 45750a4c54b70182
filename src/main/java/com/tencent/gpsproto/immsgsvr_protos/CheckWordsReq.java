/*
 * Holds an immutable request made of an unsigned numeric appid and two strings, field_name and
 * words, plus unrecognised protobuf fields kept so they can be written back. Values are gathered
 * in the nested Builder, either through its setters or by the decoder, and build() turns them into
 * a message; newBuilder() copies a message back into a builder for edits. The private adapter
 * reads and writes the protobuf form and is shared through ADAPTER. Any of the three fields may be
 * null, meaning it is absent from the encoded bytes.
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

public final class CheckWordsReq extends Message<CheckWordsReq, CheckWordsReq.Builder> {
  public static final ProtoAdapter<CheckWordsReq> ADAPTER = new ProtoAdapter_CheckWordsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied here; an unset field stays null.
   */
  public static final Integer DEFAULT_APPID = 0;

  public static final String DEFAULT_FIELD_NAME = "";

  public static final String DEFAULT_WORDS = "";

  /**
   * Carried as an unsigned 32-bit varint inside a Java Integer, so values above Integer.MAX_VALUE
   * read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer appid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String words;

  public CheckWordsReq(Integer appid, String field_name, String words) {
    // Used when building in code; the request then carries no unknown fields.
    this(appid, field_name, words, ByteString.EMPTY);
  }

  public CheckWordsReq(Integer appid, String field_name, String words, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appid = appid;
    this.field_name = field_name;
    this.words = words;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appid = appid;
    builder.field_name = field_name;
    builder.words = words;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckWordsReq)) return false;
    CheckWordsReq o = (CheckWordsReq) other;
    // Unknown fields count toward equality, so otherwise identical requests differ if one of them
    // kept extra unrecognised bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appid, o.appid)
        && Internal.equals(field_name, o.field_name)
        && Internal.equals(words, o.words);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; each field is added
    // to the running value after multiplying it by 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (field_name != null ? field_name.hashCode() : 0);
      result = result * 37 + (words != null ? words.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appid != null) builder.append(", appid=").append(appid);
    if (field_name != null) builder.append(", field_name=").append(field_name);
    if (words != null) builder.append(", words=").append(words);
    // Drops the leading ", " of the first present field; with only words="hi" set the result is
    // "CheckWordsReq{words=hi}", and with nothing set it is "CheckWordsReq{}".
    return builder.replace(0, 2, "CheckWordsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckWordsReq, Builder> {
    public Integer appid;

    public String field_name;

    public String words;

    public Builder() {
    }

    public Builder appid(Integer appid) {
      this.appid = appid;
      return this;
    }

    public Builder field_name(String field_name) {
      this.field_name = field_name;
      return this;
    }

    public Builder words(String words) {
      this.words = words;
      return this;
    }

    @Override
    public CheckWordsReq build() {
      return new CheckWordsReq(appid, field_name, words, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckWordsReq extends ProtoAdapter<CheckWordsReq> {
    ProtoAdapter_CheckWordsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckWordsReq.class);
    }

    @Override
    public int encodedSize(CheckWordsReq value) {
      // Has to match encode byte for byte: null fields are skipped in both places, and unknown
      // bytes are counted at their stored size.
      return (value.appid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.appid) : 0)
          + (value.field_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.field_name) : 0)
          + (value.words != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.words) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckWordsReq value) throws IOException {
      if (value.appid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.appid);
      if (value.field_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.field_name);
      if (value.words != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.words);
      // Known fields are written first in tag order, then the preserved unknown bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckWordsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; if tag 1, 2 or 3 appears more
      // than once, only the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.appid(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.field_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.words(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unknown tags are decoded by their wire type and stored so encode can write them
            // back.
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
    public CheckWordsReq redact(CheckWordsReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
