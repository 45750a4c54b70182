package unnamed;

/**
 * Combines three interfaces; declares no members of its own.
 */
public interface CompositeTarget<T> extends DeclarationContainer, Annotated, Classifier {
}
