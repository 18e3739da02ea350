/*
 * Adds a suppressed exception to a cause through Throwable.addSuppressed, except on an Android
 * platform reporting an SDK level below 19, where the superclass behavior is used. The SDK level
 * is read once by reflection in a holder class, so non-Android JVMs simply see null.
 */
package app.errors;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

/**
 * This strategy will utilize Suppressed Exceptions from the Java7 APIs on JVM.
 */
public class SuppressedExceptionStrategy extends PlatformImplementations {
	/** Android SDK level read by reflection; null when it is unavailable or not positive. */
	public static final class SdkIntHolder {
		/**
		 * Static nested class, so the reflective lookup runs once, on first use, under the JVM's
		 * class-initialization lock.
		 */
		public static final Integer sdkVersion;
		static {
			Integer sdkVersion_ = null;
			try {
				// Looked up by name so the class still loads where android.os.Build is absent; any
				// failure leaves the value null.
				final Class<?> buildClass = Class.forName("android.os.Build$VERSION");
				final Object sdkIntValue = buildClass.getField("SDK_INT").get(null);

				if (sdkIntValue instanceof Integer) {
					sdkVersion_ = (Integer) sdkIntValue;
				}
			}
			catch (final Throwable e) {}

			// A non-positive reading is treated the same as no reading.
			sdkVersion = sdkVersion_ != null && sdkVersion_ > 0 ? sdkVersion_ : null;
		}
	}

	@Override
	public final void addSuppressed(final Throwable cause, final Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");

		final boolean addSuppressed;

		final Integer sdkVersion = SdkIntHolder.sdkVersion;
		// Null means not Android, so the Java 7 API is used; SDK 18 falls back to the superclass,
		// while SDK 19 or above calls addSuppressed.
		addSuppressed = sdkVersion == null || sdkVersion >= 19;

		if (addSuppressed) {
			// Throwable.addSuppressed throws IllegalArgumentException if cause and exception are
			// the same object.
			cause.addSuppressed(exception);
		}
		else {
			super.addSuppressed(cause, exception);
		}
	}
}
