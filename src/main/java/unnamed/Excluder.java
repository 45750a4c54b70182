/*
 * Decides which classes and fields Gson skips, and as a TypeAdapterFactory returns a
 * ReflectiveTypeAdapter for any type excluded in either direction. The tests cover a modifier
 * mask, a version window from Since and Until, the Expose requirement, inner, anonymous and local
 * classes, and a separate list of ExclusionStrategy for each direction. Settings live in plain
 * fields with defaults, and clone gives a shallow copy that shares the strategy lists.
 */
package unnamed;


import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance with every setting at its default.
     */
    public static final Excluder DEFAULT = new Excluder();
    /**
     * -1.0 means no version is set, so both checks skip Since and Until.
     */
    private double version = -1.0d;
    /**
     * Bitmask compared with each field's modifier bits; any shared bit excludes the field.
     */
    private int modifiers = 136;
    /**
     * When false, non-static member classes are excluded both as classes and as field types.
     */
    private boolean serializeInnerClasses = true;
    private boolean requireExpose;
    /**
     * Both lists start as the immutable empty list.
     */
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    /**
     * isMemberClass is false for top-level, local and anonymous classes, so only non-static nested
     * members count.
     */
    private boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    private boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & 8) != 0;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is tested, so type arguments never affect the decision.
        Class<? super T> rawType = type.getRawType();
        boolean skipSerialize = excludeClass(rawType, true);
        boolean skipDeserialize = excludeClass(rawType, false);
        // Returning null tells Gson this factory does not handle the type, and later factories get
        // a chance. Note the argument order below: skipDeserialize comes before skipSerialize.
        if (skipSerialize || skipDeserialize) {
            return new ReflectiveTypeAdapter(this, skipDeserialize, skipSerialize, gson, type);
        }
        return null;
    }

    @Override
    protected Excluder clone() {
        // Excluder implements Cloneable, so super.clone cannot throw here; the catch only
        // satisfies the checked exception.
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks run in a fixed order, and the first match returns true. Strategies are consulted only
     * after every built-in check passes.
     */
    public boolean excludeField(Field field, boolean serialize) {
        if ((this.modifiers & field.getModifiers()) != 0) {
            return true;
        }
        if (this.version != -1.0d) {
            Since sinceAnnotation = field.getAnnotation(Since.class);
            Until untilAnnotation = field.getAnnotation(Until.class);
            if (!isValidVersion(sinceAnnotation, untilAnnotation)) {
                return true;
            }
        }
        if (field.isSynthetic()) {
            return true;
        }
        // Example: with requireExpose set, a field marked @Expose(serialize = false) is excluded
        // when serializing and kept when deserializing; a field without Expose is excluded both
        // ways.
        if (this.requireExpose) {
            Expose annotation = field.getAnnotation(Expose.class);
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }
        if (!this.serializeInnerClasses && isInnerClass(field.getType())) {
            return true;
        }
        // Anonymous or local field types are excluded regardless of settings.
        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }
        List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
        // An empty list returns early without building FieldAttributes.
        if (list.isEmpty()) {
            return false;
        }
        FieldAttributes fieldAttributes = new FieldAttributes(field);
        for (ExclusionStrategy exclusionStrategy : list) {
            if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same steps as excludeField minus the modifier mask, the synthetic check and the Expose
     * check, since those apply only to fields.
     */
    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        if (this.version != -1.0d) {
            Since sinceAnnotation = clazz.getAnnotation(Since.class);
            Until untilAnnotation = clazz.getAnnotation(Until.class);
            if (!isValidVersion(sinceAnnotation, untilAnnotation)) {
                return true;
            }
        }
        if (!this.serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }
        List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
        for (ExclusionStrategy exclusionStrategy : list) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum types are exempt, so an enum whose class reports as anonymous or local is still
        // handled.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    /**
     * The valid window is since <= version < until. Example with version 1.5: Since(1.0) passes,
     * Since(2.0) fails, Until(2.0) passes, and Until(1.5) fails because the bound is exclusive.
     */
    private boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    private boolean isValidSince(Since since) {
        return since == null || !(since.value() > this.version);
    }

    private boolean isValidUntil(Until until) {
        return until == null || !(until.value() <= this.version);
    }
}
