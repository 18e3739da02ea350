/*
 * Stand-in for the crash-report library's thread record (model.ThreadEntry): name, importance and
 * stack frames.
 */
package model;

public final class ThreadEntry {
    public final String name;
    public final int importance;
    public final ReadOnlyList frames;

    public ThreadEntry(String name, int importance, ReadOnlyList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
