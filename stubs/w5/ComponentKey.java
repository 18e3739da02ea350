/*
 * Stand-in for the app's scrambled copy of Glide's MultiClassKey (w5.ComponentKey): the real class,
 * under the name registry.ComponentRegistry uses.
 */
package w5;

import com.bumptech.glide.util.MultiClassKey;

public class ComponentKey extends MultiClassKey {
}
