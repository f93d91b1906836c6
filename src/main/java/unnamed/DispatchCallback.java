/*
 * Single-argument callback whose kind byte picks one of many small actions, ranging from Compose
 * helpers to SIP call control. Cases 11 to 14 act on a CallSession. They hang up, stop, put an
 * ACTIVE or REMOTE_HELD call on hold, or answer an INCOMING call with status 200 after holding the
 * other calls. The remaining cases return a fixed value, test a flag, read the first service from
 * the environment, notify registered hooks under a lock, or build a LazyListState from a saved
 * list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallOpParam;

public final class DispatchCallback implements Function1 {

    /**
     * Selects the case in invoke; any value above 28 falls to the default, which returns Unit
     * without using its list.
     */
    public final byte kind;

    public DispatchCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        // setHold, answer and holdOtherCalls throw checked pjsua2 exceptions, passed through unchanged
        try {
        switch (kind) {
            case 0: {
                Long value = (Long) arg0;

                return Unit.INSTANCE;
            }
            case 1: {
                Node node = (Node) arg0;
                Object obj = null;
                // Only an ActiveNode marked deactivated logs a warning; any other node, null
                // included, just returns Unit.
                if (node instanceof ActiveNode an) {
                    obj = an;
                }
                if (obj != null && ((ActiveNode) obj).deactivated) {
                    ComposeLog.warn("Apply is called on deactivated node " + node);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Marker it = (Marker) arg0;

                // True for any marker that is not a Placeholder.
                return !(it instanceof Placeholder);
            }
            case 3: {
                Environment environment = (Environment) arg0;
                Iterable iterable = (Iterable) Graph.lookup(environment, Services.KEY);
                Object first;
                // A List is read with Lists.first; any other Iterable uses its iterator and throws
                // NoSuchElementException when empty.
                if (iterable instanceof List) {
                    first = Lists.first((List) iterable);
                } else {
                    Iterator iterator = iterable.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    first = iterator.next();
                }
                return first;
            }
            case 4: {
                Painter painter = (Painter) arg0;

                return Unit.INSTANCE;
            }
            case 5: {
                Outcome score = (Outcome) arg0;
                // A Success outcome is returned as itself, and anything else as null.
                return score instanceof Success s ? s : null;
            }
            case 6: {
                SemanticsPropertyReceiver frame = (SemanticsPropertyReceiver) arg0;
                Flows.handle(frame);
                return Unit.INSTANCE;
            }
            case 7: {
                Object repository = arg0;
                return Values.namespaceOf(repository);
            }
            case 8: {
                Token token = (Token) arg0;
                return Boolean.TRUE;
            }
            case 9: {
                Painter painter = (Painter) arg0;

                return Unit.INSTANCE;
            }
            case 10: {
                Flags flags = (Flags) arg0;
                // True only when bits is exactly 1, not whenever bit 0 is set; bits=3 gives false.
                return flags.bits == 1;
            }
            case 11: {
                CallSession session = (CallSession) arg0;
                session.hangup();
                return Unit.INSTANCE;
            }
            case 12: {
                CallSession session = (CallSession) arg0;
                session.stop();
                return Unit.INSTANCE;
            }
            case 13: {
                CallSession session = (CallSession) arg0;
                CallState st = session.state;
                // Only ACTIVE or REMOTE_HELD sessions with a non-null Call are put on hold; any
                // other state returns Unit and sends nothing.
                if (st == CallState.ACTIVE || st == CallState.REMOTE_HELD) {
                    Call call = session.call;
                    if (call != null) {
                        CallOpParam opParam = new CallOpParam(true);
                        call.setHold(opParam);
                    }
                }

                return Unit.INSTANCE;
            }
            case 14: {
                CallSession session = (CallSession) arg0;
                if (session.state == CallState.INCOMING) {
                    // Other calls are held first, then this call is answered with 200; a session
                    // that is not INCOMING, or has a null Call, does nothing.
                    session.handler.holdOtherCalls(session);
                    Call call = session.call;
                    if (call != null) {
                        CallOpParam opParam = new CallOpParam(true);
                        opParam.setStatusCode(200);
                        call.answer(opParam);
                    }
                }

                return Unit.INSTANCE;
            }
            case 15: {
                return arg0;
            }
            case 16: {
                Pending pending = (Pending) arg0;

                return Unit.INSTANCE;
            }
            case 17: {
                Pending pending = (Pending) arg0;

                return Unit.INSTANCE;
            }
            case 18: {
                Reader reader = (Reader) arg0;
                return reader.read();
            }
            case 19: {
                // Listeners run in index order while Hooks.LOCK is held, so the list is not walked
                // during a change made under the same lock; a listener that throws stops the
                // remaining ones.
                synchronized (Hooks.LOCK) {
                    List listeners = Hooks.LISTENERS;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(arg0);
                    }
                }

                return Unit.INSTANCE;
            }
            case 20: {
                CallRecord record = (CallRecord) arg0;

                return record.id;
            }
            case 21: {
                Gate gate = (Gate) arg0;

                return Boolean.TRUE;
            }
            case 22: {
                Flows.dispatch((SemanticsPropertyReceiver) arg0, 0);
                return Unit.INSTANCE;
            }
            case 23: {
                Flows.dispatch((SemanticsPropertyReceiver) arg0, 1);
                return Unit.INSTANCE;
            }
            case 24: {
                Flows.dispatch((SemanticsPropertyReceiver) arg0, 1);
                return Unit.INSTANCE;
            }
            case 25: {
                Painter painter = (Painter) arg0;

                return Unit.INSTANCE;
            }
            case 26: {
                List it = (List) arg0;
                // The list needs at least two Number elements, for example [3, 7] gives LazyListState(3,
                // 7); later elements are ignored and fractions are truncated.
                return new LazyListState(
                        ((Number) it.get(0)).intValue(),
                        ((Number) it.get(1)).intValue()
                );
            }
            case 27: {
                Plugin plugin = (Plugin) arg0;

                return Unit.INSTANCE;
            }
            case 28: {
                TextFieldValue pipeline = (TextFieldValue) arg0;

                return Unit.INSTANCE;
            }
            default: {
                List it = (List) arg0;

                return Unit.INSTANCE;
            }
        }
        } catch (Throwable thrown) {
            // rethrow never returns; this throw only lets the catch block end in a throw under
            // Java's flow rules.
            throw DispatchCallback.<RuntimeException>rethrow(thrown);
        }
    }

    // the cast is erased, so the original throwable propagates unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
