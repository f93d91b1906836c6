// Stand-in for androidx.compose.runtime.Composer under another name; Composer implements it.
package unnamed;

public interface ComposerScope extends ComposeScope {
}
