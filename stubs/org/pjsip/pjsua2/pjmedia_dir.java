// Stand-in for pjsua2's pjmedia_dir: CallMediaInfo.getDir() values.
package org.pjsip.pjsua2;

/**
 * Lacks pjmedia_dir's aliases, such as PJMEDIA_DIR_CAPTURE and PJMEDIA_DIR_PLAYBACK.
 */
public final class pjmedia_dir {
    public static final int PJMEDIA_DIR_NONE = 0;
    public static final int PJMEDIA_DIR_ENCODING = 1;
    public static final int PJMEDIA_DIR_DECODING = 2;
    public static final int PJMEDIA_DIR_ENCODING_DECODING = 3;
}
