/*
 * Empty class with no fields or methods; only its type exists.
 */
package dev.selmeza.oto.englizya.model.response;

public class FawryPayable {
}
