/*
 * Empty abstract subclass of Helpers that adds no members of its own.
 */
package unnamed;

public abstract class TextSpec extends Helpers {}
