// Stand-in for pjsua2's LogEntry: one log line handed to the LogWriter.
package org.pjsip.pjsua2;

public class LogEntry {
    private int level;
    private String msg;

    LogEntry(int level, String msg) {
        this.level = level;
        this.msg = msg;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMsg() {
        return this.msg;
    }
}
