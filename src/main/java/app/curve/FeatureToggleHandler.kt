/*
 * Implements a dozen unrelated callback interfaces in one class, with the constructor's id
 * choosing the behavior for the methods that branch on it and the other methods behaving the same
 * for every id. The largest branch is setEnabled, where the id picks one of four startup jobs:
 * loading server configuration, rebuilding the event restriction lists from server settings,
 * requesting cloudbridge settings, or installing the crash handler and uploading stored crash
 * reports. Those jobs share only static state held elsewhere, such as EventBindings lists and
 * CrashShieldHandler.instance, so calling the same branch twice works on the same global objects.
 */
package app.curve

import actions.Action
import analysis.AnalysisState
import android.content.Context
import android.os.Build
import android.util.JsonReader
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import async.callbacks.AsyncSource
import async.callbacks.Supplier
import bindings.EventBindings
import carbon.widget.DropDown
import cloudbridge.CloudBridgeCallback
import cloudbridge.CloudBridgeSettings
import com.facebook.GraphRequest
import com.google.android.play.core.appupdate.d_2
import com.google.android.play.core.assetpacks.w0_2
import crash.CrashShieldHandler
import crashreports.CrashReport
import crashreports.ReportUploadCallback
import device.Listener
import dispatch.Handler2
import events.Event
import interpolators.DefaultInterpolator
import java.io.File
import java.io.IOException
import java.net.InetAddress
import json.ReportJsonHolder
import listeners.SettingsCallback
import main.NavigationModel
import network.Interceptor
import network.RequestContext
import okhttp3.Dns
import org.json.JSONException
import org.json.JSONObject
import platform.AnimationBaseBinding
import platform.AppComponent
import platform.FeatureManager
import platform.FileNamePrefixFilter
import platform.HomeBinding
import platform.ServerConfigManager
import rows.RowAdapter
import sdk.FacebookSdk
import sdk.FetchTask
import sdk.HttpMethod
import sdk.LoggingBehavior
import sdk.RequestBatch
import sdk.SdkFlags
import shield.ShieldRegistry
import threadcheck.ThreadCheck
import viewholders.DefaultRowHolder
import viewholders.RowHolder
import widget.anim.AnimatorAction
import widget.anim.Animators
import widget.anim.ItemHolder
import widget.anim.UpdateListener

// Shared implementation of several callbacks; what a callback does depends on id.
class FeatureToggleHandler(id: Int) : ValueFilter, Animators.AnimatorListener, Handler2, Listener, DropDown.f_2, FeatureManager.Callback, RowAdapter.HolderFactory, AsyncSource.Callback, ReportJsonHolder.Reader2, Interceptor, Action, Dns {
    /**
     * Fixed at construction; getAnimator, parseJson and setEnabled branch on it, and any id they
     * do not name takes their else branch.
     */
    val id: Int = id

    /**
     * Every request context gets the constant 403, whatever the id.
     */
    override fun intercept(context: RequestContext): Any {
        return 403
    }

    /**
     * Hands the host name to Dns.a and returns its list unchanged.
     */
    override fun lookup(str: String): List<InetAddress> {
        return Dns.a(str)
    }

    /**
     * For example, id 2 returns the shared default animator, id 1 returns null, and id 0 or 7
     * builds a fresh ItemHolder each call.
     */
    override fun getAnimator(): ItemHolder? {
        return when (id) {
            2 -> Animators.defaultAnimator()
            1 -> null
            else -> {
                // The new holder gets a default interpolator, an AnimatorAction with variant 2
                // bound to itself, and an UpdateListener with variant 1, so each call yields an
                // independent animator.
                val animator = ItemHolder()
                animator.setInterpolator(DefaultInterpolator())
                animator.action = AnimatorAction(animator, 2)
                animator.addUpdateListener(UpdateListener(animator, 1))
                animator
            }
        }
    }

    /**
     * A new NavigationModel is created on every call, so callers never share one instance.
     */
    override fun invoke(): Any {
        return NavigationModel()
    }

    /**
     * Id 15 reads with readVariant and every other id with read; IOException from the reader
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parseJson(jsonReader: JsonReader): Any {
        var d: Any = when (id) {
            15 -> ReportJsonHolder.readVariant(jsonReader)
            else -> ReportJsonHolder.read(jsonReader)
        }
        return d
    }

    /**
     * Every branch does work only when enabled is true; passing false is a no-op for all ids.
     */
    override fun setEnabled(enabled: Boolean) {
        when (id) {
            9 -> {
                if (enabled) {
                    val callback = SettingsCallback()
                    // The callback is queued before the load starts, so it is already pending when
                    // loadAsync runs.
                    ServerConfigManager.pendingCallbacks.add(callback)
                    ServerConfigManager.loadAsync()
                }
            }
            10 -> {
                if (enabled) {
                    // The flag is set before the settings are read, so it stays true even when the
                    // early returns below leave the lists as they were.
                    EventBindings.enabled = true
                    try {
                        val settings = ServerConfigManager.querySettings(FacebookSdk.getApplicationId(), false) ?: return
                        val restrictions = settings.eventRestrictions
                        if (restrictions == null || restrictions.isEmpty()) {
                            return
                        }
                        val restrictionsJson = JSONObject(restrictions)
                        val restrictedEvents = EventBindings.restrictedEvents
                        // Both lists are cleared only after valid restriction JSON exists, then
                        // rebuilt from scratch.
                        restrictedEvents.clear()
                        val processEventNames = EventBindings.processEventNames
                        processEventNames.clear()
                        // Example:
                        // {"Purchase":{"restrictive_param":{"a":"1"}},"Login":{"process_event_name":0}}
                        // adds Purchase with params {a=1} to restrictedEvents and adds Login to
                        // processEventNames, since only the key's presence is checked.
                        val keys = restrictionsJson.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // A value that is not a JSON object throws here, the catch below
                            // swallows it, and the lists keep only the entries built before it.
                            val eventJson = restrictionsJson.getJSONObject(key)
                            if (eventJson != null) {
                                val restrictiveParams = eventJson.optJSONObject("restrictive_param")
                                val restrictedEvent = EventBindings.RestrictedEvent(key, HashMap())
                                if (restrictiveParams != null) {
                                    restrictedEvent.params = AppComponent.toMap(restrictiveParams)
                                    restrictedEvents.add(restrictedEvent)
                                }
                                if (eventJson.has("process_event_name")) {
                                    processEventNames.add(key)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            11 -> {
                if (enabled) {
                    val TAG = CloudBridgeSettings.TAG
                    val APP_EVENTS = LoggingBehavior.APP_EVENTS
                    try {
                        // Builds a GET request for the path "<application
                        // id>/cloudbridge_settings", with CloudBridgeCallback receiving the
                        // response; it is logged under APP_EVENTS before being sent.
                        var graphRequest: GraphRequest = GraphRequest(null, FacebookSdk.getApplicationId() + "/cloudbridge_settings", null, HttpMethod.GET, CloudBridgeCallback())
                        HomeBinding.registerIn(APP_EVENTS, TAG as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", graphRequest)
                        graphRequest.d()
                    } catch (e: JSONException) {
                        val jSONException = e
                        // A JSONException while building or sending is logged with the same tag
                        // instead of escaping setEnabled.
                        HomeBinding.registerIn(APP_EVENTS, TAG as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", d_2.F(jSONException))
                    }
                }
            }
            else -> { // Installs the crash handler; with crash shield on, uploads stored reports
                if (enabled) {
                    // The lock makes the check and install one step, so concurrent calls install
                    // at most one handler.
                    synchronized(CrashShieldHandler.lock) {
                        if (SdkFlags.isLoggingEnabled()) {
                            CrashShieldHandler.sendPendingReports()
                        }
                        if (CrashShieldHandler.instance != null) {
                            Log.w("i7.a", "Already enabled!")
                        } else {
                            // The new handler receives the previous default handler, so the
                            // earlier handler stays reachable from it.
                            CrashShieldHandler.instance = CrashShieldHandler(Thread.getDefaultUncaughtExceptionHandler())
                            Thread.setDefaultUncaughtExceptionHandler(CrashShieldHandler.instance)
                        }
                    }
                    if (FeatureManager.isEnabled(FeatureManager.FeatureType.CrashShield)) {
                        AnalysisState.enabled = true
                        if (SdkFlags.isLoggingEnabled() && !AppComponent.isRestricted()) {
                            val file = w0_2.H()
                            // A null directory gives an empty array, so no requests are built.
                            val fileArr: Array<File> = file?.listFiles(FileNamePrefixFilter(2)) ?: arrayOf()
                            val arrayList = ArrayList<GraphRequest>()
                            // Invalid reports are skipped, and a JSONException drops only that
                            // report; each valid one becomes a request to "<application
                            // id>/instruments" carrying its text under "crash_shield".
                            for (i in fileArr.indices) {
                                val crashReport = CrashReport(fileArr[i])
                                if (crashReport.isValid()) {
                                    val jSONObject = JSONObject()
                                    try {
                                        val crashShieldHandlerKt = crashReport.toString()
                                        jSONObject.put("crash_shield", crashShieldHandlerKt)
                                        val format = String.format("%s/instruments", *arrayOf(FacebookSdk.getApplicationId()))
                                        arrayList.add(GraphRequest.c_2.h(null, format, jSONObject, ReportUploadCallback(0, crashReport)))
                                    } catch (e2: JSONException) {
                                    }
                                }
                            }
                            // A batch is sent only when at least one report qualified; it is
                            // validated first, then run on the SDK executor.
                            if (!arrayList.isEmpty()) {
                                val requestBatch = RequestBatch(arrayList)
                                AnimationBaseBinding.validate(requestBatch)
                                FetchTask(requestBatch).executeOnExecutor(FacebookSdk.getExecutor(), *arrayOfNulls<Void>(0))
                            }
                        }
                        val shieldEntries = ShieldRegistry.entries
                    }
                    if (FeatureManager.isEnabled(FeatureManager.FeatureType.ThreadCheck)) {
                        val threadCheckFlags = ThreadCheck.flags
                    }
                }
            }
        }
    }

    override fun onReady(supplier: Supplier?) {
    }

    override fun accept(event: Any?) {
        // Any argument that is not an Event, including null, throws ClassCastException; nothing
        // else happens.
        event as Event
    }

    /**
     * Returns the input unchanged, for example 2.5 gives 2.5.
     */
    override fun filterResult(f: Double): Double {
        return f
    }

    /**
     * The string is returned unchanged after reading DropDown.O0.
     */
    override fun b(str: String): String {
        val i = DropDown.O0
        return str
    }

    /**
     * Every call wraps the given RecyclerView in a new DefaultRowHolder.
     */
    override fun createViewHolder(recyclerView: RecyclerView): RowHolder {
        return DefaultRowHolder(recyclerView)
    }

    /**
     * Checks run in order television, watch, automotive, embedded, and the first match wins, so a
     * device reporting both television and automotive gives "tv"; with no match the result is the
     * empty string.
     */
    override fun getDeviceType(context: Context): String {
        var str = ""
        val i = Build.VERSION.SDK_INT
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            str = "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            str = "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto"
        } else if (i >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            str = "embedded"
        }
        return str
    }
}
