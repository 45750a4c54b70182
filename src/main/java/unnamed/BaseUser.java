/*
 * Holds one user's profile. Identity rests on userId alone: equals and hashCode use only it, so
 * two instances with the same id but different nicknames are equal. The copy constructors and
 * copyFrom duplicate every other field while the final id stays as given. The core setters
 * (nickname, head, gender, showId) are package-private, while the descriptive fields have public
 * setters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 最基础的公用用户信息.
 */
public class BaseUser {
    // 用户Id
    private final String userId;
    // 用户昵称
    private String nickName;
    // 用户头像
    private String headUrl;
    // 用户性别, 1 为男性, 0 为女性
    private int gender;
    // 用户自定义ID
    private String showId;

    // 个人签名
    private String signature;
    // 用户居住地
    private String location;
    // 家乡
    private String hometown;
    // 用户年龄
    private int age;
    // 工作
    private String job;
    // 用户成就
    private String remark;
    // 用户等级
    private int level;

    // 生日 年
    private int birthYear = 1970;
    // 生日 月
    private int birthMonth = 1;
    // 生日 日
    private int birthDay = 1;

    /**
     * @param userId 用户id
     */
    public BaseUser(String userId) {
        this.userId = userId;
    }


    public BaseUser(String userId, String nickName, String headUrl, int gender, String showId) {
        this.userId = userId;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.gender = gender;
        this.showId = showId;
    }

    /**
     * When user is null, only the id is set and the other fields keep their defaults, such as a
     * birth date of 1970, 1, 1.
     */
    public BaseUser(String userId, BaseUser user) {
        this(userId);
        if (user != null) {
            copyFrom(user);
        }
    }

    /**
     * user must be non-null, because its userId is read before copyFrom runs.
     */
    public BaseUser(BaseUser user) {
        this(user.userId);
        copyFrom(user);
    }

    /**
     * 从另外用户中复制信息(不修改用户id)
     */
    public void copyFrom(BaseUser user) {
        // Requires a non-null user. The (String, BaseUser) constructor checks for null before
        // calling this, but the copy constructor does not.
        nickName = user.nickName;
        headUrl = user.headUrl;
        gender = user.gender;
        showId = user.showId;

        birthYear = user.birthYear;
        birthMonth = user.birthMonth;
        birthDay = user.birthDay;

        signature = user.signature;
        location = user.location;
        hometown = user.hometown;
        age = user.age;
        job = user.job;
        remark = user.remark;
        level = user.level;
    }

    /**
     * 用户昵称
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Package-private, so only code in this package can change the nickname after construction.
     */
    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 获取用户头像Url
     */
    public String getHeadUrl() {
        return headUrl;
    }

    void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * 获取用户性别
     */
    public int getGender() {
        return gender;
    }

    /**
     * 是否是男性
     */
    public boolean isMale() {
        // A gender value other than 1 or 0 makes both isMale and isFemale false.
        return getGender() == 1;
    }

    /**
     * 是否是女性
     */
    public boolean isFemale() {
        return getGender() == 0;
    }

    void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * 获取用户自定义Id
     *
     * @return 自定义Id
     */
    public String getShowId() {
        return showId;
    }

    void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * 年
     */
    public int getBirthYear() {
        return birthYear;
    }

    /**
     * 月
     */
    public int getBirthMonth() {
        return birthMonth;
    }

    /**
     * 返回生日
     */
    public Date getBirthDate() {
        // Starts from the current time and replaces only year, month and day, so the hour, minute,
        // second and millisecond of the result are those of the call. Calendar is lenient by
        // default, so an out-of-range day rolls into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, birthYear);
        calendar.set(Calendar.MONTH, birthMonth);
        calendar.set(Calendar.DAY_OF_MONTH, birthDay);
        return calendar.getTime();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseUser) {
            // Compares only userId. Both this user and the other must have a non-null userId, or
            // this call throws.
            return ((BaseUser) obj).userId.equals(userId);
        }
        return false;
    }

    /**
     * 个人签名
     */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * 用户居住地
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * 家乡
     */
    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * 用户年龄
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * 用户工作
     */
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * 个人成就
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    /**
     * 用户等级
     */
    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, which keeps instances usable as map keys and set
        // members. A null userId throws here.
        return userId.hashCode();
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Reports only whether a head URL is present, not the URL itself. Locale.ROOT keeps the
        // number formatting the same on every device locale.
        return String.format(Locale.ROOT, "UserProfile{userId=%s, nickName=%s, hasHead=%b, gender=%d, showId=%s}", userId, nickName, !TextUtils.isEmpty(headUrl), gender, showId);
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }


    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }
}
