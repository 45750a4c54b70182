/*
 * Defines a protobuf message on the Wire runtime with a single optional unsigned 32-bit field
 * under tag 1. The immutable instance is created directly or through Builder, and newBuilder turns
 * it back into a Builder. The shared ADAPTER serializes it: it writes the field only when it is
 * non-null and then appends any preserved unknown bytes. On decode it keeps every tag other than 1
 * as an unknown field.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QuerySocialMsgByMobilePosition extends Message<QuerySocialMsgByMobilePosition, QuerySocialMsgByMobilePosition.Builder> {
  public static final ProtoAdapter<QuerySocialMsgByMobilePosition> ADAPTER = new ProtoAdapter_QuerySocialMsgByMobilePosition();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_START_INDEX = 0;

  /**
   * UINT32 is held in a Java Integer, so a wire value above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer start_index;

  public QuerySocialMsgByMobilePosition(Integer start_index) {
    this(start_index, ByteString.EMPTY);
  }

  public QuerySocialMsgByMobilePosition(Integer start_index, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // There is no validation here: null means the field is absent, so it is neither encoded nor
    // counted in the size.
    this.start_index = start_index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_index = start_index;
    // Unknown fields are carried over, so a message rebuilt from this builder emits them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySocialMsgByMobilePosition)) return false;
    QuerySocialMsgByMobilePosition o = (QuerySocialMsgByMobilePosition) other;
    // Unknown fields count toward equality along with start_index.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_index, o.start_index);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and a computed value of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_index != null ? start_index.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_index != null) builder.append(", start_index=").append(start_index);
    // When start_index is null the buffer is empty and the result is
    // "QuerySocialMsgByMobilePosition{}".
    return builder.replace(0, 2, "QuerySocialMsgByMobilePosition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuerySocialMsgByMobilePosition, Builder> {
    public Integer start_index;

    /**
     * start_index starts out null, so a message built without setting it encodes to nothing beyond
     * any unknown fields.
     */
    public Builder() {
    }

    public Builder start_index(Integer start_index) {
      this.start_index = start_index;
      return this;
    }

    @Override
    public QuerySocialMsgByMobilePosition build() {
      return new QuerySocialMsgByMobilePosition(start_index, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuerySocialMsgByMobilePosition extends ProtoAdapter<QuerySocialMsgByMobilePosition> {
    ProtoAdapter_QuerySocialMsgByMobilePosition() {
      super(FieldEncoding.LENGTH_DELIMITED, QuerySocialMsgByMobilePosition.class);
    }

    @Override
    public int encodedSize(QuerySocialMsgByMobilePosition value) {
      // For example, start_index 5 takes one key byte (tag 1 with varint type gives 8) plus one
      // varint byte, so the size is 2. A null value adds 0.
      return (value.start_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.start_index) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySocialMsgByMobilePosition value) throws IOException {
      if (value.start_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.start_index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySocialMsgByMobilePosition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each value overwrites the one before it, so the last
          // value read wins.
          case 1: builder.start_index(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded raw by its wire encoding and kept as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QuerySocialMsgByMobilePosition redact(QuerySocialMsgByMobilePosition value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared, and start_index passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
