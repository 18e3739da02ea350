/*
 * Stand-in for a UI library's elevation contract (scrambled name z3.ElevatedView): a view whose
 * translation along z can be set (android.view.View.setTranslationZ on the views that implement it).
 */
package z3;

public interface ElevatedView {
    void setTranslationZ(float translationZ);
}
