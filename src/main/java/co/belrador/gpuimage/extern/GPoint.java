/*
 * Mutable 2D point with float x and y; the copy constructor duplicates another point's
 * coordinates, and the no-argument form starts at the origin.
 */
package co.belrador.gpuimage.extern;

public class GPoint {
    public float x;
    public float y;

    public GPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public GPoint(GPoint point) {
        this.x = point.x;
        this.y = point.y;
    }

    public GPoint() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public String toString() {
        return "GPoint{" + "x=" + this.x + ", y=" + this.y + '}';
    }
}
