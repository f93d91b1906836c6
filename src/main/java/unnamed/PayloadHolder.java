/*
 * A provider that holds a single mutable payload.
 */
package unnamed;

public final class PayloadHolder implements Provider {
    public Payload payload;
}
