/*
 * Stand-in for a scrambled androidx.activity result callback (androidx.activity.result.a): d gets
 * the result.
 */
package androidx.activity.result;

public interface a {
    void d(Object result);
}
