/*
 * In-memory trace of SIP traffic and log output. append tries to parse each text as a SIP trace
 * through SipFormat.PATTERN. On a match it stores a SipMessageRecord with its headers, status code
 * and CSeq method; otherwise it stores a trailing-trimmed LogLine, provided the level passes
 * logLevel. Both ring buffers are changed only under this object's monitor and drop their oldest
 * entry once over capacity. dump merges and sorts both buffers under the same lock, then formats
 * each record outside it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SipTraceBuffer {
    /**
     * Holds at most 5000 parsed SIP records, with the oldest removed first.
     */
    public RingBuffer sipMessages;
    /**
     * Holds at most 20000 log lines, with the oldest removed first.
     */
    public RingBuffer logLines;
    /**
     * Volatile because append reads it on every call. A line whose level is greater than this
     * value is dropped, so with logLevel 3 a level-4 line is discarded.
     */
    public volatile int logLevel;
    /**
     * Incremented once for each record actually stored. Filtered log lines are not counted.
     */
    public ValueState messageCounter;
    public ValueState eventCounter;

    public final String dump() {
        Iterable sorted;
        synchronized (this) {
            // The merge and the RecordOrder sort run under the lock, so they see both buffers in a
            // state that append cannot change midway.
            sorted = ListUtils.sortedWith(ListUtils.plus(this.sipMessages, this.logLines), new RecordOrder((byte) 9));
        }
        List lines = new ArrayList(CollectionUtils.sizeOf(sorted));
        for (Object rec : sorted) {
            String line;
            if (rec instanceof SipMessageRecord) {
                SipMessageRecord sipRecord = (SipMessageRecord) rec;
                // SIP entries print the time, then "<<" for RX and ">>" for anything else, then
                // direction, transport and address. The full message text follows on its own
                // lines.
                StringBuilder builder = HashUtils.builderOf(SipFormat.formatTime(sipRecord.time), " ", sipRecord.direction.equals("RX") ? "<<" : ">>", " ", sipRecord.direction);
                HashUtils.appendAll(builder, " ", sipRecord.transport, " ", sipRecord.address);
                line = builder.append("\n").append(sipRecord.text).append("\n").toString();
            } else {
                // Any record that is not a SipMessageRecord is cast to LogLine and printed as
                // time, bracketed level and text.
                rec.getClass();
                LogLine logRecord = (LogLine) rec;
                line = new StringBuilder(SipFormat.formatTime(logRecord.time)).append(" [").append(logRecord.level).append("] ").append(logRecord.text).toString();
            }
            lines.add(line);
        }
        // Lines are joined with "\n", and one more "\n" ends the dump.
        return ListUtils.joinToString(lines, "\n", null, null, null, 62).concat("\n");
    }

    public final void append(int level, String text) {
        SipPattern defaultPattern = SipFormat.PATTERN;
        // The SIP timestamp is taken before parsing starts. Log lines take their own timestamp
        // later, inside the lock.
        long time = System.currentTimeMillis();
        SipPattern sipPattern = SipFormat.PATTERN;
        SipMatch match = SipPattern.match(sipPattern, text);
        SipMessageRecord sipRec = null;
        // A null match means the text is not a SIP trace, and it goes down the plain log path
        // below.
        if (match != null) {
            MatchGroups groups = match.groups;
            MatchGroup msgGroup = Helpers.getGroup(groups, "msg");
            // getClass() on a null group throws NullPointerException, so this enforces that the
            // pattern captured "msg". The same holds for the dir, transport and addr groups.
            msgGroup.getClass();
            String raw = msgGroup.value;
            // The start line is the text up to the first newline, trimmed.
            String firstLine = TextOps.trim(TextOps.substringBefore(raw, '\n')).toString();
            LinkedHashMap headers = new LinkedHashMap();
            Iterator it = ((List<String>) ListUtils.toList(Sequences.asSequence(TextOps.lines(raw)))).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String hline = (String) it.next();
                // A blank line ends the SIP header block, so body lines are never read as headers.
                if (TextOps.isBlank(hline)) {
                    break;
                }
                // Only lines containing a colon are treated as headers. The name before the colon
                // is trimmed, lowercased with Locale.ROOT and mapped through headerAliases when an
                // alias exists.
                int idx = TextOps.indexOfChar(hline, ':', 0, 6);
                if (idx >= 0) {
                    String name = TextOps.trim(hline.substring(0, idx)).toString().toLowerCase(Locale.ROOT);
                    name.getClass();
                    String name2 = (String) SipFormat.headerAliases.get(name);
                    if (name2 == null) {
                        name2 = name;
                    }
                    // putIfAbsent keeps the first value of a repeated header.
                    headers.putIfAbsent(name2, TextOps.trim(hline.substring(idx + 1)).toString());
                }
            }
            firstLine.getClass();
            String method;
            int status;
            // Response start lines begin with "SIP/". They are split on spaces into at most three
            // pieces, so "SIP/2.0 404 Not Found" yields "SIP/2.0", "404" and "Not Found".
            if (firstLine.startsWith("SIP/")) {
                String[] delimiters = {" "};
                String delimiter = delimiters[0];
                List parts;
                if (delimiter.length() <= 0) {
                    TextOps.requireNonNegativeLimit(3);
                    SplitLambda finder = new SplitLambda((byte) 1);
                    finder.delimiters = Arrays.asList(delimiters);
                    RangeSequence ranges = new RangeSequence((byte) 0);
                    ranges.input = firstLine;
                    ranges.nextMatch = finder;
                    SequenceIterable rangeIterable = new SequenceIterable();
                    rangeIterable.sequence = ranges;
                    ArrayList pieces = new ArrayList(CollectionUtils.sizeOf(rangeIterable));
                    RangeIterator rangeIterator = ranges.iterator();
                    while (rangeIterator.hasNext()) {
                        IndexProgression range = (IndexRange) rangeIterator.next();
                        pieces.add(firstLine.subSequence(range.first, range.last + 1).toString());
                    }
                    parts = pieces;
                } else {
                    TextOps.requireNonNegativeLimit(3);
                    int index = TextOps.indexOf(firstLine, delimiter, 0, false);
                    if (index != -1) {
                        ArrayList pieces = new ArrayList(3);
                        int start = 0;
                        do {
                            pieces.add(firstLine.subSequence(start, index).toString());
                            start = delimiter.length() + index;
                            // Stopping after two pieces leaves the rest of the line, including any
                            // spaces in the reason phrase, as the third piece.
                            if (pieces.size() == 2) {
                                break;
                            }
                            index = TextOps.indexOf(firstLine, delimiter, start, false);
                        } while (index != -1);
                        pieces.add(firstLine.subSequence(start, firstLine.length()).toString());
                        parts = pieces;
                    } else {
                        // A start line with no space becomes a single piece, so there is no status
                        // text and the status stays 0.
                        parts = Graph.listOf(firstLine.toString());
                    }
                }
                String statusText = (String) ListUtils.getOrNull(1, parts);
                Integer parsed;
                // The second piece is parsed in base 10. A missing or non-numeric value such as
                // "SIP/2.0 abc" gives status 0.
                if (statusText != null && (parsed = Parsing.toIntOrNull(10, statusText)) != null) {
                    status = parsed;
                } else {
                    status = 0;
                }
                // A response start line does not name its method, so the method is taken from CSeq
                // instead. "1 INVITE" splits on whitespace into "1" and "INVITE", giving "INVITE".
                // A missing CSeq becomes "" and ends up as an empty method.
                String cseq = (String) headers.get("cseq");
                if (cseq == null) {
                    cseq = "";
                }
                Pattern whitespace = Pattern.compile("\\s+");
                TextOps.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(cseq);
                List cseqParts;
                if (!matcher.find()) {
                    cseqParts = Graph.listOf(cseq.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(cseq.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(cseq.subSequence(start, cseq.length()).toString());
                    cseqParts = pieces;
                }
                method = (String) ListUtils.getOrNull(1, cseqParts);
                if (method == null) {
                    method = "";
                }
            } else {
                // For requests, the method is the start line up to its first space, so "INVITE
                // sip:..." gives "INVITE". Requests never carry a status, so it is set to 0.
                method = TextOps.substringBefore(firstLine, ' ');
                status = 0;
            }
            MatchGroup dirGroup = Helpers.getGroup(groups, "dir");
            dirGroup.getClass();
            String direction = dirGroup.value;
            MatchGroup transportGroup = Helpers.getGroup(groups, "transport");
            transportGroup.getClass();
            String transport = transportGroup.value;
            MatchGroup addrGroup = Helpers.getGroup(groups, "addr");
            addrGroup.getClass();
            String address = addrGroup.value;
            // The stored text has CRLF normalized to LF. Header parsing above worked on the raw
            // text.
            String fullText = Parsing.replace(raw, "\r\n", "\n");
            // A missing Call-ID, From or To header is stored as an empty string rather than null.
            String value = (String) headers.get("call-id");
            if (value == null) {
                value = "";
            }
            String callId = value;
            String value2 = (String) headers.get("from");
            if (value2 == null) {
                value2 = "";
            }
            String from = value2;
            String value3 = (String) headers.get("to");
            if (value3 == null) {
                value3 = "";
            }
            SipMessageRecord sipRec2 = new SipMessageRecord();
            sipRec2.time = time;
            sipRec2.direction = direction;
            sipRec2.transport = transport;
            sipRec2.address = address;
            sipRec2.text = fullText;
            sipRec2.firstLine = firstLine;
            sipRec2.cseqMethod = method;
            sipRec2.statusCode = status;
            sipRec2.callId = callId;
            sipRec2.from = from;
            sipRec2.to = value3;
            // Orders the record's field stores before the later store that places it into the
            // buffer.
            VarHandle.storeStoreFence();
            sipRec = sipRec2;
        }
        synchronized (this) {
            if (sipRec != null) {
                this.sipMessages.addLast(sipRec);
                // Checking size after each add keeps the SIP buffer capped at 5000.
                if (this.sipMessages.size > 5000) {
                    this.sipMessages.removeFirst();
                }
            } else {
                // The level filter applies only to log lines; SIP records are kept whatever their
                // level. Returning here also skips the counter increment.
                if (level > this.logLevel) {
                    return;
                }
                RingBuffer rb = this.logLines;
                long now = System.currentTimeMillis();
                // Drop trailing whitespace only
                int end = text.length() - 1;
                CharSequence trimmed = "";
                // Scans backward for the last non-whitespace character, so "ok \n" becomes "ok".
                // Empty or all-whitespace text becomes "".
                while (end >= 0) {
                    if (!Layouts.isWhitespace(text.charAt(end))) {
                        trimmed = text.subSequence(0, end + 1);
                        break;
                    }
                    end--;
                }
                String rawMsg2 = trimmed.toString();
                rawMsg2.getClass();
                LogLine logRec = new LogLine();
                logRec.time = now;
                logRec.level = level;
                logRec.text = rawMsg2;
                VarHandle.storeStoreFence();
                rb.addLast(logRec);
                // Caps the log buffer at 20000 lines, removing the oldest first.
                if (this.logLines.size > 20000) {
                    this.logLines.removeFirst();
                }
            }
            // Counts every stored record, SIP or log, under the lock so that no increment is lost.
            this.messageCounter.set(null, ((Number) this.messageCounter.getValue()).longValue() + 1L);
        }
    }
}
