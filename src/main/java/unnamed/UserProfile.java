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
