/*
 * Stand-in for a library context type (app.core.AppContext) that only app.components.ServiceHolder
 * names; nothing in the app builds one.
 */
package app.core;

public class AppContext {
}
