// Stand-in for an unidentified library type that ItemProducer kind 0 casts to (compile-only).
package unnamed;

public class Contact {
}
