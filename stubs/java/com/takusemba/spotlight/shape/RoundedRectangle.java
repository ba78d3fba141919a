/*
 * STAND-IN for takusemba spotlight (com.takusemba:spotlight), which is not served here. Only the
 * members the older version's MainActivity filter tutorial calls; the stand-in draws no overlay.
 */
package com.takusemba.spotlight.shape;

/** Stand-in: a rounded rectangle of the given size; it only keeps its values. */
public class RoundedRectangle implements Shape {
    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }
}
