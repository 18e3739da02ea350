/*
 * Hook that ItemHolder runs just before its animation starts.
 */
package widget.anim;

public interface AnimatorStarter {
    void onStart();
}
