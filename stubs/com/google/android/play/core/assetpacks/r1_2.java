/*
 * Stand-in for a scrambled Play Core asset-pack part (assetpacks.r1_2), only passed to x_2; Play
 * Core is not served by any registry.
 */
package com.google.android.play.core.assetpacks;

public final class r1_2 {
}
