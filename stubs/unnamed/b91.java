// Stand-in for Compose foundation's Indication under its minified name (b91) (compile-only).
package unnamed;

public interface b91 {
}
