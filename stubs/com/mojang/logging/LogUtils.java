// Stand-in, not Mojang's code.
package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {
    /**
     * Always names LogUtils, unlike Mojang's, which names the calling class.
     */
    public static Logger getLogger() { return LoggerFactory.getLogger(LogUtils.class); }
}
