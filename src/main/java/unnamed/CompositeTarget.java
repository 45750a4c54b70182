package unnamed;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

/**
 * Marker interface that joins three Kotlin reflection interfaces under one generic type and adds
 * no members.
 */
public interface CompositeTarget<T> extends KDeclarationContainer, KAnnotatedElement, KClassifier {
}
