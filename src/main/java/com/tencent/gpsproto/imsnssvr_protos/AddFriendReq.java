/*
 * Holds an immutable message with four optional fields (operator_id, apply_user_id, add_by_server
 * and context) and converts it to and from the protobuf wire format through the Wire library.
 * Callers either fill a Builder and call build, or decode bytes through ADAPTER. Decode feeds each
 * field it reads into a Builder, and encode writes the set fields in tag order, followed by any
 * preserved unknown fields. Fields are stored exactly as given, so any of them can be null, which
 * means the field is absent on the wire.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddFriendReq extends Message<AddFriendReq, AddFriendReq.Builder> {
  /**
   * Every instance passes this codec to its super constructor, and encoding, sizing, decoding and
   * redaction all go through the private adapter class below.
   */
  public static final ProtoAdapter<AddFriendReq> ADAPTER = new ProtoAdapter_AddFriendReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by decode or build here, so a field missing from the
   * input stays null rather than taking these values.
   */
  public static final String DEFAULT_OPERATOR_ID = "";

  public static final String DEFAULT_APPLY_USER_ID = "";

  public static final Integer DEFAULT_ADD_BY_SERVER = 0;

  public static final String DEFAULT_CONTEXT = "";

  /**
   * Known tags start at 3, so any tag 1 or 2 that arrives on the wire is kept by decode as an
   * unknown field rather than dropped.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operator_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apply_user_id;

  /**
   * UINT32 treats the Integer as unsigned 32 bits, so a negative Integer such as -1 is written as
   * a five-byte varint and reads back as -1.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer add_by_server;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  public AddFriendReq(String operator_id, String apply_user_id, Integer add_by_server,
      String context) {
    this(operator_id, apply_user_id, add_by_server, context, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument lets a decoded or rebuilt message carry tags this class does not
   * recognize; the four-argument form passes ByteString.EMPTY.
   */
  public AddFriendReq(String operator_id, String apply_user_id, Integer add_by_server,
      String context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operator_id = operator_id;
    this.apply_user_id = apply_user_id;
    this.add_by_server = add_by_server;
    this.context = context;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so editing the Builder never
    // alters this immutable instance.
    Builder builder = new Builder();
    builder.operator_id = operator_id;
    builder.apply_user_id = apply_user_id;
    builder.add_by_server = add_by_server;
    builder.context = context;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFriendReq)) return false;
    AddFriendReq o = (AddFriendReq) other;
    // Unknown fields count toward equality, so two messages with the same four fields differ if
    // only one carries extra unrecognized tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operator_id, o.operator_id)
        && Internal.equals(apply_user_id, o.apply_user_id)
        && Internal.equals(add_by_server, o.add_by_server)
        && Internal.equals(context, o.context);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the hash, with 0 meaning not yet computed, so a message whose real
    // hash is 0 is recomputed on every call; caching holds because every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operator_id != null ? operator_id.hashCode() : 0);
      result = result * 37 + (apply_user_id != null ? apply_user_id.hashCode() : 0);
      result = result * 37 + (add_by_server != null ? add_by_server.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operator_id != null) builder.append(", operator_id=").append(operator_id);
    if (apply_user_id != null) builder.append(", apply_user_id=").append(apply_user_id);
    if (add_by_server != null) builder.append(", add_by_server=").append(add_by_server);
    if (context != null) builder.append(", context=").append(context);
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name: operator_id "a" alone gives ", operator_id=a" and then
    // "AddFriendReq{operator_id=a}", while all-null fields turn the empty buffer into
    // "AddFriendReq{}".
    return builder.replace(0, 2, "AddFriendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFriendReq, Builder> {
    public String operator_id;

    public String apply_user_id;

    public Integer add_by_server;

    public String context;

    public Builder() {
    }

    public Builder operator_id(String operator_id) {
      this.operator_id = operator_id;
      return this;
    }

    public Builder apply_user_id(String apply_user_id) {
      this.apply_user_id = apply_user_id;
      return this;
    }

    public Builder add_by_server(Integer add_by_server) {
      this.add_by_server = add_by_server;
      return this;
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    @Override
    public AddFriendReq build() {
      // Fields never set stay null here and are left out on encode.
      return new AddFriendReq(operator_id, apply_user_id, add_by_server, context, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFriendReq extends ProtoAdapter<AddFriendReq> {
    ProtoAdapter_AddFriendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFriendReq.class);
    }

    @Override
    public int encodedSize(AddFriendReq value) {
      // This must equal what encode writes: each non-null field costs its key plus its payload, so
      // operator_id "abc" costs 1 key byte + 1 length byte + 3 = 5, and unknown fields add their
      // raw byte count.
      return (value.operator_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.operator_id) : 0)
          + (value.apply_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.apply_user_id) : 0)
          + (value.add_by_server != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.add_by_server) : 0)
          + (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.context) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFriendReq value) throws IOException {
      if (value.operator_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.operator_id);
      if (value.apply_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apply_user_id);
      if (value.add_by_server != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.add_by_server);
      if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.context);
      // Unknown fields are written after the known ones, so unrecognized tags survive a decode and
      // encode round trip, though they may land in a different position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFriendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice in the input, the
      // Builder setter overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.operator_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.apply_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.add_by_server(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type, which moves the
            // reader past it and keeps the value for re-encoding.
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
    public AddFriendReq redact(AddFriendReq value) {
      // Only the unknown fields are removed; none of the four fields is marked for redaction, so
      // their values remain in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
