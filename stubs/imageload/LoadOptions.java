/*
 * Stand-in for the image loader's scrambled options type (imageload.LoadOptions): the app only
 * passes it on to a ResourceWriter, so it carries no members.
 */
package imageload;

public final class LoadOptions {
}
