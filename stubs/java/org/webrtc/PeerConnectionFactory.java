// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;
        final String nativeLibraryName;

        private InitializationOptions(Context applicationContext, String nativeLibraryName) {
            this.applicationContext = applicationContext;
            this.nativeLibraryName = nativeLibraryName;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private String nativeLibraryName = "jingle_peerconnection_so";

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setNativeLibraryName(String nativeLibraryName) {
                this.nativeLibraryName = nativeLibraryName;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, nativeLibraryName);
            }
        }
    }

    /** Keeps the application context and loads the named native library (logged when absent). */
    public static void initialize(InitializationOptions options) {
        // Only the context and the library load are handled here. WebRTC's initialize also sets up
        // its native globals and field trials from these options.
        ContextUtils.initialize(options.applicationContext);
        try {
            System.loadLibrary(options.nativeLibraryName);
        } catch (UnsatisfiedLinkError e) {
            Logging.e("PeerConnectionFactory", "Failed to load native library: " + options.nativeLibraryName, e);
        }
    }
}
