/*
 * Runtime-retained parameter annotation carrying an encoding name that reflection can read.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingHint {
    /**
     * Yields "binary" when a use omits it.
     */
    String encoding() default "binary";
}
