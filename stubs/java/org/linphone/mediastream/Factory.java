// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The media-streamer filter factory: no native filter (e.g. the OpenH264 encoder) is loaded here.
package org.linphone.mediastream;

public class Factory {
    public boolean filterFromNameEnabled(String name) {
        return false;
    }
}
