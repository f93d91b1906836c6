// Stand-in for pjsua2's LogConfig: where and how much the library logs.
package org.pjsip.pjsua2;

/**
 * Decor defaults to zero, unlike pjsua2; Pjsua.init reads only writer, level and msgLogging.
 */
public class LogConfig {
    private LogWriter writer;
    private long level = 5;
    private long consoleLevel = 4;
    private long msgLogging = 1;
    private long decor;

    public LogWriter getWriter() {
        return this.writer;
    }

    public void setWriter(LogWriter value) {
        this.writer = value;
    }

    public long getLevel() {
        return this.level;
    }

    public void setLevel(long value) {
        this.level = value;
    }

    public long getConsoleLevel() {
        return this.consoleLevel;
    }

    public void setConsoleLevel(long value) {
        this.consoleLevel = value;
    }

    public long getMsgLogging() {
        return this.msgLogging;
    }

    public void setMsgLogging(long value) {
        this.msgLogging = value;
    }

    public long getDecor() {
        return this.decor;
    }

    public void setDecor(long value) {
        this.decor = value;
    }
}
