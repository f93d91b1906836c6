package unnamed;

import java.util.ArrayList;

import org.mirevel.android.R;

/**
 * kind is fixed at construction and selects the branch. Kinds 0 to 24 take a composer and an int
 * flags word, and 25 to 28 take a target and a value. Every other kind goes to default. Every
 * branch except default returns hw1.a.
 */
public final class ComposableIconSlot implements t80 {
    public final byte kind;

    public ComposableIconSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                var composer = (l90) p1;
                // p2 must be an Integer. Any other type throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                int $changed = (Integer) p2;
                // The same test guards cases 0 to 24. The first argument is bit 0 of $changed, and
                // the second is whether its low two bits differ from 2. So $changed 2 passes (0,
                // false), 3 passes (1, true) and 0 passes (0, true).
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    // Cases 0 and 10 show the same string, as do 6 and 16. They are separate
                    // kinds, so editing one leaves the other unchanged.
                    is1.b(ox.P(R.string.number_or_sip, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 1 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 2 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    ic0.a(jy1.a(), ox.P(R.string.volume, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 3 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    ic0.a(ox.D(), ox.P(R.string.main_menu, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 4 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.call_history, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 5 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    ic0.a(n5.l(), ox.P(R.string.clear, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 6 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 7 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.sip_debug, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 8 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.about, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 9 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.quit, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 10 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.number_or_sip, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 11 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.quit_title, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 12 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.quit_body, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 13 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.account_for_calls, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 14 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    // build the swap icon once and cache it
                    nc0 neuNc0 =
                            oz.e;
                    if (neuNc0 == null) {
                        mc0 neuMc0 = new mc0("Filled.SwapCalls", 24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96);
                        int fillColour = cx1.a;
                        ck1 neuBorder = new ck1(nl.b);
                        sy1 handle = new sy1((byte) 18);
                        handle.w(18.0f, 4.0f);
                        handle.v(-4.0f, 4.0f);
                        handle.s(3.0f);
                        handle.H(7.0f);
                        handle.l(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        handle.z(-2.0f, -0.9f, -2.0f, -2.0f);
                        handle.G(8.0f);
                        handle.l(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        handle.y(5.0f, 5.79f, 5.0f, 8.0f);
                        handle.H(7.0f);
                        handle.r(2.0f);
                        handle.v(4.0f, 4.0f);
                        handle.v(4.0f, -4.0f);
                        handle.r(7.0f);
                        handle.G(8.0f);
                        handle.l(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        handle.z(2.0f, 0.9f, 2.0f, 2.0f);
                        handle.H(7.0f);
                        handle.l(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        handle.z(4.0f, -1.79f, 4.0f, -4.0f);
                        handle.G(8.0f);
                        handle.s(3.0f);
                        handle.v(-4.0f, -4.0f);
                        handle.i();
                        // handle.e must be an ArrayList at run time, or this cast throws. It is
                        // read only after the final i() call.
                        mc0.b(neuMc0, (ArrayList)handle.e,
                                neuBorder);
                        neuNc0 = neuMc0.d();
                        oz.e = neuNc0;
                    }
                    ic0.a(neuNc0,
                            ox.P(R.string.transfer, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 15 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    // build the split icon once and cache it
                    nc0 neuNc0 =
                            iq0.X;
                    if (neuNc0 == null) {
                        // Same scheme as case 14, cached in iq0.X. This builder passes true where
                        // the other two pass false.
                        mc0 neuMc0 = new mc0("AutoMirrored.Filled.CallSplit", 24.0f,
                                24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillColour = cx1.a;
                        ck1 neuBorder = new ck1(nl.b);
                        sy1 handle = new sy1((byte) 18);
                        handle.w(14.0f, 4.0f);
                        handle.v(2.29f, 2.29f);
                        handle.v(-2.88f, 2.88f);
                        handle.v(1.42f, 1.42f);
                        handle.v(2.88f, -2.88f);
                        handle.u(20.0f, 10.0f);
                        handle.u(20.0f, 4.0f);
                        handle.i();
                        handle.w(10.0f, 4.0f);
                        handle.u(4.0f, 4.0f);
                        handle.H(6.0f);
                        handle.v(2.29f, -2.29f);
                        handle.v(4.71f, 4.7f);
                        handle.u(11.0f, 20.0f);
                        handle.s(2.0f);
                        handle.H(-8.41f);
                        handle.v(-5.29f, -5.3f);
                        handle.i();
                        mc0.b(neuMc0, (ArrayList)handle.e,
                                neuBorder);
                        neuNc0 = neuMc0.d();
                        iq0.X = neuNc0;
                    }
                    ic0.a(neuNc0,
                            ox.P(R.string.leave_conference, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
              }
            case 16 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 17 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    ic0.a(ov1.W(),
                            ox.P(R.string.back, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 18 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    // build the add icon once and cache it
                    nc0 neuNc0 = aj.r;
                    if (neuNc0 == null) {
                        mc0 neuMc0 = new mc0("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        int fillColour = cx1.a;
                        ck1 neuBorder = new ck1(nl.b);
                        sy1 handle = new sy1(
                                (byte) 18);
                        handle.w(19.0f, 13.0f);
                        handle.s(-6.0f);
                        handle.H(6.0f);
                        handle.s(-2.0f);
                        handle.H(-6.0f);
                        handle.r(5.0f);
                        handle.H(-2.0f);
                        handle.s(6.0f);
                        handle.G(5.0f);
                        handle.s(2.0f);
                        handle.H(6.0f);
                        handle.s(6.0f);
                        handle.H(2.0f);
                        handle.i();
                        mc0.b(neuMc0, (ArrayList)handle.e,
                                neuBorder);
                        neuNc0 = neuMc0.d();
                        aj.r = neuNc0;
                    }
                    ic0.a(neuNc0,
                            ox.P(R.string.add_account, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 19 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.no_accounts, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 20 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    is1.b(ox.P(R.string.no_accounts_hint, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 21 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (composer.N($changed & 1, ($changed & 3) != 2)) {
                    ic0.a(wx.y(), ox.P(R.string.test_ringtone, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 22 -> {
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                // Cases 22 and 24 call nothing when N returns true; only a false result leads to
                // Q.
                if (!composer.N($changed & 1, ($changed & 3) != 2)) {
                    composer.Q();
                }
                return hw1.a;
            }
            case 23 -> {
                l90 composer = (l90) p1;
                int i = (Integer) p2;
                if (composer.N(i & 1, (i & 3) != 2)) {
                    is1.b(ox.P(R.string.volume, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return hw1.a;
            }
            case 24 ->{
                var composer = (l90) p1;
                int $changed = (Integer) p2;
                if (!composer.N($changed & 1, ($changed & 3) != 2)) {
                    composer.Q();
                }
                return hw1.a;
            }
            case 25 -> {
                // Cases 25 to 28 take a target and a value instead of a composer. target must be
                // an ni0 at run time, or the cast throws.
                ko target = (ko) p1;
                mr0 value = (mr0) p2;
                ((ni0) target).e0(value);
                return hw1.a;
            }
            case 26 -> {
                ko target = (ko) p1;
                cp locals = (cp) p2;
                ni0 node = (ni0) target;
                // locals is stored before any entry is read. It must be an s11 for the cast below,
                // or ClassCastException is thrown.
                node.D = locals;
                kv0 chain = node.H;
                il1 firstKey = fp.h;
                s11 localMap = (s11) locals;
                node.a0((mv) ov1.n0(localMap, firstKey));
                il1 directionKey = fp.n;
                wh0 direction = (wh0) ov1.n0(localMap, directionKey);
                // The block runs only when the value read for fp.n differs by reference from
                // node.B, since != is an identity test. Storing the same instance again skips the
                // F, D or invalidate, E and u0 calls.
                if (node.B != direction) {
                    node.B = direction;
                    node.F();
                    ni0 parent = node.u();
                    // The parent gets D() in preference. owner.invalidate() runs only for a node
                    // with no parent, and neither runs when both are null.
                    if (parent != null) {
                        parent.D();
                    } else {
                        mz0 owner = node.q;
                        if (owner != null) {
                            ((b5) owner).invalidate();
                        }
                    }
                    node.E();
                    // Every node reachable from chain.f through i gets u0, whatever its masks.
                    for (lr0 child = chain.f; child != null; child = child.i) {
                        child.u0();
                    }
                }
                // Runs on every call, whether or not the direction changed.
                node.f0((ly1) ov1.n0(localMap, fp.t));
                // visit every node in the chain whose kind mask includes 0x8000
                lr0 current = chain.f;
                // chain.f must be non-null here, because its g is read without a check. If that g
                // lacks bit 0x8000 nothing is visited. The loop below also returns at the first
                // node whose g lacks the bit, so later nodes are never reached even when their f
                // has it.
                if ((current.g & 0x8000) != 0) {
                    for (; current != null; current = current.i) {
                        if ((current.f & 0x8000) != 0) {
                            lr0 pending = current;
                            cu0 stack = null;
                            // An explicit stack replaces recursion. A bv with exactly one delegate
                            // carrying 0x8000 in f continues straight into that delegate. With two
                            // or more matches, the held node and every match are pushed instead:
                            // matches A, B, C push A, B, C in that order and leave pending null.
                            while (pending != null) {
                                if (pending instanceof ap) {
                                    // An ap node is handled through its d and is never searched
                                    // for delegates.
                                    lr0 self = pending.d;
                                    if (self.q) {
                                        pv0.c(self);
                                    } else {
                                        self.m = true;
                                    }
                                } else if ((pending.f & 0x8000) != 0 && pending instanceof bv) {
                                    lr0 delegate = ((bv) pending).s;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.i) {
                                        if ((delegate.f & 0x8000) != 0) {
                                            if (++count == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // Created only when a second match appears, so walks
                                                    // that never branch allocate nothing.
                                                    stack = new cu0(new lr0[16]);
                                                }
                                                if (pending != null) {
                                                    stack.b(pending);
                                                    pending = null;
                                                }
                                                stack.b(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // With no match, after an ap node or after any other node, the
                                // next node comes from ot.K(stack). This call also happens while
                                // stack is still null.
                                pending = ot.K(stack);
                            }
                        }
                        if ((current.g & 0x8000) == 0) {
                            return hw1.a;
                        }
                    }
                }
                return hw1.a;
            }
            case 27 -> {
                ko target = (ko) p1;
                pq0 value = (pq0) p2;
                ((ni0) target).d0(value);
                return hw1.a;
            }
            case 28 -> {
                // nothing to apply for this property
                return hw1.a;
            }
            // Any kind outside 0 to 28, negatives included, lands here and needs a pr and an nr.
            // When remaining is l10.d by identity, element alone is returned. Otherwise a t3.B
            // entry, if present, ends up outermost.
            default -> {
                pr context = (pr) p1;
                nr element = (nr) p2;
                pr result = element;
                pr remaining = context.u(element.getKey());
                l10 empty = l10.d;
                if (remaining != empty) {
                    t3 key = t3.B;
                    sr interceptor = (sr) remaining.m(key);
                    if (interceptor == null) {
                        // Without a t3.B entry the result is km(element, remaining), element
                        // first.
                        result = new km(element, remaining);
                    } else {
                        pr left = remaining.u(key);
                        // No empty node is nested: with left identical to l10.d, the result is
                        // just km(interceptor, element).
                        if (left == empty) {
                            result = new km(interceptor, result);
                        } else {
                            result = new km(interceptor, new km(element, left));
                        }
                    }
                }
                return result;
            }
        }
    }


}
