// Stand-in for libpag (org.libpag, PAG animation player; served only with native libraries):
// a PAG file loaded from assets, with its text layers kept in memory. Only the members the app calls.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PAGFile {
    private final String path;
    private final List<PAGText> texts = new ArrayList<>();

    private PAGFile(String path) {
        this.path = path;
    }

    /** Null when the asset can't be opened, as the real loader does. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile(path);
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.size();
    }

    public PAGText getTextData(int index) {
        return index >= 0 && index < texts.size() ? texts.get(index) : null;
    }

    public void replaceText(int index, PAGText text) {
        if (index >= 0 && index < texts.size()) {
            texts.set(index, text);
        }
    }
}
