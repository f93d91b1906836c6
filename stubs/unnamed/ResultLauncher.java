// Stand-in for androidx.activity.result.ActivityResultLauncher (the registry's): launch(input) starts the request under the key's code.
package unnamed;

public final class ResultLauncher implements ActivityResultLauncher {
    public final byte kind;
    public ResultRegistry registry;
    public String key;
    public ResultContract contract;

    public ResultLauncher(byte kind) {
        this.kind = kind;
    }

    public void start(Object input) {
        launch(input);
    }

    /**
     * Unlike the library launcher, there is no options argument here, and onLaunch gets none.
     */
    public void launch(Object input) {
        Integer code = (Integer) this.registry.keyToCode.get(this.key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract
                    + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        this.registry.launchedKeys.add(this.key);
        try {
            this.registry.onLaunch(code.intValue(), this.contract, input);
        } catch (RuntimeException e) {
            this.registry.launchedKeys.remove(this.key);
            throw e;
        }
    }
}
