/*
 * Wraps two required byte strings, account and kid, as an immutable Wire protobuf message. Builder
 * gathers them, and its build() fails when either is missing. The nested adapter writes both as
 * length-delimited fields 1 and 2 and reads them back through the same Builder. Tags other than 1
 * and 2 are kept as unknown fields and written again after the known ones.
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

public final class GetPushPayloadReq extends Message<GetPushPayloadReq, GetPushPayloadReq.Builder> {
  public static final ProtoAdapter<GetPushPayloadReq> ADAPTER = new ProtoAdapter_GetPushPayloadReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ACCOUNT = ByteString.EMPTY;

  public static final ByteString DEFAULT_KID = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString kid;

  /**
   * Builds with no unknown fields; unlike build(), it does not reject null arguments.
   */
  public GetPushPayloadReq(ByteString account, ByteString kid) {
    this(account, kid, ByteString.EMPTY);
  }

  public GetPushPayloadReq(ByteString account, ByteString kid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.kid = kid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    builder.kid = kid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPushPayloadReq)) return false;
    GetPushPayloadReq o = (GetPushPayloadReq) other;
    // Both fields are required, so they are compared with equals() directly; unknown fields also
    // count toward equality.
    return unknownFields().equals(o.unknownFields())
        && account.equals(o.account)
        && kid.equals(o.kid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and a result of 0 is treated as not computed and
    // recalculated.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + account.hashCode();
      result = result * 37 + kid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", account=").append(account);
    builder.append(", kid=").append(kid);
    // Drops the first ", " separator, giving "GetPushPayloadReq{account=A, kid=K}".
    return builder.replace(0, 2, "GetPushPayloadReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPushPayloadReq, Builder> {
    public ByteString account;

    public ByteString kid;

    public Builder() {
    }

    public Builder account(ByteString account) {
      this.account = account;
      return this;
    }

    public Builder kid(ByteString kid) {
      this.kid = kid;
      return this;
    }

    @Override
    public GetPushPayloadReq build() {
      // Both fields must have been set; the exception names whichever of account and kid is null.
      if (account == null
          || kid == null) {
        throw Internal.missingRequiredFields(account, "account",
            kid, "kid");
      }
      return new GetPushPayloadReq(account, kid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPushPayloadReq extends ProtoAdapter<GetPushPayloadReq> {
    ProtoAdapter_GetPushPayloadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPushPayloadReq.class);
    }

    @Override
    public int encodedSize(GetPushPayloadReq value) {
      // Both fields are always written, so there is no null check; an empty account still costs 2
      // bytes, one for the tag and one for the zero length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.account)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.kid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPushPayloadReq value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.account);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.kid);
      // Unknown fields follow the two known fields in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPushPayloadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value through
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.kid(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored so that encode can write them back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if either required tag was absent from the input.
      return builder.build();
    }

    @Override
    public GetPushPayloadReq redact(GetPushPayloadReq value) {
      // Returns a copy with unknown fields removed and account and kid unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
