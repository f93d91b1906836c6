// Stand-in for pjsua2's LogEntry: one log line handed to the LogWriter.
package org.pjsip.pjsua2;

public class LogEntry {
    private int level;
    private String msg;
    private String threadName;

    LogEntry(int level, String msg, String threadName) {
        this.level = level;
        this.msg = msg;
        this.threadName = threadName;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getThreadName() {
        return this.threadName;
    }
}
