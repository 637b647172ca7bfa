// Stand-in for libpag (org.libpag, native): the text data of a PAG text layer.
package org.libpag;

public class PAGText {
    public String text;
    public float fontSize;
    public int fillColor;
}
