// Stand-in for Compose helpers under a short name (state refs, scaffold, cursor rect); as a type, a Compose ui Outline holder.
package unnamed;

public class Refs {
}
