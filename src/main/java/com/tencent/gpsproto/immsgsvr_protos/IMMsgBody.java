/*
 * Models a message body: a repeated list of elements plus a replacement text, an unsigned
 * operation code, and the operating user's id and name, with Wire conversion to protobuf bytes. On
 * a built instance the element list is never null. This lets equals, hashCode, toString and the
 * adapter use it without null checks, while the four scalar fields stay null when unset. Decode
 * appends each tag-1 element straight into the Builder's list, which build passes to the message.
 * Redact walks that list with the element adapter.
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
import java.util.List;

import okio.ByteString;

public final class IMMsgBody extends Message<IMMsgBody, IMMsgBody.Builder> {
  public static final ProtoAdapter<IMMsgBody> ADAPTER = new ProtoAdapter_IMMsgBody();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied in the code here. An unset op_type stays null and is left out
   * of the encoding.
   */
  public static final Integer DEFAULT_OP_TYPE = 0;

  public static final String DEFAULT_OP_USER_ID = "";

  public static final String DEFAULT_OP_USER_NAME = "";

  public static final String DEFAULT_REPLACE_CONTENT = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsgElement#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IMMsgElement> msg_element_list;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String replace_content;

  /**
   * Read and written as unsigned 32-bit but held in a signed Integer, so a wire value above
   * 2147483647 appears here as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer op_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String op_user_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String op_user_name;

  public IMMsgBody(List<IMMsgElement> msg_element_list, String replace_content, Integer op_type,
                   String op_user_id, String op_user_name) {
    this(msg_element_list, replace_content, op_type, op_user_id, op_user_name, ByteString.EMPTY);
  }

  public IMMsgBody(List<IMMsgElement> msg_element_list, String replace_content, Integer op_type,
                   String op_user_id, String op_user_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf throws on a null list, so the field cannot end up null.
    this.msg_element_list = Internal.immutableCopyOf("msg_element_list", msg_element_list);
    this.replace_content = replace_content;
    this.op_type = op_type;
    this.op_user_id = op_user_id;
    this.op_user_name = op_user_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder its own mutable list, so adding to it leaves this message's list
    // unchanged.
    builder.msg_element_list = Internal.copyOf("msg_element_list", msg_element_list);
    builder.replace_content = replace_content;
    builder.op_type = op_type;
    builder.op_user_id = op_user_id;
    builder.op_user_name = op_user_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMsgBody)) return false;
    IMMsgBody o = (IMMsgBody) other;
    // List equality depends on order, so the same elements in a different order make two bodies
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && msg_element_list.equals(o.msg_element_list)
        && Internal.equals(replace_content, o.replace_content)
        && Internal.equals(op_type, o.op_type)
        && Internal.equals(op_user_id, o.op_user_id)
        && Internal.equals(op_user_name, o.op_user_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + msg_element_list.hashCode();
      result = result * 37 + (replace_content != null ? replace_content.hashCode() : 0);
      result = result * 37 + (op_type != null ? op_type.hashCode() : 0);
      result = result * 37 + (op_user_id != null ? op_user_id.hashCode() : 0);
      result = result * 37 + (op_user_name != null ? op_user_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is treated like an unset field and left out of the text.
    if (!msg_element_list.isEmpty()) builder.append(", msg_element_list=").append(msg_element_list);
    if (replace_content != null) builder.append(", replace_content=").append(replace_content);
    if (op_type != null) builder.append(", op_type=").append(op_type);
    if (op_user_id != null) builder.append(", op_user_id=").append(op_user_id);
    if (op_user_name != null) builder.append(", op_user_name=").append(op_user_name);
    return builder.replace(0, 2, "IMMsgBody{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMMsgBody, Builder> {
    public List<IMMsgElement> msg_element_list;

    public String replace_content;

    public Integer op_type;

    public String op_user_id;

    public String op_user_name;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time without calling
      // a setter.
      msg_element_list = Internal.newMutableList();
    }

    /**
     * Rejects lists that contain null elements. It then keeps the caller's list itself, so changes
     * the caller makes to that list before build show up in the built message.
     */
    public Builder msg_element_list(List<IMMsgElement> msg_element_list) {
      Internal.checkElementsNotNull(msg_element_list);
      this.msg_element_list = msg_element_list;
      return this;
    }

    public Builder replace_content(String replace_content) {
      this.replace_content = replace_content;
      return this;
    }

    public Builder op_type(Integer op_type) {
      this.op_type = op_type;
      return this;
    }

    public Builder op_user_id(String op_user_id) {
      this.op_user_id = op_user_id;
      return this;
    }

    public Builder op_user_name(String op_user_name) {
      this.op_user_name = op_user_name;
      return this;
    }

    @Override
    public IMMsgBody build() {
      return new IMMsgBody(msg_element_list, replace_content, op_type, op_user_id, op_user_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMsgBody extends ProtoAdapter<IMMsgBody> {
    ProtoAdapter_IMMsgBody() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMsgBody.class);
    }

    @Override
    public int encodedSize(IMMsgBody value) {
      // Each element is written as its own tag-1 length-delimited record, so the list's size is
      // the sum of the per-element sizes. An empty list adds 0.
      return IMMsgElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_element_list)
          + (value.replace_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.replace_content) : 0)
          + (value.op_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.op_type) : 0)
          + (value.op_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.op_user_id) : 0)
          + (value.op_user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.op_user_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMsgBody value) throws IOException {
      // An empty list writes nothing, so decoding the bytes again yields an empty list, never
      // null.
      IMMsgElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_element_list);
      if (value.replace_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.replace_content);
      if (value.op_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.op_type);
      if (value.op_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.op_user_id);
      if (value.op_user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.op_user_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMsgBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements are appended in wire order. Tag-1 records mixed in among other tags still
          // collect into one list.
          case 1: builder.msg_element_list.add(IMMsgElement.ADAPTER.decode(reader)); break;
          case 2: builder.replace_content(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decoding keeps the raw 32 bits in an Integer. For example, a wire value of
          // 4294967295 becomes -1.
          case 3: builder.op_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.op_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.op_user_name(ProtoAdapter.STRING.decode(reader)); break;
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
    public IMMsgBody redact(IMMsgBody value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the Builder's list with its redacted form. This works because
      // newBuilder gave the Builder its own mutable list.
      Internal.redactElements(builder.msg_element_list, IMMsgElement.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
