/*
 * Stand-in for Gson's Java version probe under the scrambled name platform.AndroidVersion: sdkInt is
 * the running Java platform's major version, from Gson's JavaVersion.
 */
package platform;

import com.google.gson.internal.JavaVersion;

public final class AndroidVersion {
    public static final int sdkInt = JavaVersion.getMajorJavaVersion();

    private AndroidVersion() {
    }
}
