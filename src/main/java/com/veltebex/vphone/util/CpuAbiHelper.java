package com.veltebex.vphone.util;

import java.util.List;

/**
 * The CPU ABIs the SDK's native libraries are built for.
 */
public class CpuAbiHelper {
    public static List<String> getSupportedAbis() {
        return Utils.getSupportedAbis();
    }
}
