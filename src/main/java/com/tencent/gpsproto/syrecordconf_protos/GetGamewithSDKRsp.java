/*
 * Response message that pairs a required unsigned result code with a repeated list of byte
 * strings. The Builder starts with an empty mutable list, and decode appends one element for each
 * tag-2 entry. The constructor freezes the list into an immutable copy, so the built message
 * cannot be changed through the list it was given. build() fails only when result is missing; an
 * empty list is allowed and encodes to nothing.
 */
package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetGamewithSDKRsp extends Message<GetGamewithSDKRsp, GetGamewithSDKRsp.Builder> {
  public static final ProtoAdapter<GetGamewithSDKRsp> ADAPTER = new ProtoAdapter_GetGamewithSDKRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> pkg_names;

  public GetGamewithSDKRsp(Integer result, List<ByteString> pkg_names) {
    this(result, pkg_names, ByteString.EMPTY);
  }

  public GetGamewithSDKRsp(Integer result, List<ByteString> pkg_names, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    // immutableCopyOf copies the list, so later changes to the caller's list do not reach this
    // message.
    this.pkg_names = Internal.immutableCopyOf("pkg_names", pkg_names);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // The builder gets a mutable copy, so adding to or removing from the builder's list leaves
    // this message unchanged.
    builder.pkg_names = Internal.copyOf("pkg_names", pkg_names);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamewithSDKRsp)) return false;
    GetGamewithSDKRsp o = (GetGamewithSDKRsp) other;
    // result is compared with equals() directly, which relies on the non-null check in build().
    // List equality depends on order, so the same names in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && pkg_names.equals(o.pkg_names);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result shadows the field, so this.result is needed to reach the field's
      // value.
      result = result * 37 + this.result.hashCode();
      // The list hash depends on element order, which matches the order-sensitive equals.
      result = result * 37 + pkg_names.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // An empty list is left out, so a message with result 0 and no names prints as
    // GetGamewithSDKRsp{result=0}.
    if (!pkg_names.isEmpty()) builder.append(", pkg_names=").append(pkg_names);
    return builder.replace(0, 2, "GetGamewithSDKRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGamewithSDKRsp, Builder> {
    public Integer result;

    public List<ByteString> pkg_names;

    public Builder() {
      // Starts with an empty mutable list, so decode can call add() on it directly without a null
      // check.
      pkg_names = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder pkg_names(List<ByteString> pkg_names) {
      // Rejects a list that contains a null element, then stores the list itself without copying
      // it; build() makes the immutable copy later.
      Internal.checkElementsNotNull(pkg_names);
      this.pkg_names = pkg_names;
      return this;
    }

    @Override
    public GetGamewithSDKRsp build() {
      if (result == null) {
        // result is the only required field, so this is the only case in which build() throws.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetGamewithSDKRsp(result, pkg_names, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGamewithSDKRsp extends ProtoAdapter<GetGamewithSDKRsp> {
    ProtoAdapter_GetGamewithSDKRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamewithSDKRsp.class);
    }

    @Override
    public int encodedSize(GetGamewithSDKRsp value) {
      // result is counted even when it is 0, costing 2 bytes at tag 1. Each list element is a
      // separate tag-2 entry, so the names "a" and "bc" cost 3 plus 4 bytes, 7 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.pkg_names)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamewithSDKRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      // Writes one tag-2 entry for each element in list order; an empty list writes nothing.
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.pkg_names);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamewithSDKRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.result(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 entry appends one element, so the names keep their order of arrival, and
            // duplicates are kept.
            builder.pkg_names.add(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public GetGamewithSDKRsp redact(GetGamewithSDKRsp value) {
      // Keeps result and every package name, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
