package unnamed;

/**
 * Sink of values written one at a time; DataReader reads them back in the same order.
 */
public interface OutputWriter {
    void writeString(String value);

    void writeInt(int value);
}
