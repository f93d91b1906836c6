// Stand-in for ComponentActivity's androidx.activity.result.ActivityResultRegistry: keys get request codes; a launch starts the request; its result goes to the key's callback while STARTED, or waits.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

public final class ResultRegistry {
    public ActivityBase activity;
    public LinkedHashMap codeToKey;
    public LinkedHashMap keyToCode;
    public LinkedHashMap containers;
    public ArrayList launchedKeys;
    /** key -> {ActivityResultCallback, ResultContract} while the key's owner is STARTED. */
    public LinkedHashMap callbacks;
    /** key -> a result that came while nobody listened: parsed, or a ResultHolder to parse. */
    public LinkedHashMap parsedResults;
    public Bundle pendingResults;

    public void registerKey(String key) {
        if (this.keyToCode.get(key) != null) {
            return;
        }
        Random random = new Random();
        int code = random.nextInt(2147418112) + 65536;
        while (this.codeToKey.containsKey(Integer.valueOf(code))) {
            code = random.nextInt(2147418112) + 65536;
        }
        this.codeToKey.put(Integer.valueOf(code), key);
        this.keyToCode.put(key, Integer.valueOf(code));
    }

    /** register(key, contract, callback) without a lifecycle (rememberLauncherForActivityResult): the callback listens at once until unregister. */
    public ResultLauncher register(String key, ResultContract contract, ActivityResultCallback callback) {
        registerKey(key);
        this.callbacks.put(key, new Object[]{callback, contract});
        if (this.parsedResults.containsKey(key)) {
            Object result = this.parsedResults.remove(key);
            if (result instanceof ResultHolder) {
                result = contract.parseResult(((ResultHolder) result).resultCode, ((ResultHolder) result).data);
            }
            callback.onActivityResult(result);
        }
        ResultLauncher launcher = new ResultLauncher((byte) 0);
        launcher.registry = this;
        launcher.key = key;
        launcher.contract = contract;
        return launcher;
    }

    public void unregister(String key) {
        if (!this.launchedKeys.contains(key)) {
            Integer code = (Integer) this.keyToCode.remove(key);
            if (code != null) {
                this.codeToKey.remove(code);
            }
        }
        this.callbacks.remove(key);
        this.parsedResults.remove(key);
        this.pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) this.containers.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.removeObserver((LifecycleEventObserver) observer);
            }
            container.observers.clear();
        }
    }

    /** ComponentActivity's onLaunch: a synchronous result at once, else requestPermissions or startActivityForResult. */
    public void onLaunch(final int code, ResultContract contract, Object input) {
        Object synchronous = contract.getSynchronousResult(this.activity, input);
        if (synchronous != null) {
            final Object result = synchronous;
            // ComponentActivity posts a synchronous result through a main-looper Handler; this
            // stub posts it on the window's decor view.
            this.activity.getWindow().getDecorView().post(new Runnable() {
                public void run() {
                    ResultRegistry.this.dispatchParsed(code, result);
                }
            });
            return;
        }
        Intent intent = contract.createIntent(this.activity, input);
        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            this.activity.requestPermissions(permissions == null ? new String[0] : permissions, code);
        } else {
            // Unlike ComponentActivity, no intent-sender request or activity-options extra is
            // handled: every other intent goes to startActivityForResult.
            this.activity.startActivityForResult(intent, code);
        }
    }

    /** True when the code belongs to this registry. */
    public boolean dispatchResult(int code, int resultCode, Intent data) {
        String key = (String) this.codeToKey.get(Integer.valueOf(code));
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        Object[] entry = (Object[]) this.callbacks.get(key);
        if (entry != null) {
            ((ActivityResultCallback) entry[0]).onActivityResult(((ResultContract) entry[1]).parseResult(resultCode, data));
        } else {
            // androidx keeps this in its pendingResults Bundle as an ActivityResult; here a
            // ResultHolder goes into parsedResults.
            this.parsedResults.put(key, new ResultHolder(resultCode, data));
        }
        return true;
    }

    /**
     * Returns nothing, while the androidx dispatchResult for a parsed result returns whether the
     * code was known.
     */
    public void dispatchParsed(int code, Object result) {
        String key = (String) this.codeToKey.get(Integer.valueOf(code));
        if (key == null) {
            return;
        }
        this.launchedKeys.remove(key);
        Object[] entry = (Object[]) this.callbacks.get(key);
        if (entry != null) {
            ((ActivityResultCallback) entry[0]).onActivityResult(result);
        } else {
            this.pendingResults.remove(key);
            this.parsedResults.put(key, result);
        }
    }
}
