/*
 * Holds an immutable reply with an unsigned result, an error message, an unsigned hit_dirty value
 * and a repeated list of strings, plus unrecognised protobuf fields. The nested Builder
 * accumulates values, from its setters or from the decoder, and build() freezes them; newBuilder()
 * reverses this for edits. The private adapter handles sizing, encoding, decoding and redaction
 * and is reached through ADAPTER. A null scalar means the field was absent, while a decoded reply
 * with no tag 4 entries has an empty list.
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

public final class CheckWordsRsp extends Message<CheckWordsRsp, CheckWordsRsp.Builder> {
  public static final ProtoAdapter<CheckWordsRsp> ADAPTER = new ProtoAdapter_CheckWordsRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * Not applied anywhere in this class; a missing hit_dirty stays null.
   */
  public static final Integer DEFAULT_HIT_DIRTY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so the wire value 4294967295 reads
   * back as -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hit_dirty;

  /**
   * Each element is written as its own tag 4 entry, and element order is preserved.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> dirty_word_list;

  public CheckWordsRsp(Integer result, String errmsg, Integer hit_dirty,
      List<String> dirty_word_list) {
    this(result, errmsg, hit_dirty, dirty_word_list, ByteString.EMPTY);
  }

  public CheckWordsRsp(Integer result, String errmsg, Integer hit_dirty,
      List<String> dirty_word_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.hit_dirty = hit_dirty;
    // Stores an immutable copy so later edits to the builder's list cannot change this reply.
    this.dirty_word_list = Internal.immutableCopyOf("dirty_word_list", dirty_word_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.hit_dirty = hit_dirty;
    // The builder gets a mutable copy it can edit freely without touching this reply.
    builder.dirty_word_list = Internal.copyOf("dirty_word_list", dirty_word_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckWordsRsp)) return false;
    CheckWordsRsp o = (CheckWordsRsp) other;
    // Equality includes the unknown bytes, and the word lists must match element by element in the
    // same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(hit_dirty, o.hit_dirty)
        && dirty_word_list.equals(o.dirty_word_list);
  }

  @Override
  public int hashCode() {
    // Computed once and cached; a result of 0 cannot be told apart from not cached, so it is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (hit_dirty != null ? hit_dirty.hashCode() : 0);
      result = result * 37 + dirty_word_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (hit_dirty != null) builder.append(", hit_dirty=").append(hit_dirty);
    if (!dirty_word_list.isEmpty()) builder.append(", dirty_word_list=").append(dirty_word_list);
    // With result=0 and dirty_word_list=["a","b"] this yields "CheckWordsRsp{result=0,
    // dirty_word_list=[a, b]}"; an empty list is left out entirely.
    return builder.replace(0, 2, "CheckWordsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckWordsRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Integer hit_dirty;

    public List<String> dirty_word_list;

    public Builder() {
      // Initialised empty so decode can append tag 4 strings without a null check.
      dirty_word_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder hit_dirty(Integer hit_dirty) {
      this.hit_dirty = hit_dirty;
      return this;
    }

    public Builder dirty_word_list(List<String> dirty_word_list) {
      // Rejects null elements but keeps the caller's list itself until build() copies it.
      Internal.checkElementsNotNull(dirty_word_list);
      this.dirty_word_list = dirty_word_list;
      return this;
    }

    @Override
    public CheckWordsRsp build() {
      return new CheckWordsRsp(result, errmsg, hit_dirty, dirty_word_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckWordsRsp extends ProtoAdapter<CheckWordsRsp> {
    ProtoAdapter_CheckWordsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckWordsRsp.class);
    }

    @Override
    public int encodedSize(CheckWordsRsp value) {
      // Must agree with encode; an empty list adds 0 bytes, and each string in the list adds its
      // own tag and length prefix along with its bytes.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.hit_dirty != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.hit_dirty) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.dirty_word_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckWordsRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.hit_dirty != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.hit_dirty);
      // Written after the three scalars and before the unknown bytes, matching the order used by
      // encodedSize.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.dirty_word_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckWordsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.result(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.errmsg(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.hit_dirty(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 4: {
            // Each tag 4 occurrence appends one string, so repeated entries keep their stream
            // order, while repeated scalar tags just overwrite.
            builder.dirty_word_list.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unknown tags are captured with their wire type so they survive a decode followed by
            // an encode.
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
    public CheckWordsRsp redact(CheckWordsRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every declared field, the word list included, is kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
