// Stand-in for pjsua2's StringVector: a list of strings.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class StringVector extends ArrayList<String> {
    public StringVector() {
    }

    public StringVector(Iterable<String> initialElements) {
        for (String element : initialElements) {
            add(element);
        }
    }
}
