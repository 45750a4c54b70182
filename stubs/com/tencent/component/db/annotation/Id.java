// Stand-in for the maker's entity store: marks the key field; strategy 3 has the store number new int keys.
package com.tencent.component.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    int AUTO_INCREMENT = 3;

    int strategy() default 0;
}
