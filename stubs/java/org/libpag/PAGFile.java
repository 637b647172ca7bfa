// Stand-in for libpag (org.libpag, PAG animation player; served only with native libraries):
// a PAG file loaded from assets, with its text layers kept in memory. Only the members the app calls.
// The stand-in's file is plain text: each line "text: VALUE" is one text layer, a line "duration: MS" the
// composition's length in milliseconds (none: 0) (src/main/assets/star/star.pag).
package org.libpag;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PAGFile {
    private final String path;
    private final List<PAGText> texts = new ArrayList<>();
    private long durationMs;

    private PAGFile(String path) {
        this.path = path;
    }

    /** Null when the asset can't be opened, as the real loader does. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(manager.open(path), StandardCharsets.UTF_8))) {
            PAGFile file = new PAGFile(path);
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("text:")) {
                    PAGText text = new PAGText();
                    text.text = line.substring(5).trim();
                    file.texts.add(text);
                } else if (line.startsWith("duration:")) {
                    file.durationMs = Long.parseLong(line.substring(9).trim());
                }
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    /** How long one play of the composition runs, in milliseconds (read by PAGView). */
    long durationMillis() {
        return durationMs;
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
