// Stand-in for pjsua2's CodecInfo: one codec id ("PCMU/8000/1") and its priority.
package org.pjsip.pjsua2;

public class CodecInfo {
    String codecId;
    short priority;

    CodecInfo(String codecId, short priority) {
        this.codecId = codecId;
        this.priority = priority;
    }

    public String getCodecId() {
        return this.codecId;
    }
}
