/*
 * Holds the reply to a drag play list request as an immutable Wire protobuf message, made of a
 * required unsigned result code and an optional error text. Instances come from Builder, whose
 * build() rejects a missing result, or from the nested adapter, which reads tags from a
 * ProtoReader into a Builder and then builds. The adapter writes result first, then errmsg only
 * when it is non-null, then any unknown fields kept from decoding, so fields this class does not
 * know survive a decode and re-encode.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DragPlayListRsp extends Message<DragPlayListRsp, DragPlayListRsp.Builder> {
  public static final ProtoAdapter<DragPlayListRsp> ADAPTER = new ProtoAdapter_DragPlayListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed for callers only; decode does not apply them, so an absent errmsg
   * stays null rather than becoming the default.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * Marked REQUIRED, so encode writes tag 1 even when the value is 0.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  public DragPlayListRsp(Integer result, String errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public DragPlayListRsp(Integer result, String errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DragPlayListRsp)) return false;
    DragPlayListRsp o = (DragPlayListRsp) other;
    // result is compared with equals directly because a message from build() always has it set;
    // unknown fields take part, so two messages with the same known fields but different extra
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; each field
    // folds in as running*37+fieldHash, e.g. a running value of 1 with result 5 gives 1*37+5 = 42.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a piece with a leading ", "; the replace below swaps those first two
    // characters for the class prefix, so result 0 with no errmsg prints
    // DragPlayListRsp{result=0}.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    return builder.replace(0, 2, "DragPlayListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DragPlayListRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public DragPlayListRsp build() {
      // A decoded payload with no tag 1 also fails here, because decode finishes by calling
      // build().
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new DragPlayListRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DragPlayListRsp extends ProtoAdapter<DragPlayListRsp> {
    ProtoAdapter_DragPlayListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DragPlayListRsp.class);
    }

    @Override
    public int encodedSize(DragPlayListRsp value) {
      // Must add up to exactly the bytes encode writes, since Wire relies on this size for length
      // prefixes when the message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DragPlayListRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DragPlayListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if tag 2 appears twice, the setter
      // overwrites, so the last errmsg wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with their raw wire encoding and kept on the builder, so
            // encode can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DragPlayListRsp redact(DragPlayListRsp value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so the copy differs from the input only by dropping unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
