// Stand-in for pjsua2's LogWriter: the application's log sink, called on the library's threads.
package org.pjsip.pjsua2;

public class LogWriter {
    public void write(LogEntry entry) {
    }
}
