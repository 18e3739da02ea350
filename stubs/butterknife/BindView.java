/*
 * Stand-in for the ButterKnife view-binding library: marks a field that a generated
 * <Class>_ViewBinding fills with the view of the given id.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
