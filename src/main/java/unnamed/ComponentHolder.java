package unnamed;

import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;

import org.mirevel.android.service.CallActionReceiver;
import org.mirevel.android.ui.MainActivity;

/**
 * Two-slot holder. As the notifications helper, source is the Context (the app) and target its
 * NotificationManager; the methods below build the notifications' intents and caller.
 */
public final class ComponentHolder {
    public final int kind;
    public Object source;
    public Object target;

    public ComponentHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Opens MainActivity as it is. The int is a leftover default-argument mask and is not used.
     */
    public static PendingIntent contentIntent(ComponentHolder holder, int mask) {
        Context context = (Context) holder.source;
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens MainActivity with the action (SHOW_CALL, ANSWER) and the call id; the request code keeps
     * each call's and action's intent apart.
     */
    public final PendingIntent actionIntent(String action, String callId) {
        Context context = (Context) this.source;
        Intent intent = new Intent(context, MainActivity.class).setAction(action).putExtra("org.mirevel.android.CALL", callId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, (action + callId).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcasts HANGUP for the call to CallActionReceiver; for a ringing call that declines it.
     */
    public final PendingIntent hangUpIntent(String callId) {
        Context context = (Context) this.source;
        Intent intent = new Intent(context, CallActionReceiver.class).setAction("org.mirevel.android.HANGUP")
                .putExtra("org.mirevel.android.CALL", callId);
        return PendingIntent.getBroadcast(context, ("hangup" + callId).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The remote party as a CallStyle person; the name must not be empty. */
    public final Person person(CallSnapshot call) {
        String name = call.displayName();
        return new Person.Builder().setName(name.length() == 0 ? "?" : name).setImportant(true).build();
    }

    /** As MainActivity's saved-state registry (source = StateRegistryCore): the provider under key, or null. */
    public final Object getProvider(String key) {
        return ((StateRegistryCore) this.source).providers.get(key);
    }

    /** As MainActivity's saved-state registry: one provider per key. */
    public final void registerProvider(String key, Object provider) {
        if (((StateRegistryCore) this.source).providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}
