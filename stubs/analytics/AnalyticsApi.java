/*
 * Stand-in for the measurement SDK's analytics interface (analytics.AnalyticsApi), as
 * analytics.bridge.AnalyticsBridge implements it. Play services is not served.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    void setScreenName(String name);

    long generateEventId();

    void logEvent(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean temp);

    String getAppInstanceId();

    String getGmpAppId();

    void setUserId(String id);

    String getCurrentScreenName();

    int getMaxUserProperties(String origin);

    String getCurrentScreenClass();

    void setDefaultEventParameters(Bundle bundle);

    void setUserPropertyValue(String origin, String name, Bundle bundle);
}
