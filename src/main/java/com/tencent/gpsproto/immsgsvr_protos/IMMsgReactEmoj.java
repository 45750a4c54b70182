/*
 * Wraps one optional string at protobuf tag 1 as an immutable Wire message. Instances come from
 * the constructors, from Builder.build(), or from the nested adapter, whose decode fills a Builder
 * one tag at a time. encode and encodedSize skip a null field and append the retained bytes of
 * unrecognised tags, so a decode followed by an encode keeps tags this class does not know.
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

public final class IMMsgReactEmoj extends Message<IMMsgReactEmoj, IMMsgReactEmoj.Builder> {
  public static final ProtoAdapter<IMMsgReactEmoj> ADAPTER = new IMMsgReactEmojAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not apply this value: a message without tag 1 leaves emoj_id null.
   */
  public static final String DEFAULT_EMOJ_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String emoj_id;

  public IMMsgReactEmoj(String emoj_id) {
    this(emoj_id, ByteString.EMPTY);
  }

  public IMMsgReactEmoj(String emoj_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.emoj_id = emoj_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.emoj_id = emoj_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMsgReactEmoj)) return false;
    IMMsgReactEmoj o = (IMMsgReactEmoj) other;
    // Unknown-field bytes count toward equality, so two messages with the same emoj_id but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(emoj_id, o.emoj_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means "not yet computed" in the inherited cache, so a hash that really comes out as 0
    // is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (emoj_id != null ? emoj_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (emoj_id != null) builder.append(", emoj_id=").append(emoj_id);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class prefix. With emoj_id "x", the text ", emoj_id=x" becomes
    // "IMMsgReactEmoj{emoj_id=x}". With no fields set, the empty buffer yields "IMMsgReactEmoj{}".
    return builder.replace(0, 2, "IMMsgReactEmoj{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMMsgReactEmoj, Builder> {
    public String emoj_id;

    public Builder() {
    }

    public Builder emoj_id(String emoj_id) {
      this.emoj_id = emoj_id;
      return this;
    }

    @Override
    public IMMsgReactEmoj build() {
      return new IMMsgReactEmoj(emoj_id, super.buildUnknownFields());
    }
  }

  private static final class IMMsgReactEmojAdapter extends ProtoAdapter<IMMsgReactEmoj> {
    IMMsgReactEmojAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMsgReactEmoj.class);
    }

    @Override
    public int encodedSize(IMMsgReactEmoj value) {
      // For emoj_id "ab" this is one key byte, one length byte and two UTF-8 bytes, 4 in all, plus
      // the raw length of any unknown fields.
      return (value.emoj_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoj_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMsgReactEmoj value) throws IOException {
      if (value.emoj_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoj_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMsgReactEmoj decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the end of this message's length-delimited region, where nextTag returns
      // -1; endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.emoj_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public IMMsgReactEmoj redact(IMMsgReactEmoj value) {
      Builder builder = value.newBuilder();
      // Only the unrecognised fields are dropped; emoj_id is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
