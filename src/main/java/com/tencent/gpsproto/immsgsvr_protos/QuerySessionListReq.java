/*
 * Defines the immutable Wire protobuf request for a session list, carrying a user id, a query type
 * and a start position string, with a Builder and a private ProtoAdapter. The adapter decodes tags
 * into a fresh Builder and calls build(); encode writes the non-null fields in tag order 3, 4, 5
 * and then the preserved unknown-field bytes. Tags 1 and 2 have no field here, so any such tag
 * arriving on the wire is kept as an unknown field and written out again on encode.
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

/**
 * 请求拉取会话列表
 */
public final class QuerySessionListReq extends Message<QuerySessionListReq, QuerySessionListReq.Builder> {
  public static final ProtoAdapter<QuerySessionListReq> ADAPTER = new ProtoAdapter_QuerySessionListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults; a field absent from the wire stays
   * null.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final String DEFAULT_START_POSITION = "";

  /**
   * 用户Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 查询类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer query_type;

  /**
   * 开始pos
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_position;

  public QuerySessionListReq(String user_id, Integer query_type, String start_position) {
    this(user_id, query_type, start_position, ByteString.EMPTY);
  }

  public QuerySessionListReq(String user_id, Integer query_type, String start_position,
      ByteString unknownFields) {
    // The superclass keeps the unknown fields and exposes them through unknownFields() for
    // equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.query_type = query_type;
    this.start_position = start_position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.query_type = query_type;
    builder.start_position = start_position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySessionListReq)) return false;
    QuerySessionListReq o = (QuerySessionListReq) other;
    // Unknown bytes count toward equality, so a decoded request carrying an extra tag 1 differs
    // from one built in code with the same three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(start_position, o.start_position);
  }

  @Override
  public int hashCode() {
    // The superclass caches the hash, with 0 meaning not computed; fields combine by multiplying
    // by 37 and adding, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
      result = result * 37 + (start_position != null ? start_position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (start_position != null) builder.append(", start_position=").append(start_position);
    // Strips the leading ", " of the first present field; with only query_type=2 set the output is
    // "QuerySessionListReq{query_type=2}".
    return builder.replace(0, 2, "QuerySessionListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuerySessionListReq, Builder> {
    public String user_id;

    public Integer query_type;

    public String start_position;

    /**
     * Nothing to set up: every field is a scalar that starts null, and there is no repeated list
     * to allocate.
     */
    public Builder() {
    }

    /**
     * 用户Id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 查询类型
     */
    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    /**
     * 开始pos
     */
    public Builder start_position(String start_position) {
      this.start_position = start_position;
      return this;
    }

    @Override
    public QuerySessionListReq build() {
      return new QuerySessionListReq(user_id, query_type, start_position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuerySessionListReq extends ProtoAdapter<QuerySessionListReq> {
    ProtoAdapter_QuerySessionListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QuerySessionListReq.class);
    }

    @Override
    public int encodedSize(QuerySessionListReq value) {
      // Must equal what encode writes, field for field, because this size serves as the length
      // prefix when the request is embedded in another message.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.query_type) : 0)
          + (value.start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.start_position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySessionListReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      // query_type is UINT32, so a negative Integer is written as its unsigned 32-bit value in a
      // five-byte varint.
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.query_type);
      if (value.start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.start_position);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySessionListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The begin/end token confines reading to this message's bytes; nextTag returns -1 when they
      // run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.start_position(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 1 and 2, is decoded raw by its wire type and stored as an
          // unknown field.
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
    public QuerySessionListReq redact(QuerySessionListReq value) {
      // No field is marked for redaction, so redaction only removes unknown fields and keeps all
      // three values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
