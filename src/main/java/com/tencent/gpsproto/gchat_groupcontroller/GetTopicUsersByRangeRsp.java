/*
 * Defines the protobuf response message paired with the range request, built on the Wire runtime.
 * Only result is required; err_info, has_more, next_start_position and total_num are optional, and
 * user_list is a repeated string. Builder.build() checks result and creates an immutable message,
 * with user_list copied into an immutable list. ResponseAdapter encodes the fields in tag order
 * followed by any unknown fields. Decoding fills a Builder, appending each tag-5 entry to the
 * list, and then finishes through the same build() check. redact() strips the unknown fields and
 * nothing else.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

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

public final class GetTopicUsersByRangeRsp extends Message<GetTopicUsersByRangeRsp, GetTopicUsersByRangeRsp.Builder> {
  /**
   * Every instance passes this single adapter to Message, so serializing any response goes through
   * ResponseAdapter.
   */
  public static final ProtoAdapter<GetTopicUsersByRangeRsp> ADAPTER = new ResponseAdapter();

  /**
   * Decoding does not fill in these defaults: an absent optional tag leaves its field null.
   */
  public static final Integer DEFAULT_RESULT = 0;
  public static final String DEFAULT_ERR_INFO = "";
  public static final Integer DEFAULT_HAS_MORE = 0;
  public static final Integer DEFAULT_NEXT_START_POSITION = 0;
  public static final Integer DEFAULT_TOTAL_NUM = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Encoded as sint32 (zigzag), so small negative codes stay short; for example -1 zigzags to 1
   * and takes one byte, where plain int32 would take ten.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  /**
   * has_more and next_start_position use plain int32, so any negative value encodes as ten bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer has_more;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer next_start_position;

  /**
   * Holds zero or more strings, one tag-5 entry per element. The list itself is never null after
   * construction; an empty list means no entries were sent.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_list;

  /**
   * A uint32 in a signed Integer, so wire values above 2147483647 decode as negative numbers.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_num;

  public GetTopicUsersByRangeRsp(Integer result, String err_info, Integer has_more, Integer next_start_position, List<String> user_list, Integer total_num) {
    this(result, err_info, has_more, next_start_position, user_list, total_num, ByteString.EMPTY);
  }

  public GetTopicUsersByRangeRsp(Integer result, String err_info, Integer has_more, Integer next_start_position, List<String> user_list, Integer total_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
    this.has_more = has_more;
    this.next_start_position = next_start_position;
    // Stores an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
    this.total_num = total_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    builder.has_more = has_more;
    builder.next_start_position = next_start_position;
    // Gives the builder a mutable copy, so editing the builder's list leaves this message
    // unchanged.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.total_num = total_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTopicUsersByRangeRsp)) return false;
    GetTopicUsersByRangeRsp o = (GetTopicUsersByRangeRsp) other;
    // result is compared with equals() directly because build() guarantees it is non-null. The
    // optional fields may be null, so they go through Internal.equals. user_list is always a list,
    // so it is compared element by element in order.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(next_start_position, o.next_start_position)
        && user_list.equals(o.user_list)
        && Internal.equals(total_num, o.total_num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (next_start_position != null ? next_start_position.hashCode() : 0);
      result = result * 37 + user_list.hashCode();
      result = result * 37 + (total_num != null ? total_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (next_start_position != null) builder.append(", next_start_position=").append(next_start_position);
    // An empty list is left out, just as a null optional field is. For result=0 and user_list [a,
    // b] with every other field null, the output is GetTopicUsersByRangeRsp{result=0,
    // user_list=[a, b]}.
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (total_num != null) builder.append(", total_num=").append(total_num);
    return builder.replace(0, 2, "GetTopicUsersByRangeRsp{").append('}').toString();
  }

  private static final class ResponseAdapter extends ProtoAdapter<GetTopicUsersByRangeRsp> {
    ResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTopicUsersByRangeRsp.class);
    }

    @Override
    public int encodedSize(GetTopicUsersByRangeRsp value) {
      // This total must equal the bytes encode() writes, since Wire uses it as the length prefix
      // when this message is embedded. The repeated adapter adds one tag plus a length-prefixed
      // string per element and 0 for an empty list.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + (value.has_more != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.has_more) : 0)
          + (value.next_start_position != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.next_start_position) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.user_list)
          + (value.total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.total_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTopicUsersByRangeRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      if (value.has_more != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.has_more);
      if (value.next_start_position != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.next_start_position);
      // Writes every element in list order under tag 5, each as its own field. An empty list
      // writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.user_list);
      if (value.total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.total_num);
      // Unknown fields go last as raw bytes that already carry their tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTopicUsersByRangeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.next_start_position(ProtoAdapter.INT32.decode(reader)); break;
          // Appends to the builder's list directly, which is why the Builder constructor creates
          // that list. Repeated tag-5 entries accumulate in order, while repeated scalar tags
          // overwrite one another.
          case 5: builder.user_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.total_num(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognized tag is read raw by its wire type and kept as an unknown field, so
          // re-encoding preserves it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public GetTopicUsersByRangeRsp redact(GetTopicUsersByRangeRsp value) {
      // No field is marked redacted, so clearing the unknown fields is all that redaction does
      // here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetTopicUsersByRangeRsp, Builder> {
    public Integer result;

    public String err_info;

    public Integer has_more;

    public Integer next_start_position;

    public List<String> user_list;

    public Integer total_num;

    public Builder() {
      // Starts with an empty mutable list so that decode and callers can add to it without
      // assigning a list first.
      user_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    public Builder has_more(Integer has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder next_start_position(Integer next_start_position) {
      this.next_start_position = next_start_position;
      return this;
    }

    public Builder user_list(List<String> user_list) {
      // Rejects a list that contains null elements. The list is stored by reference rather than
      // copied; the copy happens when build() passes it to the constructor.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    public Builder total_num(Integer total_num) {
      this.total_num = total_num;
      return this;
    }

    @Override
    public GetTopicUsersByRangeRsp build() {
      // result is the only required field, so a missing result is the only way build() fails.
      // Internal.missingRequiredFields throws an exception naming result.
      if (result == null) {
        Internal.missingRequiredFields(result, "result");
        throw null;
      }
      // The constructor turns user_list into an immutable copy, so this Builder can be changed or
      // reused after build() without affecting the built message.
      return new GetTopicUsersByRangeRsp(result, err_info, has_more, next_start_position, user_list, total_num, super.buildUnknownFields());
    }
  }
}
