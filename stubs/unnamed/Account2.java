// Stand-in for an unidentified library type that ItemProducer's other kinds cast to (compile-only).
package unnamed;

public class Account2 {
}
