/*
 * Kotlin property reference built from the owner container, name and signature given at
 * construction, which its accessors return unchanged. get reads a value by calling the getter that
 * PropertyReference1 supplies, passing the receiver as the only argument.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;

/**
 * A property accessed by reflection; its value is only read through its getter.
 */

public class ReflectedProperty extends PropertyReference1 {
    private final KDeclarationContainer owner;
    private final String name;
    private final String signature;

    public ReflectedProperty(KDeclarationContainer owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public String getSignature() {
        return signature;
    }
}
