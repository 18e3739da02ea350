/*
 * Stand-in for the scrambled androidx.profileinstaller installer class (androidx.profileinstaller.c_2),
 * holding only its diagnostics callback type c_3, whose b(code, data) app.dispatch.ArgRunnable calls.
 * ProfileInstaller is not on the class path.
 */
package androidx.profileinstaller;

public class c_2 {
    public interface c_3 {
        void b(int code, Object data);
    }
}
