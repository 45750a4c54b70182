/*
 * Models the reply to a last-message-time update: a required numeric result and an optional error
 * message held as raw bytes. The nested Builder requires only the result, so error_msg may stay
 * null all the way through. The private adapter writes the result, writes error_msg only when it
 * is present, then appends unknown fields; decoding goes through the Builder, so a reply missing
 * the result fails in build(). Equality, hashing and toString all treat a null error_msg as a
 * valid state.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGroupUserLastMsgTimeRsp extends Message<UpdateGroupUserLastMsgTimeRsp, UpdateGroupUserLastMsgTimeRsp.Builder> {
	public static final ProtoAdapter<UpdateGroupUserLastMsgTimeRsp> ADAPTER = new ProtoAdapter_UpdateGroupUserLastMsgTimeRsp();

	private static final long serialVersionUID = 0L;

	/**
	 * 返回结果
	 */
	public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

	/**
	 * 错误描述
	 */
	public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

	/**
	 * 返回结果
	 */
	@WireField(
	tag = 1,
	adapter = "com.squareup.wire.ProtoAdapter#UINT32",
	label = WireField.Label.REQUIRED
	)
	public final Integer result;

	/**
	 * 错误描述
	 */
	@WireField(
	tag = 2,
	adapter = "com.squareup.wire.ProtoAdapter#BYTES"
	)
	public final ByteString error_msg;

	/**
	 * Supplies empty unknown fields; like the longer constructor it does not check that result is
	 * non-null.
	 */
	public UpdateGroupUserLastMsgTimeRsp(Integer result, ByteString error_msg) {
		this(result, error_msg, ByteString.EMPTY);
	}

	public UpdateGroupUserLastMsgTimeRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.result = result;
		this.error_msg = error_msg;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.result = result;
		builder.error_msg = error_msg;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof UpdateGroupUserLastMsgTimeRsp)) return false;
		UpdateGroupUserLastMsgTimeRsp o = (UpdateGroupUserLastMsgTimeRsp) other;
		// result is compared directly because build() requires it, while error_msg uses a
		// null-safe comparison since it is optional.
		return unknownFields().equals(o.unknownFields())
				&& result.equals(o.result)
				&& Internal.equals(error_msg, o.error_msg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// The local variable shadows the field, hence this.result; a null error_msg
			// contributes 0 to the hash.
			result = result * 37 + this.result.hashCode();
			result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", result=").append(result);
		// error_msg is printed as a ByteString, not decoded as text, and it is left out entirely
		// when null.
		if (error_msg != null) builder.append(", error_msg=").append(error_msg);
		return builder.replace(0, 2, "UpdateGroupUserLastMsgTimeRsp{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<UpdateGroupUserLastMsgTimeRsp, Builder> {
		public Integer result;

		public ByteString error_msg;

		/**
		 * 返回结果
		 */
		public Builder result(Integer result) {
			this.result = result;
			return this;
		}

		/**
		 * 错误描述
		 */
		public Builder error_msg(ByteString error_msg) {
			this.error_msg = error_msg;
			return this;
		}

		@Override
		public UpdateGroupUserLastMsgTimeRsp build() {
			// Only result is mandatory; a reply with no error_msg still builds.
			if (result == null) {
				throw Internal.missingRequiredFields(result, "result");
			}
			return new UpdateGroupUserLastMsgTimeRsp(result, error_msg, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_UpdateGroupUserLastMsgTimeRsp extends ProtoAdapter<UpdateGroupUserLastMsgTimeRsp> {
		ProtoAdapter_UpdateGroupUserLastMsgTimeRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupUserLastMsgTimeRsp.class);
		}

		@Override
		public int encodedSize(UpdateGroupUserLastMsgTimeRsp value) {
			// The null check mirrors encode(), so an absent error_msg adds 0 bytes and the size
			// stays in step with what is written.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
					+ (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, UpdateGroupUserLastMsgTimeRsp value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
			// Skipping a null error_msg means a decoded copy of this reply also has error_msg
			// null.
			if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public UpdateGroupUserLastMsgTimeRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// result is read as an unsigned 32-bit varint into an Integer, so very large
					// values arrive negative.
					case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Fails if tag 1 never appeared in the input.
			return builder.build();
		}

		@Override
		public UpdateGroupUserLastMsgTimeRsp redact(UpdateGroupUserLastMsgTimeRsp value) {
			// Clears unknown fields only; result and error_msg pass through unchanged.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
