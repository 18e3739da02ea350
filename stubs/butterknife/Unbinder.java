/*
 * Stand-in for the ButterKnife view-binding library: releases the views a binding filled.
 */
package butterknife;

public interface Unbinder {
    void unbind();
}
