package unnamed;

public final class ComposableContent implements t80 {
    
    public mr0 modifier;
    public boolean enabled;
    public b91 shape;
    public boolean clip;
    public e80 border;
    public kn content;


    @Override
    public final Object i(Object p1, Object p2) {
        l90 composer = (l90) p1;
        int intValue = ((Number) p2).intValue();
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            mr0 modifier = this.modifier;
            mr0 modifier1 = ov1.r0(modifier, this.enabled, null, shape, clip,
                    c91.a(4), border).c(dh1.a);
            ke modifier2 = t3.r;
            xn1 modifier3 = n5.h;
            kn block = this.content;
            dm materialize = bm.a(modifier3, modifier2, composer, 54);
            int hashCode = aj.v(composer);
            s11 localMap = composer.l();
            mr0 materializeModifier = q2.A(composer, modifier1);
            // Throws NullPointerException if ko.b is null. The returned class is discarded.
            ko.b.getClass();
            // The four yz.E writes and block.g all run between Y() and p(true). Keep new steps for
            // this node inside that pair.
            composer.Y();
            if (composer.S) {
                composer.k(ni0.S);
            } else {
                composer.h0();
            }
            yz.E(t3.y, composer, materialize);
            yz.E(t3.x, composer, localMap);
            ComposableIconSlot setter = t3.z;
            // m3.q runs whenever composer.S is true. Otherwise it runs only when
            // tf0.m(composer.K(), hashCode) returns false.
            if (composer.S || !tf0.m(composer.K(), hashCode)) {
                m3.q(hashCode, composer, hashCode, setter);
            }
            yz.E(t3.w, composer, materializeModifier);
            block.g(em.a, composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        return hw1.a;
    }
}
