// Stand-in for pjsua2's CallMediaInfo: one media line of a call (type, status, direction).
package org.pjsip.pjsua2;

public class CallMediaInfo {
    private long index;
    private int type;
    private int dir;
    private int status;

    CallMediaInfo(long index, int type, int dir, int status) {
        this.index = index;
        this.type = type;
        this.dir = dir;
        this.status = status;
    }

    public long getIndex() {
        return this.index;
    }

    public int getType() {
        return this.type;
    }

    public int getDir() {
        return this.dir;
    }

    public int getStatus() {
        return this.status;
    }
}
