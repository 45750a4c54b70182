/*
 * Models a request that sets a group member's last-message time: an application id, a group id, a
 * member account and a timestamp, with all four marked required. Instances are immutable; the
 * nested Builder collects values and build() rejects any that are still null. The private adapter
 * serializes fields in tag order 1 to 4 and then appends unknown fields verbatim. Decoding fills a
 * Builder and finishes with build(), so the same required-field check runs on parsed input.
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

public final class UpdateGroupUserLastMsgTimeReq extends Message<UpdateGroupUserLastMsgTimeReq, UpdateGroupUserLastMsgTimeReq.Builder> {
	/**
	 * Shared singleton adapter; every constructor hands it to the Message superclass, which uses
	 * it for encoding and for the parent's serialization support.
	 */
	public static final ProtoAdapter<UpdateGroupUserLastMsgTimeReq> ADAPTER = new ProtoAdapter_UpdateGroupUserLastMsgTimeReq();

	private static final long serialVersionUID = 0L;

	/**
	 * 应用ID
	 */
	public static final Integer DEFAULT_APP_ID = Integer.valueOf(0);

	/**
	 * 群ID
	 */
	public static final String DEFAULT_GROUP_ID = "";

	/**
	 * 群成员账号
	 */
	public static final String DEFAULT_MEMBER_ACCOUNT = "";

	/**
	 * 设置的最后发消息时间
	 */
	public static final Integer DEFAULT_TIMESTAMP = Integer.valueOf(0);

	/**
	 * 应用ID
	 */
	@WireField(
	tag = 1,
	adapter = "com.squareup.wire.ProtoAdapter#UINT32",
	label = WireField.Label.REQUIRED
	)
	public final Integer app_id;

	/**
	 * 群ID
	 */
	@WireField(
	tag = 2,
	adapter = "com.squareup.wire.ProtoAdapter#STRING",
	label = WireField.Label.REQUIRED
	)
	public final String group_id;

	/**
	 * 群成员账号
	 */
	@WireField(
	tag = 3,
	adapter = "com.squareup.wire.ProtoAdapter#STRING",
	label = WireField.Label.REQUIRED
	)
	public final String member_account;

	/**
	 * 设置的最后发消息时间
	 */
	@WireField(
	tag = 4,
	adapter = "com.squareup.wire.ProtoAdapter#UINT32",
	label = WireField.Label.REQUIRED
	)
	public final Integer timestamp;

	public UpdateGroupUserLastMsgTimeReq(Integer app_id, String group_id, String member_account, Integer timestamp) {
		this(app_id, group_id, member_account, timestamp, ByteString.EMPTY);
	}

	/**
	 * Performs no null checks, so only objects made through Builder.build() or decode are sure to
	 * have all four fields set.
	 */
	public UpdateGroupUserLastMsgTimeReq(Integer app_id, String group_id, String member_account, Integer timestamp, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.app_id = app_id;
		this.group_id = group_id;
		this.member_account = member_account;
		this.timestamp = timestamp;
	}

	@Override
	public Builder newBuilder() {
		// Copies every field plus the unknown fields, so newBuilder().build() yields an object
		// equal to this one.
		Builder builder = new Builder();
		builder.app_id = app_id;
		builder.group_id = group_id;
		builder.member_account = member_account;
		builder.timestamp = timestamp;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof UpdateGroupUserLastMsgTimeReq)) return false;
		UpdateGroupUserLastMsgTimeReq o = (UpdateGroupUserLastMsgTimeReq) other;
		// Calls equals directly on each field, relying on the non-null guarantee that build()
		// gives.
		return unknownFields().equals(o.unknownFields())
				&& app_id.equals(o.app_id)
				&& group_id.equals(o.group_id)
				&& member_account.equals(o.member_account)
				&& timestamp.equals(o.timestamp);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a
		// hash that really is 0 is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + app_id.hashCode();
			result = result * 37 + group_id.hashCode();
			result = result * 37 + member_account.hashCode();
			result = result * 37 + timestamp.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", app_id=").append(app_id);
		builder.append(", group_id=").append(group_id);
		builder.append(", member_account=").append(member_account);
		builder.append(", timestamp=").append(timestamp);
		// Each field is appended with a leading ", "; replacing the first two characters swaps
		// that separator for the class prefix, e.g. "UpdateGroupUserLastMsgTimeReq{app_id=1,
		// group_id=g, member_account=m, timestamp=5}".
		return builder.replace(0, 2, "UpdateGroupUserLastMsgTimeReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<UpdateGroupUserLastMsgTimeReq, Builder> {
		public Integer app_id;

		public String group_id;

		public String member_account;

		public Integer timestamp;

		/**
		 * 应用ID
		 */
		public Builder app_id(Integer app_id) {
			this.app_id = app_id;
			return this;
		}

		/**
		 * 群ID
		 */
		public Builder group_id(String group_id) {
			this.group_id = group_id;
			return this;
		}

		/**
		 * 群成员账号
		 */
		public Builder member_account(String member_account) {
			this.member_account = member_account;
			return this;
		}

		/**
		 * 设置的最后发消息时间
		 */
		public Builder timestamp(Integer timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		@Override
		public UpdateGroupUserLastMsgTimeReq build() {
			if (app_id == null
					|| group_id == null
					|| member_account == null
					|| timestamp == null) {
				// Reports the name of each null field in the thrown exception.
				throw Internal.missingRequiredFields(
						app_id, "app_id",
						group_id, "group_id",
						member_account, "member_account",
						timestamp, "timestamp");
			}
			return new UpdateGroupUserLastMsgTimeReq(app_id, group_id, member_account, timestamp, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_UpdateGroupUserLastMsgTimeReq extends ProtoAdapter<UpdateGroupUserLastMsgTimeReq> {
		ProtoAdapter_UpdateGroupUserLastMsgTimeReq() {
			super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupUserLastMsgTimeReq.class);
		}

		@Override
		public int encodedSize(UpdateGroupUserLastMsgTimeReq value) {
			// Must count exactly the bytes encode() writes; it sums the tagged size of all four
			// fields plus the raw unknown bytes.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
					+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.member_account)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timestamp)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, UpdateGroupUserLastMsgTimeReq value) throws IOException {
			// The app_id and timestamp values go out as unsigned 32-bit varints, so values at or
			// above 2^31 show up as negative Java Integers.
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.member_account);
			ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timestamp);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public UpdateGroupUserLastMsgTimeReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag() returns -1 at the end of this message; a tag seen twice overwrites the
			// earlier value because the setters simply assign.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
					case 3: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
					default: {
						// Unknown tags are read with their own wire encoding and kept, so
						// re-encoding preserves them.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Throws if the input lacked any of the four required tags.
			return builder.build();
		}

		@Override
		public UpdateGroupUserLastMsgTimeReq redact(UpdateGroupUserLastMsgTimeReq value) {
			// Redaction here only drops unknown fields; all four known fields are kept as they
			// are.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
