// Stand-in (compile-only) for Compose ui-text's ImeOptions.
package unnamed;

public interface ImeSettings {
}
