package unnamed;

/**
 * A user's profile: the common user fields plus where the user lives and the KOL value.
 */
public class UserProfile extends BaseUser {
    private String country;
    private String province;
    private String city;
    private int kolValue;

    public UserProfile(String userId) {
        super(userId);
    }

    public UserProfile(String userId, String nickName, String headUrl, int gender, String showId) {
        super(userId, nickName, headUrl, gender, showId);
    }

    /**
     * Copies the profile, location and KOL value of user under userId; a null user leaves only
     * the id set.
     */
    public UserProfile(String userId, UserProfile user) {
        super(userId, user);
        if (user != null) {
            copyPlace(user);
        }
    }

    public UserProfile(UserProfile user) {
        super(user);
        copyPlace(user);
    }

    /** Takes all of {@code user}'s profile: the common fields and the place. */
    public void setProfile(UserProfile user) {
        copyFrom(user);
        copyPlace(user);
    }

    private void copyPlace(UserProfile user) {
        country = user.country;
        province = user.province;
        city = user.city;
        kolValue = user.kolValue;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getKolValue() {
        return kolValue;
    }

    public void setKolValue(int kolValue) {
        this.kolValue = kolValue;
    }
}
