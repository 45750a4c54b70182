/*
 * Models a reply that holds a numeric result code and a message string, and converts it to and
 * from protobuf bytes through the Wire runtime. Both fields are optional: a null field is left out
 * when encoding, and it stays null when it is absent from the input. The nested adapter's
 * encodedSize and encode apply the same null checks, so the size it reports matches what it
 * writes. Decode fills a Builder whose build() produces the immutable message, and unrecognized
 * input fields are kept and written back after the known ones.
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

public final class DeleteUserGroupsRsp extends Message<DeleteUserGroupsRsp, DeleteUserGroupsRsp.Builder> {
  public static final ProtoAdapter<DeleteUserGroupsRsp> ADAPTER = new ProtoAdapter_DeleteUserGroupsRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * 返回值
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  /**
   * 返回信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  public DeleteUserGroupsRsp(Integer result, String errmsg) {
    // Used for replies built locally, which carry no unknown fields.
    this(result, errmsg, ByteString.EMPTY);
  }

  public DeleteUserGroupsRsp(Integer result, String errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // Unknown fields are copied too, so a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteUserGroupsRsp)) return false;
    DeleteUserGroupsRsp o = (DeleteUserGroupsRsp) other;
    // Two replies are equal only if their unknown field bytes match as well as both known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local variable named result hides the field inside this
      // method.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // With result 0 and errmsg "ok", the buffer ", result=0, errmsg=ok" has its leading ", "
    // replaced, which gives "DeleteUserGroupsRsp{result=0, errmsg=ok}".
    return builder.replace(0, 2, "DeleteUserGroupsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteUserGroupsRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Builder() {
    }

    /**
     * 返回值
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 返回信息
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public DeleteUserGroupsRsp build() {
      return new DeleteUserGroupsRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteUserGroupsRsp extends ProtoAdapter<DeleteUserGroupsRsp> {
    ProtoAdapter_DeleteUserGroupsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteUserGroupsRsp.class);
    }

    @Override
    public int encodedSize(DeleteUserGroupsRsp value) {
      // result is uint32 on the wire but is held in a signed Integer, so the bit pattern carries
      // over: a Java value of -1 stands for 4294967295.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteUserGroupsRsp value) throws IOException {
      // The order here sets the byte order on the wire, with tag 1 first, then tag 2, then the
      // preserved unknown bytes.
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteUserGroupsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one, so the
          // last occurrence wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept with their wire encoding so that encode can write them back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeleteUserGroupsRsp redact(DeleteUserGroupsRsp value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown fields; result and errmsg are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
