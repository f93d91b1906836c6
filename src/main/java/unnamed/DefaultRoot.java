/*
 * Root subclass that adds nothing and is built through its empty public constructor.
 */
package unnamed;

public final class DefaultRoot extends Root {

    public DefaultRoot() {
    }
}
