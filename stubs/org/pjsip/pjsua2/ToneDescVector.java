// Stand-in for pjsua2's ToneDescVector: a tone pattern.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class ToneDescVector extends ArrayList<ToneDesc> {
}
