/*
 * Two shared TaggedObject instances, created with kinds 15 and 16.
 */
package unnamed;

public final class TaggedObjects {
  public static final TaggedObject FIRST = new TaggedObject((byte) 15);
  public static final TaggedObject SECOND = new TaggedObject((byte) 16);
}
