// Stand-in for Google Play services' advertising id client (a device service, not available
// here): the id is a random one, made once per process.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final Info s_info = new Info(UUID.randomUUID().toString());

    /**
     * The context is ignored and nothing is ever thrown, on any thread. The real client throws
     * IllegalStateException when called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return s_info;
    }

    public static class Info {

        private final String m_id;

        Info(String id) {
            m_id = id;
        }

        public String getId() {
            return m_id;
        }
    }
}
