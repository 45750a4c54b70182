package unnamed;

/** A set of bit flags that can be read and changed. */
public interface IBitFlags {
    int getFlags();

    void setFlags(int flags);

    void addFlags(int flags);

    void removeFlags(int flags);

    boolean hasFlags(int flags);
}
