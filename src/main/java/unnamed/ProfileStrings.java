/*
 * A plain holder of five public, mutable string fields, with no logic.
 */
package unnamed;

public class ProfileStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
