package com.briralin.webview.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL decoding (UTF-8); input that is not valid encoding is returned as it is.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String urlDecode(String input) {
        if (input == null) {
            return "";
        }
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }
}
