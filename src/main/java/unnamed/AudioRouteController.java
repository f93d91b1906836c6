/*
 * Keeps per-call event channels and the phone's communication audio route in step with call
 * lifecycle callbacks. onCallStarted registers a CallEntry under the call key. Depending on
 * commActive, it then either switches the AudioManager into communication mode and reads the
 * devices, or launches a CallTask with CallAttributes built from the snapshot. onCallUpdated turns
 * state changes into activate, answer or deactivate events on the entry's channel. onCallEnded
 * sends a disconnect cause and closes the channel, and once no calls remain it resets the device
 * state and restores normal mode. select and refreshDevices share the devices and selected state
 * cells.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.telecom.DisconnectCause;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AudioRouteController implements CallEventListener {

    public SipEngine source;

    public CoroutineScope scope;

    public TelecomBridge handler;

    public AudioManager audioManager;

    /**
     * When false, onCallStarted drives the AudioManager itself instead of launching a CallTask.
     */
    public boolean commActive;

    /**
     * Call entries keyed by CallSnapshot.key; the map becoming empty in onCallEnded triggers the
     * audio reset.
     */
    public LinkedHashMap calls;

    public StateCell devices;

    public StateCell callState;

    public StateCell selected;

    public StateCell routeState;

    /**
     * True while this object has put the AudioManager into MODE_IN_COMMUNICATION; it keeps
     * onCallStarted from setting the mode twice and makes the reset in onCallEnded run once.
     */
    public boolean modeSet;

    // Maps an Android audio device type to a route kind; unsupported types give null.
    public static AudioDevice toDevice(AudioDeviceInfo info) {
        int type = info.getType();
        // Resulting kinds: 1 earpiece, 4 speaker, 3 wired or USB headset, 2 Bluetooth SCO or BLE
        // headset.
        int kind = 1;
        if (type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
            kind = 4;
            if (type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                if (type != AudioDeviceInfo.TYPE_WIRED_HEADSET && type != AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    if (type != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        if (type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                            kind = 3;
                        } else {
                            if (type != AudioDeviceInfo.TYPE_BLE_HEADSET) {
                                return null;
                            }
                            kind = 2;
                        }
                    } else {
                        kind = 2;
                    }
                } else {
                    kind = 3;
                }
            }
        }
        return new AudioDevice(kind, String.valueOf(info.getId()), info.getProductName().toString());
    }

    @Override
    public final void onCallUpdated(CallSnapshot info) {
        CallEntry entry = (CallEntry) calls.get(info.key);
        if (entry != null) {
            EventChannel channel = entry.channel;
            // Ordinals 4 and 6 both fall through to the activation step, 5 deactivates, and any
            // other ordinal is ignored; the active flag stops the same transition from being sent
            // twice.
            int ordinal = info.state.ordinal();
            if (ordinal != 4) {
                if (ordinal == 5) {
                    if (entry.active) {
                        entry.active = false;
                        channel.trySend(DeactivateEvent.INSTANCE);
                        return;
                    }
                    return;
                }
                if (ordinal != 6) {
                    return;
                }
            }
            if (!entry.active) {
                entry.active = true;
                // Only the first activation of an incoming call not yet answered sends
                // AnswerEvent; answered is then set, so any later re-activation sends
                // ActivateEvent.
                Object event = info.incoming && !entry.answered ? AnswerEvent.INSTANCE : ActivateEvent.INSTANCE;
                entry.answered = true;
                channel.trySend(event);
            }
        }
    }

    @Override
    public final void onCallEnded(CallSnapshot info) {
        boolean answered = info.answered;
        Map calls = this.calls;
        CallEntry entry = (CallEntry) calls.remove(info.key);
        if (entry != null) {
            EventSink channel = entry.channel;
            boolean incoming = info.incoming;
            // An incoming call never answered ends as REJECTED if declined and MISSED otherwise;
            // every other end is LOCAL. For example incoming=true, answered=false, declined=false
            // gives MISSED.
            int cause = incoming && !answered && info.declined ? DisconnectCause.REJECTED : incoming && !answered ? DisconnectCause.MISSED : DisconnectCause.LOCAL;
            DisconnectEvent event = new DisconnectEvent();
            event.cause = cause;
            channel.trySend(event);
            // The disconnect event is sent before close, so it is queued ahead of the channel's
            // end.
            channel.close(null);
            // Only the end of the last tracked call clears the device state and restores normal
            // mode; an unknown key already returned at the null check.
            if (calls.isEmpty()) {
                devices.updateState(null, Defaults.DEFAULT);
                selected.setValue(null);
                AudioManager audioManager = this.audioManager;
                if (modeSet) {
                    modeSet = false;
                    audioManager.clearCommunicationDevice();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
            }
        }
    }

    @Override
    public final void onCallStarted(CallSnapshot info) {
        CallEntry entry = new CallEntry();
        entry.channel = Channels.create(Integer.MAX_VALUE, 6, null);
        entry.endpoints = Defaults.DEFAULT;
        // The entry is stored before either branch, so onCallUpdated and onCallEnded find it
        // whichever path follows; a duplicate key replaces the earlier entry.
        this.calls.put(info.key, entry);
        if (!commActive) {
            // A further call while the mode is already set only registers its entry.
            if (modeSet) {
                return;
            }
            modeSet = true;
            this.commActive = false;
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            refreshDevices();
            return;
        }
        String id = info.key;
        String name = info.displayName();
        // An empty name becomes "?" and an empty remote URI becomes "sip:unknown", so the
        // attributes never carry empty text.
        String displayName = name.length() == 0 ? "?" : name;
        String remote = info.remoteUri;
        Uri address = Uri.parse(remote.length() == 0 ? "sip:unknown" : remote);
        // direction is 1 for incoming calls and 2 for outgoing ones.
        int direction = !info.incoming ? 2 : 1;
        CallAttributes attributes = new CallAttributes();
        attributes.displayName = displayName;
        attributes.address = address;
        attributes.direction = direction;
        CoroutineUtils.launch(this.scope, null, new CallTask(this, attributes, id, entry, null, (byte) 11), 3);
    }

    /**
     * Rebuilds devices from the available communication devices, dropping types toDevice maps to
     * null. It then publishes the current communication device as selected, or null when none is
     * set or its type is unsupported.
     */
    public void refreshDevices() {
        AudioManager audioManager = this.audioManager;
        Iterable available = audioManager.getAvailableCommunicationDevices();
        ArrayList list = new ArrayList<>();
        for (AudioDeviceInfo info : (Iterable<AudioDeviceInfo>) available) {
            AudioDevice device = toDevice(info);
            if (device != null) {
                list.add(device);
            }
        }
        devices.updateState(null, list);

        AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
        selected.setValue(
                communicationDevice != null ? toDevice(communicationDevice) : null
        );
    }

    /** The in-call audio-route choice: the call audio goes to that device, then devices and selected are read again. */
    public final void select(AudioDevice device) {
        // Matching compares the argument with each available device's toDevice mapping using
        // AudioDevice.equals; every match is set in turn, and with no match only the refresh runs.
        for (AudioDeviceInfo info : audioManager.getAvailableCommunicationDevices()) {
            if (device.equals(toDevice(info))) {
                audioManager.setCommunicationDevice(info);
            }
        }
        refreshDevices();
    }
}
