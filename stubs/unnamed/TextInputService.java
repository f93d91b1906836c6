// Stand-in (compile-only) for Compose ui's TextInputService.
package unnamed;

public class TextInputService {
}
