/* Stand-in for FermiumBooter's @MixinConfig and @MixinToggle: a config class whose boolean toggles switch mixin configs on. */
package fermiumbooter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MixinConfig {
    String name();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface MixinToggle {
        String earlyMixin() default "";

        String lateMixin() default "";

        boolean defaultValue();
    }
}
