package com.tencent.wglogin.datastruct;

/**
 * Each constant carries a fixed code. Reason and message live on the shared constant, so every
 * holder of a constant sees the values from the latest setter call.
 */
public enum AuthError
{
	SUCCESS(0),

	UNKNOWN(-1),

	TIME_OUT(-2),

	/**
	 * duplicate login/auth callback
	 */
	REENTER(-3),

	/**
	 * cannot login/auth for sdk error
	 */
	SDK_ERROR(-4),

	EXPIRED(-5),

	/**
	 * try to login with uninstalled app
	 */
	UNINSTALL(-6),

	/**
	 * cannot login/auth for cancelled
	 */
	CANCELED(-7),

	/**
	 * network error
	 */
	NET_ERROR(-8),

	/**
	 * sso session error
	 */
	SESSION_ERROR(-9),

	/**
	 * business error
	 */
	BUSINESS_ERROR(-10),

	/**
	 * parse app server's response json failed
	 */
	RESPONSE_FORMAT_INVALID(-11),

	REQUEST_CANCEL(-12),

	/**
	 * http channel error
	 */
	HTTP_CHANNEL_ERROR(6),

	USER_NOT_MATCH(-13),
	SSO_TOKEN_INVALID(-14),
	WG_TOKEN_INVALID(-15),

	CALL_BEFORE_AUTH(-16),

	CALL_NATIVE_FAIL(-17),

	/**
	 * license is invalid.
	 */
	LICENSE_INVALID(-18),

	/**
	 * wt driect ticket not extracted
	 */
	NO_WT_EXTRACT_TICKET(-19);

	private int code;

	private String message;

	private int reason;

	private AuthError(int code)
	{
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	public String getMessage()
	{
		return message;
	}

	public int getReason()
	{
		return reason;
	}

	public void setReason(int reason)
	{
		this.reason = reason;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}



	/**
	 * Convert platform error code to {@link AuthError}.
	 *
	 * @param code    platform error code
	 * @param reason  detailed reason from platform
	 * @param message reason message
	 * @return the matching AuthError, with reason and message set
	 */
	public static AuthError fromCode(final int code, final int reason, final String message)
	{
		AuthError error;
		// Only platform codes 1 to 6 have a mapping. Any other value, including 0 and negatives,
		// becomes UNKNOWN.
		switch (code)
		{
			case 1:
				error = NET_ERROR;
				break;
			case 2:
				error = SESSION_ERROR;
				break;
			case 3:
				error = BUSINESS_ERROR;
				break;
			case 4:
				error = RESPONSE_FORMAT_INVALID;
				break;
			case 5:
				error = REQUEST_CANCEL;
				break;
			case 6:
				error = HTTP_CHANNEL_ERROR;
				break;

			default:
				error = UNKNOWN;
				break;
		}

		// This overwrites the reason and message on the shared constant returned by every earlier
		// call with the same mapping.
		error.setReason(reason);
		error.setMessage(message);

		return error;
	}
}
