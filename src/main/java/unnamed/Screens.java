/*
 * Builds the app's screens on a composer-driven UI. The main screen picks the call screen while
 * the engine lists any call and the dialer otherwise, and it shows the volume, about and quit
 * dialogs from remembered flags. History, settings and the SIP debug log wrap their content in a
 * scaffold under backBar, while the editor passes the same back callback to AccountEditor. Most
 * actions are small kind-tagged callback objects whose fields are filled before a store-store
 * fence and then handed to widgets. The debug screen copies the trace buffer under its lock and
 * filters the messages through shows.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;
import org.mirevel.android.ui.MainActivity;

/**
 * The screens MainContent shows: the main screen (the dialer, or the call screen while calls
 * exist) with its top bar, menu and dialogs; the call history; the settings (SipSettingsContent)
 * and the account editor (AccountScreenKt); the SIP debug log (AccountMethodPicker).
 */
public final class Screens {
    /**
     * Holds only static members and is never instantiated.
     */
    private Screens() {
    }

    /**
     * Wraps a fixed string as a composable slot that draws it as plain text. It serves digit keys,
     * the history line and the check mark on the chosen route.
     */
    static Combiner text(String value) {
        return (c, f) -> {
            Widgets.text((Composer) c, value, null);
            return Unit.INSTANCE;
        };
    }

    /**
     * Unlike text(String), the resource id is resolved through the composer each time the slot is
     * composed, not when the slot is created.
     */
    static Combiner text(int id) {
        return (c, f) -> {
            Widgets.text((Composer) c, ResourceStrings.string(id, (Composer) c), null);
            return Unit.INSTANCE;
        };
    }

    /**
     * The composer's remember keeps the ObservableValue built from initial. Callers use it as
     * MutableState, and the debug screen also casts the same result to IntState.
     */
    static MutableState remember(Composer composer, Object initial) {
        return (MutableState) composer.remember(() -> new ObservableValue(initial));
    }

    /** A screen's top bar: the back arrow (pops the screen stack) and a title from ComposableIconSlot. */
    static Block backBar(MainActivity activity, int titleKind, Object actions, Composer composer) {
        CallbackThunk back = new CallbackThunk((byte) 5);
        back.activity = activity;
        // The group key is offset by titleKind so bars with different titles get distinct keys.
        // For example, history passes 4 and gets -1202004, and settings passes 16 and gets
        // -1202016.
        return Graph.composableLambda(-1202000 - titleKind, (Combiner) (c, f) -> {
            Widgets.topAppBar((Composer) c, new ComposableIconSlot((byte) titleKind), (Combiner) (c2, f2) -> {
                Graph.iconButton(back, null, false, null, null, Icons.navigationIcon, (Composer) c2, 1572864, 62);
                return Unit.INSTANCE;
            }, actions);
            return Unit.INSTANCE;
        }, composer);
    }

    // ---- the main screen ----

    public static void main(MainActivity activity, EngineState engine, AccountSettings settings, Composer composer) {
        // The restart group opened here is closed by endRestartGroup at the end of the method.
        composer.startRestartGroup(-1190001);
        MireVelApp app = activity.getApp();
        // These flags hold the overflow menu, volume dialog, about dialog and quit dialog. Each
        // dialog below is drawn only while its flag is true.
        MutableState menuOpen = remember(composer, Boolean.FALSE);
        MutableState showVolume = remember(composer, Boolean.FALSE);
        MutableState showAbout = remember(composer, Boolean.FALSE);
        MutableState showQuit = remember(composer, Boolean.FALSE);
        // SipSettingsContent kind 1 supplies the top-bar actions. It receives the flags it toggles
        // through its generic fields, and it receives activity.pendingCalls, the screen list that
        // settings() pushes AppScreen entries onto.
        SipSettingsContent actions = new SipSettingsContent((byte) 1);
        actions.app = app;
        actions.activityRef = activity;
        actions.accountState = showVolume;
        actions.selectedState = menuOpen;
        actions.settingsState = activity.pendingCalls;
        actions.contextA = showAbout;
        actions.contextB = showQuit;
        // Keeps the field stores above from being reordered after later stores, such as capturing
        // actions in the top-bar lambda, so any reader sees the fields already set.
        VarHandle.storeStoreFence();
        Block topBar = Graph.composableLambda(-1190002, (Combiner) (c, f) -> {
            Widgets.topAppBar((Composer) c, new ComposableIconSlot((byte) 1), null, Graph.composableLambda(-1190003, actions, (Composer) c));
            return Unit.INSTANCE;
        }, composer);
        // The call list is read once per composition. A null engine counts as no calls, so the
        // dialer shows.
        List calls = engine == null ? null : engine.calls;
        Block content = Graph.composableLambda(-1190004, (TriFunction) (scope, c, f) -> {
            Composer inner = (Composer) c;
            // Any listed call, whatever its state, swaps the dialer for the call screen.
            if (calls != null && !calls.isEmpty()) {
                inner.startReplaceGroup(-1190005);
                inCall(app, calls, inner);
                inner.end(false);
            } else {
                inner.startReplaceGroup(-1190006);
                dialer(activity, settings, inner);
                inner.end(false);
            }
            return Unit.INSTANCE;
        }, composer);
        Refs.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 509);
        // Each dialog opens a replace group with its own key, so one dialog appearing or vanishing
        // leaves the other branches' slots in place.
        if ((Boolean) showVolume.getValue()) {
            composer.startReplaceGroup(-1190007);
            volumeDialog(app, settings, showVolume, composer);
            composer.end(false);
        }
        if ((Boolean) showAbout.getValue()) {
            composer.startReplaceGroup(-1190009);
            // A single callback both dismisses the dialog and backs the Close button.
            Callback closeAbout = () -> {
                showAbout.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Widgets.alertDialog(composer, closeAbout, (Combiner) (c, f) -> {
                Widgets.textButton((Composer) c, closeAbout, true, text(R.string.close), null);
                return Unit.INSTANCE;
            }, null, null, new ComposableIconSlot((byte) 8), text(R.string.about_text));
            composer.end(false);
        }
        if ((Boolean) showQuit.getValue()) {
            composer.startReplaceGroup(-1190011);
            // The confirm button runs DispatchTask kind 12, which carries the app, the activity
            // and the quit flag. The fence below orders these stores before the task is captured.
            DispatchTask quit = new DispatchTask((byte) 12);
            quit.first = app;
            quit.second = activity;
            quit.third = showQuit;
            VarHandle.storeStoreFence();
            Callback closeQuit = () -> {
                showQuit.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // Confirm is placed first and Cancel second. Dismissing the dialog and pressing Cancel
            // both only clear the flag.
            Widgets.alertDialog(composer, closeQuit, (Combiner) (c, f) -> {
                Widgets.textButton((Composer) c, quit, true, new ComposableIconSlot((byte) 9), null);
                return Unit.INSTANCE;
            }, (Combiner) (c, f) -> {
                Widgets.textButton((Composer) c, closeQuit, true, text(R.string.cancel), null);
                return Unit.INSTANCE;
            }, null, new ComposableIconSlot((byte) 11), new ComposableIconSlot((byte) 12));
            composer.end(false);
        }
        composer.endRestartGroup();
    }

    /** The dialer: the number field (MainActivity.dialInput), the dial pad, the account for calls and the call button. */
    static void dialer(MainActivity activity, AccountSettings settings, Composer composer) {
        MireVelApp app = activity.getApp();
        StateCell input = activity.dialInput;
        // number is a snapshot for this composition. Lambdas that run later call typed(input)
        // again, so they see digits typed since.
        String number = typed(input);
        Widgets.layout(composer, MeasurePolicy.COLUMN, null, null, Utils.padding(FillModifiers.FILL_SIZE, 16f, 8f), (Combiner) (c, f) -> {
            Composer col = (Composer) c;
            Function1 onValueChange = v -> {
                input.setValue(v);
                return Unit.INSTANCE;
            };
            // The clear icon is offered only while text exists. A null slot leaves the field
            // without a trailing icon.
            Combiner clear = number.isEmpty() ? null : (Combiner) (c2, f2) -> {
                Graph.iconButton(() -> {
                    input.setValue("");
                    return Unit.INSTANCE;
                }, null, false, null, null, Graph.composableLambda(-1190020, new ComposableIconSlot((byte) 5), (Composer) c2), (Composer) c2, 1572864, 62);
                return Unit.INSTANCE;
            };
            Widgets.textField(col, number, onValueChange, FillModifiers.FILL_WIDTH, true, false, new ComposableIconSlot((byte) 0), null, null, clear, true, Widgets.PHONE);
            // Each key appends its digit to the current text, so "12" followed by key 3 gives
            // "123".
            dialPad(col, composer.host, digit -> {
                input.setValue(typed(input) + digit);
                return Unit.INSTANCE;
            });
            accountPicker(app, settings, col);
            // Calls go out on the default account. Without settings or a default account,
            // placeCall receives a null account id.
            AccountProfile account = settings == null ? null : settings.getDefaultAccount();
            String accountId = account == null ? null : account.id;
            Widgets.layout(col, MeasurePolicy.ROW, AxisAlign.CENTER, null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 12f), (Combiner) (c3, f3) -> {
                Widgets.button((Composer) c3, () -> {
                    // The number is trimmed before dialling. The button is enabled only when the
                    // trimmed snapshot is non-empty, so input made only of spaces cannot be
                    // dialled.
                    app.placeCall(typed(input).trim(), accountId);
                    return Unit.INSTANCE;
                }, !number.trim().isEmpty(), text(R.string.call), null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The text typed into the number field ("" before any). */
    static String typed(StateCell input) {
        Object typed = input.getValue();
        // A cell that was never set returns null, which is read here as empty text.
        return typed == null ? "" : (String) typed;
    }

    /**
     * Four rows of three keys in phone layout. The row index r offsets each row's group key,
     * giving keys -1190030 to -1190033.
     */
    static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"*", "0", "#"}};

    /** The dial pad: each key (DispatchTask kind 4) gives haptic feedback, then calls onDigit with its digit. */
    static void dialPad(Composer composer, android.view.View view, Function1 onDigit) {
        for (int r = 0; r < KEYS.length; r++) {
            String[] row = KEYS[r];
            composer.startReplaceGroup(-1190030 - r);
            Widgets.layout(composer, MeasurePolicy.ROW, AxisAlign.CENTER, null, FillModifiers.FILL_WIDTH, (Combiner) (c, f) -> {
                for (String digit : row) {
                    // A fresh DispatchTask is built for every key on every composition. It carries
                    // the view for haptic feedback, the digit callback and the digit.
                    DispatchTask key = new DispatchTask((byte) 4);
                    key.first = view;
                    key.second = onDigit;
                    key.third = digit;
                    ((Composer) c).startReplaceGroup(digit.charAt(0));
                    // Every key gets the same weight, so the three keys share the row equally.
                    Widgets.textButton((Composer) c, key, true, text(digit), new Weight(1f, true));
                    ((Composer) c).end(false);
                }
                return Unit.INSTANCE;
            });
            composer.end(false);
        }
    }

    /** The account for calls (AccountSummaryContent in an ExposedDropdownMenuBox); a choice makes that account the default. */
    static void accountPicker(MireVelApp app, AccountSettings settings, Composer composer) {
        MutableState expanded = remember(composer, Boolean.FALSE);
        // Without settings the account list is empty, and the picker below is disabled.
        ArrayList accounts = settings == null ? new ArrayList() : settings.getAccounts();
        ArrayList labels = new ArrayList();
        // selected stays -1 when no account's id matches the default, including when there is no
        // default. If two accounts share the id, the later index wins.
        int selected = -1;
        AccountProfile current = settings == null ? null : settings.getDefaultAccount();
        for (int i = 0; i < accounts.size(); i++) {
            AccountProfile account = (AccountProfile) accounts.get(i);
            labels.add(account.label());
            if (current != null && current.id.equals(account.id)) {
                selected = i;
            }
        }
        // The scope carries the expanded flag, whether the box is enabled, and onDrag, which
        // stores the open or closed value it is given into expanded.
        ExposedDropdownMenuBoxScope scope = new ExposedDropdownMenuBoxScope();
        scope.focusState = expanded;
        scope.isEnabled = !accounts.isEmpty();
        scope.onDrag = open -> {
            expanded.setValue(open);
            return Unit.INSTANCE;
        };
        AccountSummaryContent picker = new AccountSummaryContent();
        picker.accounts = labels;
        picker.selectedIndex = selected;
        picker.enabled = !accounts.isEmpty();
        picker.expanded = expanded;
        SettingCallback makeDefault = new SettingCallback((byte) 8);
        makeDefault.app = app;
        // The picker reports an index into labels, which was built in the same order as accounts,
        // so that index selects the account. For accounts [A, B], index 0 makes A the default
        // through SettingCallback kind 8.
        picker.onSelect = index -> makeDefault.invoke(((AccountProfile) accounts.get(((Number) index).intValue())).id);
        Widgets.layout(composer, MeasurePolicy.BOX, null, null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 8f), (Combiner) (c, f) -> {
            picker.invoke(scope, c, 0);
            return Unit.INSTANCE;
        });
    }

    static int stateText(CallState state) {
        // ENDED, and any state not listed here, falls through to the ended label.
        switch (state) {
            case INCOMING:
                return R.string.call_state_incoming;
            case CALLING:
                return R.string.call_state_calling;
            case RINGING:
                return R.string.call_state_ringing;
            case CONNECTING:
                return R.string.call_state_connecting;
            case ACTIVE:
                return R.string.call_state_active;
            case HELD:
                return R.string.call_state_held;
            case REMOTE_HELD:
                return R.string.call_state_remote_held;
            default:
                return R.string.call_state_ended;
        }
    }

    /**
     * The call screen: per call its remote name, state and transfer progress; answer and decline for
     * a ringing incoming call; otherwise hold/resume, mute, the keypad (DTMF), transfer to a typed
     * target, conference or leave conference, and hang up. Below the calls, the audio-route menu.
     */
    static void inCall(MireVelApp app, List calls, Composer composer) {
        SipEngine engine = app.getEngine();
        AudioRouteController routes = app.telecom;
        // Both the device list and the chosen route are observed, so a route change recomposes
        // this screen.
        List devices = (List) EngineStateKt.observe(routes.devices, composer).getValue();
        AudioDevice chosen = (AudioDevice) EngineStateKt.observe(routes.selected, composer).getValue();
        MutableState routeMenu = remember(composer, Boolean.FALSE);
        int joinable = 0;
        for (Object item : calls) {
            // Counts calls that are active or held. For example, one active call plus one held
            // call gives 2, which enables the conference button.
            if (((CallSnapshot) item).isActiveOrHeld() || ((CallSnapshot) item).state == CallState.HELD) {
                joinable++;
            }
        }
        boolean canJoin = joinable > 1;
        Widgets.layout(composer, MeasurePolicy.COLUMN, null, null, Utils.scrollable(Utils.padding(FillModifiers.FILL_SIZE, 16f, 16f), Utils.rememberScrollState(composer), true), (Combiner) (c, f) -> {
            Composer col = (Composer) c;
            for (Object item : calls) {
                CallSnapshot call = (CallSnapshot) item;
                String id = call.key;
                // Each call's block is a movable group keyed by its call key, so its keypad and
                // transfer states stay with that call if the list order changes.
                col.startMovableGroup(-1190040, id);
                MutableState keypad = remember(col, Boolean.FALSE);
                // A null target means no transfer dialog is open, while "" opens the dialog with
                // an empty field.
                MutableState target = remember(col, null);
                Widgets.text(col, call.displayName(), null, 28f, false);
                Widgets.text(col, ResourceStrings.string(stateText(call.state), col), null, 16f, false);
                if (!call.transferStatus.isEmpty()) {
                    Widgets.text(col, call.transferStatus, null);
                }
                // A ringing incoming call shows only Answer and Decline. Decline hangs up the same
                // call id.
                if (call.state == CallState.INCOMING) {
                    col.startReplaceGroup(1);
                    Widgets.layout(col, MeasurePolicy.ROW, AxisAlign.spacedBy(16f), null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 12f), (Combiner) (c2, f2) -> {
                        Widgets.button((Composer) c2, () -> {
                            engine.answerCall(id);
                            return Unit.INSTANCE;
                        }, true, text(R.string.answer), null);
                        Widgets.button((Composer) c2, () -> {
                            engine.hangupCall(id);
                            return Unit.INSTANCE;
                        }, true, text(R.string.decline), null);
                        return Unit.INSTANCE;
                    });
                    col.end(false);
                } else {
                    col.startReplaceGroup(2);
                    boolean held = call.state == CallState.HELD;
                    // live enables hold, mute, keypad and transfer. It is false for a call that
                    // isActiveOrHeld rejects and that is not HELD.
                    boolean live = call.isActiveOrHeld() || held;
                    Widgets.layout(col, MeasurePolicy.ROW, AxisAlign.spacedBy(8f), null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 8f), (Combiner) (c2, f2) -> {
                        Composer row = (Composer) c2;
                        Widgets.textButton(row, () -> {
                            // held is fixed at composition, so the button sends resume for a held
                            // call and hold for any other call, matching its label.
                            if (held) {
                                engine.resumeCall(id);
                            } else {
                                engine.holdCall(id);
                            }
                            return Unit.INSTANCE;
                        }, live, text(held ? R.string.resume : R.string.hold), null);
                        Widgets.textButton(row, () -> {
                            // Mute sends the opposite of this snapshot's muted flag.
                            engine.setMuted(id, !call.muted);
                            return Unit.INSTANCE;
                        }, live, text(call.muted ? R.string.unmute : R.string.mute), null);
                        Widgets.textButton(row, () -> {
                            keypad.setValue(!(Boolean) keypad.getValue());
                            return Unit.INSTANCE;
                        }, live, text(R.string.keypad), null);
                        return Unit.INSTANCE;
                    });
                    // transfer and conference on a row of their own, so that every label fits at 360dp
                    Widgets.layout(col, MeasurePolicy.ROW, AxisAlign.spacedBy(8f), null, FillModifiers.FILL_WIDTH, (Combiner) (c2, f2) -> {
                        Composer row = (Composer) c2;
                        Widgets.iconButton(row, () -> {
                            target.setValue("");
                            return Unit.INSTANCE;
                        }, live, Graph.composableLambda(-1190041, new ComposableIconSlot((byte) 14), row), null);
                        // A conference member gets a leave icon in place of the conference button.
                        if (call.inConference) {
                            row.startReplaceGroup(1);
                            Graph.iconButton(() -> {
                                engine.leaveConference(id);
                                return Unit.INSTANCE;
                            }, null, false, null, null, Graph.composableLambda(-1190042, new ComposableIconSlot((byte) 15), row), row, 1572864, 62);
                            row.end(false);
                        } else {
                            row.startReplaceGroup(2);
                            Widgets.textButton(row, () -> {
                                engine.conference(id);
                                return Unit.INSTANCE;
                            }, live && canJoin, text(R.string.conference), null);
                            row.end(false);
                        }
                        return Unit.INSTANCE;
                    });
                    if ((Boolean) keypad.getValue()) {
                        col.startReplaceGroup(3);
                        // While the keypad is open, each key sends its digit as DTMF on this call
                        // instead of typing into the dial field.
                        dialPad(col, col.host, digit -> {
                            engine.sendDtmf(id, (String) digit);
                            return Unit.INSTANCE;
                        });
                        col.end(false);
                    }
                    Widgets.layout(col, MeasurePolicy.ROW, AxisAlign.CENTER, null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 8f), (Combiner) (c2, f2) -> {
                        Widgets.button((Composer) c2, () -> {
                            engine.hangupCall(id);
                            return Unit.INSTANCE;
                        }, call.state != CallState.ENDED, text(R.string.hang_up), null);
                        return Unit.INSTANCE;
                    });
                    col.end(false);
                }
                // target is read after both branches. A non-null value opens the transfer dialog,
                // which edits the same state.
                String typed = (String) target.getValue();
                if (typed != null) {
                    col.startReplaceGroup(4);
                    transferDialog(engine, id, typed, target, col);
                    col.end(false);
                }
                Widgets.divider(col);
                // Closes the call's movable group, so the divider belongs to that call.
                col.end(false);
            }
            // The route menu appears once, below all calls, and only when the controller lists at
            // least one device.
            if (!devices.isEmpty()) {
                col.startReplaceGroup(-1190043);
                routeMenu(routes, devices, chosen, routeMenu, col);
                col.end(false);
            }
            return Unit.INSTANCE;
        });
    }

    /** Transfer to a typed number or SIP address: the target is kept in the state; null closes the dialog. */
    static void transferDialog(SipEngine engine, String id, String typed, MutableState target, Composer composer) {
        Callback close = () -> {
            target.setValue(null);
            return Unit.INSTANCE;
        };
        Widgets.alertDialog(composer, close, (Combiner) (c, f) -> {
            Widgets.textButton((Composer) c, () -> {
                // The target is trimmed before the transfer, and then clearing target closes the
                // dialog. Transfer is disabled for blank input.
                engine.transferCall(id, typed.trim());
                target.setValue(null);
                return Unit.INSTANCE;
            }, !typed.trim().isEmpty(), text(R.string.transfer), null);
            return Unit.INSTANCE;
        }, (Combiner) (c, f) -> {
            Widgets.textButton((Composer) c, close, true, text(R.string.cancel), null);
            return Unit.INSTANCE;
        }, null, text(R.string.transfer), (Combiner) (c, f) -> {
            // Typing writes back into target, which recomposes the dialog with the new text.
            Widgets.textField((Composer) c, typed, v -> {
                target.setValue(v);
                return Unit.INSTANCE;
            }, FillModifiers.FILL_WIDTH, true, false, new ComposableIconSlot((byte) 10), null, null, null, true, Widgets.PHONE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Index 0 labels the button when no route is chosen. A device's kind indexes the same array,
     * so kinds must stay within 0 to 4.
     */
    static final int[] ROUTES = {R.string.audio_route, R.string.route_earpiece, R.string.route_bluetooth, R.string.route_headset, R.string.route_speaker};

    /** The audio-route menu: the button names the chosen route; each device is a DispatchTask kind 13 item that closes the menu and routes the call audio there. */
    static void routeMenu(AudioRouteController routes, List devices, AudioDevice chosen, MutableState open, Composer composer) {
        Function1 choose = device -> {
            routes.select((AudioDevice) device);
            return Unit.INSTANCE;
        };
        Widgets.layout(composer, MeasurePolicy.BOX, null, null, Utils.padding(FillModifiers.FILL_WIDTH, 0f, 8f), (Combiner) (c, f) -> {
            Composer box = (Composer) c;
            Widgets.textButton(box, () -> {
                open.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, true, text(ROUTES[chosen == null ? 0 : chosen.kind]), null);
            Widgets.dropdownMenu(box, (Boolean) open.getValue(), () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (TriFunction) (s, c2, f2) -> {
                for (Object item : devices) {
                    AudioDevice device = (AudioDevice) item;
                    // Each menu item is a DispatchTask kind 13 holding the choose function, the
                    // device and the menu flag.
                    DispatchTask pick = new DispatchTask((byte) 13);
                    pick.first = choose;
                    pick.second = device;
                    pick.third = open;
                    ((Composer) c2).startMovableGroup(-1190044, device.id);
                    // The chosen device is marked with a check, compared using equals.
                    Widgets.menuItem((Composer) c2, text(ROUTES[device.kind]), pick, null, device.equals(chosen) ? text("\u2713") : null, true, null);
                    ((Composer) c2).end(false);
                }
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        });
    }

    /** The volume dialog: speaker, microphone and ring levels (0..2), each move saved through applySettings. */
    static void volumeDialog(MireVelApp app, AccountSettings settings, MutableState show, Composer composer) {
        Callback close = () -> {
            show.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Without settings, all three sliders start at 1.
        float[] levels = settings == null ? new float[] {1f, 1f, 1f} : new float[] {settings.speakerLevel, settings.micLevel, settings.ringLevel};
        int[] labels = {R.string.speaker_level, R.string.mic_level, R.string.ring_level};
        SettingCallback save = new SettingCallback((byte) 9);
        save.app = app;
        Widgets.alertDialog(composer, close, (Combiner) (c, f) -> {
            Widgets.textButton((Composer) c, close, true, text(R.string.close), null);
            return Unit.INSTANCE;
        }, null, null, new ComposableIconSlot((byte) 23), (Combiner) (c, f) -> {
            Composer col = (Composer) c;
            // Index i pairs levels[i] with labels[i], in the order speaker, microphone, ring.
            for (int i = 0; i < 3; i++) {
                final int which = i;
                col.startReplaceGroup(-1190050 - i);
                Widgets.text(col, ResourceStrings.string(labels[i], col), null);
                // A move copies the levels and replaces one of them. With levels {1, 1, 1}, moving
                // the microphone slider to 1.5 saves {1, 1.5, 1} through SettingCallback kind 9.
                Widgets.slider(col, levels[i], 2f, v -> {
                    float[] next = levels.clone();
                    next[which] = (Float) v;
                    return save.invoke(next);
                }, null);
                col.end(false);
            }
            return Unit.INSTANCE;
        });
    }

    // ---- history ----

    public static void history(MainActivity activity, Composer composer) {
        composer.startRestartGroup(-1190060);
        MireVelApp app = activity.getApp();
        CallHistoryDatabase db = app.getHistory();
        State version = EngineStateKt.observe(db.historyState, composer);
        boolean changed = composer.changed(version.getValue());
        Object rows = composer.rememberedValue();
        // The query result is cached in the composer's slot. It is re-run only when the history
        // version changes or when nothing has been cached yet (Slots.EMPTY).
        if (changed || rows == Slots.EMPTY) {
            rows = db.queryCalls(null, null);
            composer.updateRememberedValue(rows);
        }
        List records = (List) rows;
        // DispatchCallback kind 20 turns a record into its lazy-list item key, so rows keep their
        // state when records shift.
        DispatchCallback key = new DispatchCallback((byte) 20);
        Block content = Graph.composableLambda(-1190061, (TriFunction) (scope, c, f) -> {
            Composer inner = (Composer) c;
            if (records.isEmpty()) {
                inner.startReplaceGroup(1);
                Widgets.listItem(inner, text(R.string.no_calls), null, null, null, null, null, null);
                inner.end(false);
            } else {
                inner.startReplaceGroup(2);
                LazyListState listState = LazyListState.remember(inner);
                Widgets.lazyColumn(inner, FillModifiers.FILL_SIZE, listState, s -> {
                    ((ListScope) s).items(records.size(), i -> key.invoke(records.get(i)), (itemScope, index, c2, f2) -> {
                        historyRow(app, (CallRecord) records.get(index), c2);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                inner.end(false);
            }
            return Unit.INSTANCE;
        }, composer);
        Refs.scaffold(null, backBar(activity, 4, null, composer), null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 509);
        composer.endRestartGroup();
    }

    /** One history row: the name (LambdaAction kind 1), direction and time, and the call-back button (LambdaAction kind 2). */
    static void historyRow(MireVelApp app, CallRecord record, Composer composer) {
        LambdaAction name = new LambdaAction((byte) 1);
        name.first = record;
        name.second = record.remoteUri;
        LambdaAction callBack = new LambdaAction((byte) 2);
        callBack.first = app;
        callBack.second = record;
        // Any direction other than "incoming" or "missed", null included, is shown as outgoing.
        int direction = "incoming".equals(record.direction) ? R.string.incoming : "missed".equals(record.direction) ? R.string.missed : R.string.outgoing;
        // started is in seconds and is scaled to milliseconds, so 90.5 becomes 90500 ms after the
        // epoch.
        String when = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(new java.util.Date((long) (record.started * 1000)));
        long seconds = (long) record.duration;
        // A duration that truncates to 0 omits the length. For example, 125 seconds shows as " ·
        // 2:05". Locale.US keeps the digits ASCII.
        String supporting = ResourceStrings.string(direction, composer) + " \u00b7 " + when + (seconds > 0 ? String.format(java.util.Locale.US, " \u00b7 %d:%02d", seconds / 60, seconds % 60) : "");
        Widgets.listItem(composer, name, null, text(supporting), null, callBack, null, null);
    }

    // ---- settings ----

    public static void settings(MainActivity activity, MutableState engine, MutableState settings, RefreshState refresh, Composer composer) {
        composer.startRestartGroup(-1190070);
        MireVelApp app = activity.getApp();
        // SipSettingsContent kind 2 reuses its generic fields for the settings and engine states,
        // the refresh version, a callback that opens the editor, the activity and the ringtone
        // launcher.
        SipSettingsContent list = new SipSettingsContent((byte) 2);
        list.app = app;
        list.accountState = settings;
        list.selectedState = engine;
        list.settingsState = refresh;
        list.contextA = (Function1) id -> {
            // Pushing an EDITOR screen with the account id onto the screen list opens the account
            // editor.
            activity.pendingCalls.add(new AppScreen(AppScreen.EDITOR, (String) id));
            return Unit.INSTANCE;
        };
        list.contextB = activity;
        list.activityRef = activity.ringtoneLauncher;
        VarHandle.storeStoreFence();
        // The system rows (battery optimisation, full-screen calls) are asked again on every resume.
        LifecycleEventObserver onResume = (owner, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                refresh.refresh();
            }
        };
        // The observer is added when the effect starts and removed by the returned Runnable, so a
        // disposed screen stops refreshing.
        Widgets.disposableEffect(composer, activity, () -> {
            activity.lifecycleTracker.addObserver(onResume);
            return (Runnable) () -> activity.lifecycleTracker.removeObserver(onResume);
        });
        Refs.scaffold(null, backBar(activity, 16, null, composer), null, null, null, 0, 0L, 0L, null, Graph.composableLambda(-1190071, list, composer), composer, 805306416, 509);
        composer.endRestartGroup();
    }

    public static void editor(MainActivity activity, String accountId, Composer composer) {
        CallbackThunk back = new CallbackThunk((byte) 5);
        back.activity = activity;
        // AccountEditor draws the whole screen with the same back callback, and this method opens
        // no restart group of its own.
        AccountScreenKt.AccountEditor(activity.getApp(), accountId, back, composer, 0);
    }

    // ---- SIP debug ----

    public static void debug(MainActivity activity, Composer composer) {
        composer.startRestartGroup(-1190080);
        MireVelApp app = activity.getApp();
        SipTraceBuffer trace = app.sipConfig;
        State messageCount = EngineStateKt.observe(trace.messageCounter, composer);
        State eventCount = EngineStateKt.observe(trace.eventCounter, composer);
        MutableState query = remember(composer, "");
        MutableState follow = remember(composer, Boolean.TRUE);
        IntState tab = (IntState) remember(composer, 0);
        IntState accountFilter = (IntState) remember(composer, 0);
        MutableState method = remember(composer, null);
        MutableState expanded = remember(composer, null);
        // Both counters are read only so that new trace messages or events recompose this screen;
        // their values are not used.
        messageCount.getValue();
        eventCount.getValue();
        AccountSettings settings = app.getSettings();
        ArrayList accounts = settings.getAccounts();
        String search = ((String) query.getValue()).trim();
        String chosenMethod = (String) method.getValue();
        // An account filter of 0 means all accounts. A value n from 1 to the account count picks
        // accounts[n - 1], and any other value also falls back to all accounts.
        AccountProfile chosenAccount = accountFilter.getIntValue() > 0 && accountFilter.getIntValue() <= accounts.size() ? (AccountProfile) accounts.get(accountFilter.getIntValue() - 1) : null;
        ArrayList messages = new ArrayList();
        java.util.TreeSet methods = new java.util.TreeSet();
        ArrayList lines = new ArrayList();
        // The buffer is read under its own lock, so the message and line copies match each other.
        // Everything after this block works on those copies.
        synchronized (trace) {
            for (Object item : trace.sipMessages) {
                SipMessageRecord record = (SipMessageRecord) item;
                if (record.cseqMethod != null) {
                    // Methods are gathered from every message, not only the shown ones, so the
                    // method menu keeps every choice while a filter is on. The TreeSet sorts the
                    // methods and drops duplicates.
                    methods.add(record.cseqMethod);
                }
                if (shows(record, search, chosenAccount, chosenMethod)) {
                    messages.add(record);
                }
            }
            lines.addAll(trace.logLines);
        }
        // AccountMethodPicker draws the debug content from these generic fields. query is passed
        // in two of them.
        AccountMethodPicker picker = new AccountMethodPicker();
        picker.accountInput = query;
        picker.accountOptions = messages;
        picker.selectedAccount = follow;
        picker.accountList = lines;
        picker.accountSource = tab;
        picker.methodItems = accounts;
        picker.methodSource = accountFilter;
        picker.methodOptions = new ArrayList(methods);
        picker.selectedMethod = method;
        picker.filterText = query;
        picker.filterState = expanded;
        MutableState menuOpen = remember(composer, Boolean.FALSE);
        // The save item runs RingtoneActions kind 0 with the log launcher and the menu flag.
        // ActionCallback kinds 27 and 28 open and dismiss the same menu.
        RingtoneActions save = new RingtoneActions((byte) 0);
        save.host = activity.logLauncher;
        save.ringtoneState = menuOpen;
        ActionCallback open = new ActionCallback((byte) 27);
        open.state = menuOpen;
        ActionCallback dismiss = new ActionCallback((byte) 28);
        dismiss.state = menuOpen;
        VarHandle.storeStoreFence();
        Combiner actions = (c, f) -> {
            Widgets.toggle((Composer) c, true, (Boolean) follow.getValue(), on -> {
                follow.setValue(on);
                return Unit.INSTANCE;
            }, true, null);
            Widgets.text((Composer) c, ResourceStrings.string(R.string.follow, (Composer) c), null);
            Graph.iconButton(open, null, false, null, null, Icons.menuIcon, (Composer) c, 1572864, 62);
            Widgets.dropdownMenu((Composer) c, (Boolean) menuOpen.getValue(), dismiss, (TriFunction) (s, c2, f2) -> {
                Widgets.menuItem((Composer) c2, text(R.string.save_log), save, null, null, true, null);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        };
        Refs.scaffold(null, backBar(activity, 7, actions, composer), null, null, null, 0, 0L, 0L, null, Graph.composableLambda(-1190081, picker, composer), composer, 805306416, 509);
        composer.endRestartGroup();
    }

    /**
     * The SIP debug filters: a message shows when its CSeq method is the chosen one (null: any),
     * its From or To names the chosen account's user@domain (null: any), and its text contains the
     * search text, ignoring case (empty: any).
     */
    public static boolean shows(SipMessageRecord record, String search, AccountProfile account, String method) {
        // A message with a null CSeq method never matches a chosen method.
        if (method != null && !method.equals(record.cseqMethod)) {
            return false;
        }
        if (account != null) {
            String user = account.username + "@" + account.domain;
            if ((record.from == null || !record.from.contains(user)) && (record.to == null || !record.to.contains(user))) {
                return false;
            }
        }
        // search arrives trimmed, and both sides are lowercased in the default locale. A message
        // with null text is hidden whenever search is non-empty.
        return search.isEmpty() || (record.text != null && record.text.toLowerCase().contains(search.toLowerCase()));
    }
}
