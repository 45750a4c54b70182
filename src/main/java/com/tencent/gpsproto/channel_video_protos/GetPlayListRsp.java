/*
 * Defines an immutable protobuf response message on the Wire runtime with a required unsigned
 * result code, an optional error text, a list of VideoInfo entries, and two optional unsigned
 * values, has_more and next_position. The Builder collects fields, and build() rejects a null
 * result. The adapter's decode fills a Builder tag by tag and ends in build(), so incoming bytes
 * that lack tag 1 fail too. info_list is never null on a built message. The scalar optionals stay
 * null when absent and are then left out of sizing, encoding and toString.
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
import java.util.List;

import okio.ByteString;

public final class GetPlayListRsp extends Message<GetPlayListRsp, GetPlayListRsp.Builder> {
  public static final ProtoAdapter<GetPlayListRsp> ADAPTER = new ProtoAdapter_GetPlayListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The default constants are not put into null fields. A field left unset stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * Points at DEFAULT_RESULT, and DEFAULT_NEXT_POSITION points at this constant in turn. All three
   * therefore name the same Integer 0, and changing DEFAULT_RESULT changes the other two.
   */
  public static final Integer DEFAULT_HAS_MORE = DEFAULT_RESULT;

  public static final Integer DEFAULT_NEXT_POSITION = DEFAULT_HAS_MORE;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  /**
   * 可选的错误信息，描述详细错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  /**
   * Never null on a built message. A response with no tag-3 records decodes to an empty list.
   */
  @WireField(
      adapter = "com.tencent.gpsproto.channel_video_protos.VideoInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<VideoInfo> info_list;

  /**
   * 是否还有更多
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer has_more;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer next_position;

  public GetPlayListRsp(Integer result, String errmsg, List<VideoInfo> info_list, Integer has_more, Integer next_position) {
    this(result, errmsg, info_list, has_more, next_position, ByteString.EMPTY);
  }

  public GetPlayListRsp(Integer result, String errmsg, List<VideoInfo> info_list, Integer has_more, Integer next_position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    // immutableCopyOf rejects a null list and stores an unmodifiable copy, so later changes to the
    // builder's list do not affect this message.
    this.info_list = Internal.immutableCopyOf("info_list", info_list);
    this.has_more = has_more;
    this.next_position = next_position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // The builder receives a mutable copy, so it can be edited without touching this message.
    builder.info_list = Internal.copyOf("info_list", info_list);
    builder.has_more = has_more;
    builder.next_position = next_position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPlayListRsp)) return false;
    GetPlayListRsp o = (GetPlayListRsp) other;
    // result is compared with equals directly. The nullable fields go through Internal.equals,
    // which treats two nulls as equal. Differing unknown bytes make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && info_list.equals(o.info_list)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(next_position, o.next_position);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Null optional
    // fields contribute 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + info_list.hashCode();
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (next_position != null ? next_position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // result is always shown, but an empty info_list and null optionals are left out. For example,
    // result=0 with has_more=1 prints GetPlayListRsp{result=0, has_more=1}.
    if (!info_list.isEmpty()) builder.append(", info_list=").append(info_list);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (next_position != null) builder.append(", next_position=").append(next_position);
    return builder.replace(0, 2, "GetPlayListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPlayListRsp, Builder> {
    public Integer result;

    public String errmsg;

    public List<VideoInfo> info_list;

    public Integer has_more;

    public Integer next_position;

    public Builder() {
      // The list starts empty rather than null so that decode can append to it directly.
      info_list = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 可选的错误信息，描述详细错误信息
     */
    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder info_list(List<VideoInfo> info_list) {
      // Null elements are rejected, but the caller's list is stored by reference. Later edits made
      // through it before build() are therefore included.
      Internal.checkElementsNotNull(info_list);
      this.info_list = info_list;
      return this;
    }

    /**
     * 是否还有更多
     */
    public Builder has_more(Integer has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder next_position(Integer next_position) {
      this.next_position = next_position;
      return this;
    }

    @Override
    public GetPlayListRsp build() {
      if (result == null) {
        // missingRequiredFields throws for the absent result, so a built response always has a
        // result code.
        Internal.missingRequiredFields(result, "result");
        throw null;
      }
      return new GetPlayListRsp(result, errmsg, info_list, has_more, next_position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPlayListRsp extends ProtoAdapter<GetPlayListRsp> {
    ProtoAdapter_GetPlayListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPlayListRsp.class);
    }

    @Override
    public int encodedSize(GetPlayListRsp value) {
      // Must match encode byte for byte. Worked size: result 0, an empty info_list, has_more 1 and
      // next_position 50 give 2 + 0 + 2 + 2 = 6 bytes, since each small uint32 takes 1 tag byte
      // and 1 varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + VideoInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.info_list)
          + (value.has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.has_more) : 0)
          + (value.next_position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.next_position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPlayListRsp value) throws IOException {
      // Written without a null check because the field is required.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      // Writes one tagged, length-prefixed record per element. An empty list writes nothing.
      VideoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.info_list);
      if (value.has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.has_more);
      if (value.next_position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.next_position);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPlayListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record adds one VideoInfo, so the list keeps the order in which the entries
          // arrived.
          case 3: builder.info_list.add(VideoInfo.ADAPTER.decode(reader)); break;
          case 4: builder.has_more(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.next_position(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are kept as raw unknown fields rather than dropped.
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
    public GetPlayListRsp redact(GetPlayListRsp value) {
      Builder builder = value.newBuilder();
      // Each VideoInfo is passed through its own adapter's redact. The scalar fields are kept as
      // they are, and the unknown bytes are removed.
      Internal.redactElements(builder.info_list, VideoInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
