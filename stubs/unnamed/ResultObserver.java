// Stand-in for ActivityResultRegistry.register's observer: ON_START hands the key's waiting result to the callback, ON_STOP stops listening, ON_DESTROY unregisters.
package unnamed;

public final class ResultObserver implements LifecycleEventObserver {
    public ResultRegistry registry;
    public String key;
    public ActivityResultCallback callback;
    public ResultContract contract;

    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.registry.callbacks.put(this.key, new Object[]{this.callback, this.contract});
            if (this.registry.parsedResults.containsKey(this.key)) {
                Object result = this.registry.parsedResults.remove(this.key);
                // androidx keeps unparsed results in a Bundle as ActivityResult; this stub stores
                // them here as ResultHolder, parsed on start.
                if (result instanceof ResultHolder) {
                    result = this.contract.parseResult(((ResultHolder) result).resultCode, ((ResultHolder) result).data);
                }
                this.callback.onActivityResult(result);
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            this.registry.callbacks.remove(this.key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            this.registry.unregister(this.key);
        }
    }
}
