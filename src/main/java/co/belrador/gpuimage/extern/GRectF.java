/*
 * Mutable float rectangle kept as origin plus size, built from an Android Rect, another GRectF or
 * raw values, with value equality and a shared all-zero instance to compare against.
 */
package co.belrador.gpuimage.extern;

import android.graphics.Rect;

public class GRectF {
   public float x;

    public float y;

   public float width;

    public float height;

    public final static GRectF Zero = new GRectF();

    public GRectF() {
        x = 0.00f;
        y = 0.00f;
        width = 0.00f;
        height = 0.00f;
    }

    /**
     * Takes the Rect's left and top edges plus its computed width and height, so a Rect from
     * (10,20) to (50,80) becomes x=10, y=20, width=40, height=60.
     */
    public GRectF(Rect rect) {
        x = 0.00f;
        y = 0.00f;
        width = 0.00f;
        height = 0.00f;

        x = (float)rect.left;
        y = (float)rect.top;
        width = (float)rect.width();
        height = (float)rect.height();
    }

    /**
     * A null source leaves all four fields at zero instead of throwing.
     */
    public GRectF(GRectF rect) {
        x = 0.00f;
        y = 0.00f;
        width = 0.00f;
        height = 0.00f;
        if (rect == null) {
            return;
        }
        x = rect.x;
        y = rect.y;
        width = rect.width;
        height = rect.height;
    }

    public GRectF(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "GRectF [x=" + x + ", y=" + y + ", width=" + width
                + ", height=" + height + "]";
    }


    public boolean isEqualsZero() {
        return equals(Zero);
    }

    /**
     * Each field is compared with Float.compare, so -0.0f differs from 0.0f and NaN equals NaN;
     * isEqualsZero inherits this behaviour.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GRectF gRectF = (GRectF) o;

        if (Float.compare(gRectF.x, x) != 0) return false;
        if (Float.compare(gRectF.y, y) != 0) return false;
        if (Float.compare(gRectF.width, width) != 0) return false;
        return Float.compare(gRectF.height, height) == 0;
    }
}
