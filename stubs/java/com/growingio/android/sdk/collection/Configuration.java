/* Stand-in for GrowingIO's Configuration (not served by any registry): the fluent settings the
   app hands to GrowingIO.startWithConfiguration, which sends nothing, so none is kept. */
package com.growingio.android.sdk.collection;

public class Configuration {

    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        return this;
    }
}
