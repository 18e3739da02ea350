/*
 * The empty dagger module the hand-written injectors create for each screen and hold; kind tells
 * the screens' modules apart and no injector reads anything else from it.
 */
package deps;

public final class IdDependency {

    public final int kind;

    public IdDependency() {
        this(0);
    }

    public IdDependency(int kind) {
        this.kind = kind;
    }
}
