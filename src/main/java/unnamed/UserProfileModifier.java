/*
 * Collects optional profile changes through setters that reject null, then submit either applies a
 * local-only head change to the cached profile or sends the set fields through the request
 * builder. applyLocally copies the master profile, overlays every field that was set, saves the
 * copy and passes it to the success callback; without a cached profile it starts a fetch instead.
 * A request builder must be set before submit sends a request.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class UserProfileModifier extends BaseLoader {

	static final Logger3.TaggedLogger REPORT_KEY = new Logger3.TaggedLogger("UserProfile", "MasterUserProfileModifier");

	private String nickName;
	private String headUrl;
	private Integer gender;
	private Date birthday;
	private String country;
	private String province;
	private String city;
	private String sign;

	private ProfileCallback callback;
	private FailureCallback failureCallback;
	private ServiceFactory.Submitter requestBuilder;

	UserProfileModifier(UserProfileManager master) {
		super(master);
	}

	// A local head path is put into the "t=" token of the current head url.
	private String withHeadUrlToken(String url) {
		// A remote head url replaces the current one outright, and the argument is ignored.
		if (!isLocalHeadUrl())
			return this.headUrl;
		if (url == null)
			return null;
		// Example: current url ".../a?t=123" with local path "/sdcard/x.jpg" becomes
		// ".../a?t=/sdcard/x.jpg".
		return url.replaceAll("t=[0-9]+", "t=" + this.headUrl);
	}

	public UserProfileModifier setNickName(String nick) {
		if (nick == null)
			throw new NullPointerException("nick name can't be null");
		this.nickName = nick;
		return this;
	}

	public UserProfileModifier setProvince(String Province) {
		if (Province == null)
			throw new NullPointerException("province can't be null");
		this.province = Province;
		return this;
	}

	public UserProfileModifier setSign(String sign) {
		if (sign == null)
			throw new NullPointerException("sign can't be null");
		this.sign = sign;
		return this;
	}

	public UserProfileModifier setCountry(String country) {
		if (country == null)
			throw new NullPointerException("country can't be null");
		this.country = country;
		return this;
	}

	public UserProfileModifier setHeadUrl(final String facePath) {
		if (facePath == null)
			throw new NullPointerException("head url can't be null");
		this.headUrl = facePath;
		return this;
	}

	final void applyLocally() {
		Account user = getManager().getMasterProfile();
		// Without a cached profile nothing is saved here; the change is logged and a profile fetch
		// is started.
		if (user == null) {
			REPORT_KEY.error("modify success, but there is not profile here");
			getProfileStore().fetchProfile(new ProfileSuccessCallback(this));
			return;
		}
		// Edits go to a copy, so the cached profile changes only through saveProfile.
		Account copy = new Account(getManager().getMasterProfile());
		if (this.nickName != null)
			copy.setNickName(this.nickName);
		if (this.headUrl != null)
			copy.setHeadUrl(withHeadUrlToken(copy.getHeadUrl()));
		if (this.gender != null)
			copy.setGender(this.gender);
		if (this.birthday != null) {
			Calendar calen = Calendar.getInstance();
			calen.setTime(this.birthday);
			copy.setBirthYear(calen.get(Calendar.YEAR));
			// Calendar.MONTH is zero-based, so a January birthday is stored as month 0.
			copy.setBirthMonth(calen.get(Calendar.MONTH));
			copy.setBirthDay(calen.get(Calendar.DAY_OF_MONTH));
		}
		// Location fields are written together: setting only the city also sets country and
		// province on the copy to null.
		if (this.country != null || this.province != null || this.city != null) {
			copy.setCountry(this.country);
			copy.setProvince(this.province);
			copy.setCity(this.city);
		}
		if (this.sign != null)
			copy.setSignature(this.sign);
		getProfileStore().saveProfile(copy);
		notifySuccess(copy);
	}

	private boolean isLocalHeadUrl() {
		// Any head value not starting with "http" counts as local; "https" urls count as remote.
		return this.headUrl != null && !this.headUrl.startsWith("http");
	}

	public void submit() {
		// With nothing set, submit returns without calling either callback.
		if (this.isEmpty())
			return;
		boolean isLocalUrl = this.isLocalHeadUrl();
		// A local head change with no other field set goes straight to applyLocally without a
		// request.
		if (isLocalUrl && this.nickName == null && this.gender == null && this.birthday == null
				&& this.country == null && this.province == null && this.city == null && this.sign == null) {
			REPORT_KEY.info("A QQ User only changed his/her head field");
			this.applyLocally();
			return;
		}

		// A local path is never sent to the server; only a remote url goes into the request.
		String head = isLocalUrl ? null : this.headUrl;
		this.requestBuilder.submit(this.nickName, head, this.gender,
				this.birthday, this.country, this.province, this.city, this.sign)
				.setCallback(new ProfileRequestCallback(this));
	}

	private boolean isEmpty() {
		return (this.nickName == null && this.headUrl == null && this.gender == null && this.birthday == null
				&& this.country == null && this.province == null && this.city == null && this.sign == null);
	}

	public UserProfileModifier setGender(boolean male) {
		// true is stored as 0 and false as 1.
		this.gender = male ? 0 : 1;
		return this;
	}

	public UserProfileModifier setBirthday(Date day) {
		if (day == null)
			throw new NullPointerException("birthday can't be null");
		this.birthday = day;
		return this;
	}

	public UserProfileModifier setCity(String city) {
		if (city == null)
			throw new NullPointerException("city can't be null");
		this.city = city;
		return this;
	}

	public UserProfileModifier setCallback(ProfileCallback cb) {
		this.callback = cb;
		return this;
	}

	public UserProfileModifier setFailureCallback(FailureCallback errorCallback) {
		this.failureCallback = errorCallback;
		return this;
	}

	void setRequestBuilder(ServiceFactory.Submitter requestBuilder) {
		this.requestBuilder = requestBuilder;
	}

	void notifySuccess(Account user) {
		// Both callbacks are optional; with none set, results are dropped silently.
		if (this.callback != null)
			this.callback.onReady(user);
	}

	final void notifyFailure(BaseError error, String detailMessage) {
		if (this.failureCallback != null)
			this.failureCallback.onFailure(error, detailMessage);
	}

	public interface ProfileCallback {
		void onReady(Account me);
	}

	public interface FailureCallback {
		void onFailure(BaseError error, String detailMessage);
	}
}
