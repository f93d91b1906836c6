/*
 * Static table of shared Host and Rule constants, each built from a KeyRule or ValueRule paired
 * with a ValueMarker, and in one case a Tag, with the byte argument as the kind of each part.
 * Hosts come from Hosts.of and Rules from createRule. One Rule reuses the shared Base.COMBINER and
 * Scale.CALLBACK instead of new instances. All constants are created once, in declaration order,
 * when the class initializes.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RuleTable {
  public static final Host RULE_A = Hosts.of(new KeyRule((byte) 13), new ValueMarker((byte) 0));
  public static final Host RULE_B = Hosts.of(new KeyRule((byte) 20), new ValueMarker((byte) 12));
  public static final Host RULE_C = Hosts.of(new ValueRule((byte) 2), new ValueMarker((byte) 24));
  public static final Host RULE_D = Hosts.of(new ValueRule((byte) 9), new ValueMarker((byte) 26));
  public static final Host RULE_E = Hosts.of(new ValueRule((byte) 11), new ValueMarker((byte) 27));
  public static final Host RULE_F = Hosts.of(new KeyRule((byte) 18), new ValueMarker((byte) 9));
  public static final Host RULE_G = Hosts.of(new KeyRule((byte) 29), new ValueMarker((byte) 20));
  public static final Host RULE_H = Hosts.of(new ValueRule((byte) 10), new ValueMarker((byte) 28));
  public static final Host RULE_I = Hosts.of(new ValueRule((byte) 12), new ValueMarker((byte) 29));
  public static final Host RULE_J = Hosts.of(new ValueRule((byte) 13), new Tag((byte) 29));
  public static final Host RULE_K = Hosts.of(new KeyRule((byte) 14), new ValueMarker((byte) 1));
  public static final Host RULE_L = Hosts.of(new KeyRule((byte) 15), new ValueMarker((byte) 2));
  public static final Host RULE_M = Hosts.of(new KeyRule((byte) 16), new ValueMarker((byte) 3));
  public static final Host RULE_N = Hosts.of(new KeyRule((byte) 17), new ValueMarker((byte) 4));
  public static final Host RULE_O = Hosts.of(new KeyRule((byte) 19), new ValueMarker((byte) 5));
  public static final Host RULE_P = Hosts.of(new KeyRule((byte) 21), new ValueMarker((byte) 6));
  public static final Host RULE_Q = Hosts.of(new KeyRule((byte) 22), new ValueMarker((byte) 7));
  public static final Rule RULE_R = createRule(Base.COMBINER, Scale.CALLBACK);
  public static final Rule RULE_S =
      createRule(new KeyRule((byte) 23), new ValueMarker((byte) 8));
  public static final Rule RULE_T =
      createRule(new KeyRule((byte) 24), new ValueMarker((byte) 10));
  public static final Rule RULE_U =
      createRule(new KeyRule((byte) 25), new ValueMarker((byte) 11));
  public static final Host RULE_V = Hosts.of(new KeyRule((byte) 26), new ValueMarker((byte) 13));
  public static final Host RULE_W = Hosts.of(new KeyRule((byte) 27), new ValueMarker((byte) 14));
  public static final Rule RULE_X =
      createRule(new KeyRule((byte) 28), new ValueMarker((byte) 15));
  public static final Rule RULE_Y =
      createRule(new ValueRule((byte) 0), new ValueMarker((byte) 16));
  public static final Rule RULE_Z =
      createRule(new ValueRule((byte) 1), new ValueMarker((byte) 17));
  public static final Host RULE_A2 = Hosts.of(new ValueRule((byte) 3), new ValueMarker((byte) 18));
  public static final Host RULE_B2 = Hosts.of(new ValueRule((byte) 4), new ValueMarker((byte) 19));
  public static final Host RULE_C2 = Hosts.of(new ValueRule((byte) 5), new ValueMarker((byte) 21));
  public static final Rule RULE_D2 =
      createRule(new ValueRule((byte) 6), new ValueMarker((byte) 22));
  public static final Rule RULE_E2 =
      createRule(new ValueRule((byte) 7), new ValueMarker((byte) 23));
  public static final Rule RULE_F2 =
      createRule(new ValueRule((byte) 8), new ValueMarker((byte) 25));

  /**
   * Both fields are set before the fence, so code that later sees the returned rule also sees its
   * combiner and callback.
   */
  public static final Rule createRule(Combiner c, Function1 callback) {
    Rule rule = new Rule();
    rule.combiner = c;
    rule.callback = callback;
    VarHandle.storeStoreFence();
    return rule;
  }

  /**
   * Returns the resolved value. A null target skips resolution, and both a null target and a null
   * result yield Boolean.FALSE, so callers never receive null.
   */
  public static final Object resolveOrFalse(Object target, MutableRule argument, Scope consumer) {
    if (target != null) {
      Object result = argument.resolve(consumer, target);
      if (result != null) return result;
    }
    return Boolean.FALSE;
  }
}
