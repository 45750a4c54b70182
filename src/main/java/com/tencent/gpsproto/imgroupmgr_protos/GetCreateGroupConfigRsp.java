/*
 * Represents a response message carrying a required unsigned result code plus an optional
 * byte-string error message and an optional unsigned create_in_self_im value, and converts it to
 * and from protobuf wire format through Wire. The Builder enforces only result; the two optional
 * fields may stay null, and equals, hashCode, toString, encodedSize and encode all check them for
 * null and leave an absent field out. The nested Adapter decodes bytes into a Builder, keeping
 * unknown tags, and encodes fields in tag order 1, 2, 3 followed by those unknown bytes, even
 * though the fields are declared in reverse order.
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

public final class GetCreateGroupConfigRsp extends Message<GetCreateGroupConfigRsp, GetCreateGroupConfigRsp.Builder> {

	public static final ProtoAdapter<GetCreateGroupConfigRsp> ADAPTER;

	public static final Integer DEFAULT_RESULT = 0;

	public static final Integer DEFAULT_CREATE_IN_SELF_IM = GetCreateGroupConfigRsp.DEFAULT_RESULT;

	/**
	 * Empty byte string, assigned in the static block after the adapter.
	 */
	public static final ByteString DEFAULT_ERROR_MSG;

	private static final long serialVersionUID = 0L;

	/**
	 * Optional; null means tag 3 was absent, and then nothing is written for it.
	 */
	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#UINT32",
		tag = 3
	)
	public final Integer create_in_self_im;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#BYTES",
		tag = 2
	)
	public final ByteString error_msg;

	@WireField(
		adapter = "com.squareup.wire.ProtoAdapter#UINT32",
		label = com.squareup.wire.WireField.Label.REQUIRED,
		tag = 1
	)
	public final Integer result;

	static  {
		ADAPTER = new GetCreateGroupConfigRsp.Adapter();
		DEFAULT_ERROR_MSG = ByteString.EMPTY;
	}

	public GetCreateGroupConfigRsp(Integer result, ByteString error_msg, Integer create_in_self_im) {
		this(result, error_msg, create_in_self_im, ByteString.EMPTY);
	}

	public GetCreateGroupConfigRsp(Integer result, ByteString error_msg, Integer create_in_self_im, ByteString unknownFields) {
		super(GetCreateGroupConfigRsp.ADAPTER, unknownFields);
		this.result = result;
		this.error_msg = error_msg;
		this.create_in_self_im = create_in_self_im;
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this == other) {
			return true;
		}

		if((other instanceof GetCreateGroupConfigRsp)) {
			// result is compared with equals directly since build() requires it, while
			// Internal.equals treats two nulls as equal for the optional fields.
			if(!this.unknownFields().equals(((GetCreateGroupConfigRsp)other).unknownFields())
				|| !this.result.equals(((GetCreateGroupConfigRsp)other).result)
				|| !Internal.equals(this.error_msg, ((GetCreateGroupConfigRsp)other).error_msg)
				|| !Internal.equals(this.create_in_self_im, ((GetCreateGroupConfigRsp)other).create_in_self_im)) {
				result = false;
			}

			return result;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int hash = this.hashCode;
		if(hash == 0) {
			// With unknown-fields hash u, result r, error_msg hash e and create_in_self_im hash c,
			// the steps below give ((u*37+r)*37+e)*37+c, where an absent optional field
			// contributes 0.
			hash = (this.unknownFields().hashCode() * 37 + this.result.hashCode()) * 37;
			int createInSelfImHash = 0;
			int partial = this.error_msg != null ? this.error_msg.hashCode() : 0;
			partial = ((hash + partial) * 37);
			if(this.create_in_self_im != null) {
				createInSelfImHash = this.create_in_self_im.hashCode();
			}

			hash = (partial + createInSelfImHash);
			// Cached in the inherited field; a computed 0 looks the same as not cached and is
			// recomputed next time.
			this.hashCode = hash;
		}

		return hash;
	}

	@Override
	public GetCreateGroupConfigRsp.Builder newBuilder() {
		GetCreateGroupConfigRsp.Builder builder = new GetCreateGroupConfigRsp.Builder();
		builder.result = this.result;
		builder.error_msg = this.error_msg;
		builder.create_in_self_im = this.create_in_self_im;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", result=");
		builder.append(this.result);
		// Absent optional fields are left out, so a response holding only result 0 prints as
		// GetCreateGroupConfigRsp{result=0}.
		if(this.error_msg != null) {
			builder.append(", error_msg=");
			builder.append(this.error_msg);
		}

		if(this.create_in_self_im != null) {
			builder.append(", create_in_self_im=");
			builder.append(this.create_in_self_im);
		}

		return builder.replace(0, 2, "GetCreateGroupConfigRsp{").append('}').toString();
	}

	private static final class Adapter extends ProtoAdapter<GetCreateGroupConfigRsp> {

		Adapter() {
			super(FieldEncoding.LENGTH_DELIMITED, GetCreateGroupConfigRsp.class);
		}

		@Override
		public int encodedSize(GetCreateGroupConfigRsp value) {
			// Adds result's size, error_msg's and create_in_self_im's only when present, and the
			// raw unknown-field length, mirroring the null checks in encode so the size matches
			// the bytes written.
			int resultSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
			int createInSelfImSize = 0;
			int size = value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0;
			size = (resultSize + size);
			if(value.create_in_self_im != null) {
				createInSelfImSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.create_in_self_im);
			}

			return size + createInSelfImSize + value.unknownFields().size();
		}

		@Override
		public GetCreateGroupConfigRsp redact(GetCreateGroupConfigRsp value) {
			GetCreateGroupConfigRsp.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}

		@Override
		public GetCreateGroupConfigRsp decode(ProtoReader reader) throws IOException {
			GetCreateGroupConfigRsp.Builder builder = new GetCreateGroupConfigRsp.Builder();
			long token = reader.beginMessage();
			while(true) {
			// -1 marks the end of this message's bytes; a tag seen twice keeps the later value.
			int tag = reader.nextTag();
			if(tag == -1) break;
			switch(tag) {
				case 1:
					{
						builder.result(ProtoAdapter.UINT32.decode(reader));
						continue;
					}
				case 2:
					{
						builder.error_msg(ProtoAdapter.BYTES.decode(reader));
						continue;
					}
				case 3:
					{
						builder.create_in_self_im(ProtoAdapter.UINT32.decode(reader));
						continue;
					}
				default:
					{
						// Unrecognised tags are kept raw with their wire encoding so a later
						// encode writes them back; break exits only the switch.
						FieldEncoding encoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
						break;
					}
			}
			}

			reader.endMessage(token);
			// Throws if tag 1 never appeared; missing optional tags leave null fields.
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GetCreateGroupConfigRsp value) throws IOException {
			// result is always written; a non-null but empty error_msg is still written, since
			// only null is skipped here.
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
			if(value.error_msg != null) {
				ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
			}

			if(value.create_in_self_im != null) {
				ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.create_in_self_im);
			}

			writer.writeBytes(value.unknownFields());
		}
	}

	public static final class Builder extends Message.Builder<GetCreateGroupConfigRsp, GetCreateGroupConfigRsp.Builder> {

		public Integer create_in_self_im;

		public ByteString error_msg;

		public Integer result;

		/**
		 * Chaining setters with no validation; null is allowed for the two optional fields.
		 */
		public GetCreateGroupConfigRsp.Builder create_in_self_im(Integer create_in_self_im) {
			this.create_in_self_im = create_in_self_im;
			return this;
		}

		public GetCreateGroupConfigRsp.Builder error_msg(ByteString error_msg) {
			this.error_msg = error_msg;
			return this;
		}

		public GetCreateGroupConfigRsp.Builder result(Integer result) {
			this.result = result;
			return this;
		}

		@Override
		public GetCreateGroupConfigRsp build() {
			// Only result is required: when it is null, Internal.missingRequiredFields throws;
			// otherwise the message is built with whatever optional values and unknown fields were
			// set.
			Integer result = this.result;
			if(result == null) {
				Internal.missingRequiredFields(result, "result");
				throw null;
			}

			return new GetCreateGroupConfigRsp(result, error_msg, create_in_self_im, super.buildUnknownFields());
		}
	}
}
