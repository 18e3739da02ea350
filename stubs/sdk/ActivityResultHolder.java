/*
 * Stand-in for the Facebook SDK's activity-result holder (sdk.ActivityResultHolder): Result is one
 * delivered result.
 */
package sdk;

import android.content.Intent;

public final class ActivityResultHolder {
    private ActivityResultHolder() {
    }

    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
