package co.belrador.gpuimage.extern;

/**
 * 整数尺寸（宽、高）
 */
public class GSize {
    /** Reference value for the zero size; do not write to it. */
    public final static GSize Zero = new GSize();

    public int width;
    public int height;

    public GSize() {
    }

    public GSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public GSize(GSize size) {
        this.width = size.width;
        this.height = size.height;
    }

    public boolean isEqualZero() {
        return width == 0 && height == 0;
    }

    public boolean isEqual(GSize other) {
        return other != null && width == other.width && height == other.height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
