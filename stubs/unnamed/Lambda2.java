// Stand-in for kotlin.jvm.functions.Function2 under another name: the shape of Combiner.
package unnamed;

public interface Lambda2 extends Combiner {
}
