// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// Chooses the H.264 implementation of the core.
package org.linphone.tools;

import org.linphone.core.LinphoneCore;

public class H264Helper {
    public static final String MODE_OPENH264 = "OpenH264";

    private static String mode = "Auto";

    public static void setH264Mode(String h264Mode, LinphoneCore lc) {
        mode = h264Mode;
    }
}
