/*
 * Contract for the object that owns ripple layers, combining drawable-style operations (bounds,
 * state, hotspot, alpha, drawing) with the AnimationCallback and Drawable.Callback contracts, and exposing
 * the wrapped Drawable and a radius.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.loading.AnimationCallback;

public abstract interface RippleDrawableHost extends AnimationCallback, Drawable.Callback {

    public abstract int getAlpha();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas pCanvas);

    public abstract int getRadius();

    public abstract void setBounds(int pLeft, int pTop, int pRight, int pBottom);

    public abstract void setCallback(Drawable.Callback pCallback);

    public abstract void setHotspot(float pX, float pY);

    public abstract boolean setState(int[] pState);
}
