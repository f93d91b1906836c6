package unnamed;

public interface Transformer {
    boolean initialized = initialize();

    // Reading the field forces Config to be initialized together with this interface.
    static boolean initialize() {
        int value = Config.INIT;
        return true;
    }

    /**
     * The default transform returns the node unchanged.
     */
    default Node transform(Node node) {
        return node;
    }
}
