package app.url.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The whiteboard fragments log the page address with its authorization value blanked by UrlParamChanger. */
public class UrlParamChangerTest {

    private static String replace(String url, String key, String value) {
        return UrlParamChanger.INSTANCE.replaceParam(url, url, key, value);
    }

    @Test
    public void blanksTheAuthorizationValueAndKeepsTheOtherParameters() {
        String url = "https://wb.example/index.html?room=12&authorization=abc.def&lang=zh";
        assertEquals("https://wb.example/index.html?room=12&authorization=&lang=zh",
                replace(url, "authorization", ""));
        assertEquals("?p=5&q=2", replace("?p=1&q=2", "p", "5"));
    }

    @Test
    public void keyAndValueAreTakenLiterally() {
        // "a.b" must not match "aXb", and "$1" in the value is written as it is
        assertEquals("?aXb=1&a.b=$1", replace("?aXb=1&a.b=2", "a.b", "$1"));
    }

    @Test
    public void blankKeyOrUrlOrMissingKeyLeavesTheUrl() {
        assertEquals("?p=1", replace("?p=1", " ", "5"));
        assertEquals("", replace("", "p", "5"));
        assertEquals("?p=1", replace("?p=1", "token", "5"));
    }
}
