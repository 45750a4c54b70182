package unnamed;

/** The outcome of a contact operation (see ResultCallback3). */
public interface OperationCallback extends ResultCallback3 {
}
