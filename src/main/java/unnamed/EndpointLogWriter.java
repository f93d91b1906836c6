package unnamed;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

/**
 * Hands every pjsip log line, SIP messages included, to the engine's trace buffer.
 */
public final class EndpointLogWriter extends LogWriter {
    public final SipEngine engine;

    public EndpointLogWriter(SipEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void write(LogEntry entry) {
        this.engine.logger.append(entry.getLevel(), entry.getMsg());
    }
}
