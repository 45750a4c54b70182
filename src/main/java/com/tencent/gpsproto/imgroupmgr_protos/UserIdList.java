/*
 * Models one group member entry made of an account string and a role string, both optional. The
 * nested Builder never rejects input, so any combination of nulls is a valid message. The private
 * adapter writes each field only when it is non-null and then appends unknown fields. Decoding
 * assigns whatever tags appear and keeps unknown ones, so a round trip preserves fields it does
 * not recognize.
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

public final class UserIdList extends Message<UserIdList, UserIdList.Builder> {
	public static final ProtoAdapter<UserIdList> ADAPTER = new ProtoAdapter_UserIdList();

	private static final long serialVersionUID = 0L;

	/**
	 * 群成员账号
	 */
	public static final String DEFAULT_MEMBER_ACCOUNT = "";

	/**
	 * 群成员角色
	 */
	public static final String DEFAULT_ROLE = "";

	/**
	 * 群成员账号
	 */
	@WireField(
	tag = 1,
	adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String member_account;

	/**
	 * 群成员角色
	 */
	@WireField(
	tag = 2,
	adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String role;

	public UserIdList(String member_account, String role) {
		this(member_account, role, ByteString.EMPTY);
	}

	/**
	 * Nulls are allowed for both fields and stand for an absent value throughout.
	 */
	public UserIdList(String member_account, String role, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.member_account = member_account;
		this.role = role;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.member_account = member_account;
		builder.role = role;
		// Carrying the unknown fields over keeps them through a rebuild.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof UserIdList)) return false;
		UserIdList o = (UserIdList) other;
		// All comparisons are null-safe because neither field is required.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(member_account, o.member_account)
				&& Internal.equals(role, o.role);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Each null field contributes 0; the total is cached in the inherited hashCode field,
			// and 0 means not computed yet.
			result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
			result = result * 37 + (role != null ? role.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (member_account != null) builder.append(", member_account=").append(member_account);
		if (role != null) builder.append(", role=").append(role);
		// With both fields null the builder is empty; replace(0, 2, ...) still works on it and
		// gives "UserIdList{}", while with only role="admin" it gives "UserIdList{role=admin}".
		return builder.replace(0, 2, "UserIdList{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<UserIdList, Builder> {
		public String member_account;

		public String role;

		/**
		 * 群成员账号
		 */
		public Builder member_account(String member_account) {
			this.member_account = member_account;
			return this;
		}

		/**
		 * 群成员角色
		 */
		public Builder role(String role) {
			this.role = role;
			return this;
		}

		@Override
		public UserIdList build() {
			// Never throws, because no field is required; an empty input decodes to an object with
			// both fields null.
			return new UserIdList(member_account, role, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_UserIdList extends ProtoAdapter<UserIdList> {
		ProtoAdapter_UserIdList() {
			super(FieldEncoding.LENGTH_DELIMITED, UserIdList.class);
		}

		@Override
		public int encodedSize(UserIdList value) {
			// Each null field adds 0, matching encode(), which skips null fields, so the computed
			// size equals the bytes written.
			return (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.member_account) : 0)
					+ (value.role != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.role) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, UserIdList value) throws IOException {
			if (value.member_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.member_account);
			if (value.role != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public UserIdList decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// When a tag repeats, the later value replaces the earlier one; tags other than 1 and
			// 2 fall to the default branch and are kept as unknown fields.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.role(ProtoAdapter.STRING.decode(reader)); break;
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
		public UserIdList redact(UserIdList value) {
			// Only unknown fields are removed; member_account and role are kept.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
